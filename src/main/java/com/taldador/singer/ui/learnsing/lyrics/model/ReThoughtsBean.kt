/*
 * Mutable holder of course, class and chapter ids plus type, subtype, recording URL and contents;
 * every field defaults to an empty string.
 */
package com.taldador.singer.ui.learnsing.lyrics.model

data class ReThoughtsBean(
    var courseId: String? = "",
    var classId: String? = "",
    var chapterId: String? = "",
    var chapterNum: String? = "",
    var type: String? = "",
    var subType: String? = "",
    var recordingUrl: String? = "",
    var contents: String? = "",
)
