package com.taldador.singer.main.viewModel

/**
 * The newest app version the server offers.
 */
class UploadModel(val version: Version) {
    class Version(
        val version: String,
        val name: String,
        val size: String,
        val content: String,
        val must: Int,
        val minVersion: String,
        val url: String
    )
}
