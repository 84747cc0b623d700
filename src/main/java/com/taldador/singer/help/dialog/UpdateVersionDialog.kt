/*
 * Dialog that offers an app update, filled in by setters and shown by the caller. The binding is
 * created with the dialog, so the setters work before or after show. Click handling waits for the
 * caller's listeners and leaves dismissing to them. showCancle also decides whether back and
 * outside taps can close the dialog.
 */
package com.taldador.singer.help.dialog

import android.app.Activity
import android.app.Dialog
import android.os.Bundle
import android.view.View
import com.taldador.singer.databinding.UpdateVersionDialog2Binding

/**
 * Offers a new app version: version, size and what changed; the close button only when the
 * update is optional.
 */
class UpdateVersionDialog(activity: Activity, themeResId: Int) : Dialog(activity, themeResId) {
    /**
     * Inflated at construction rather than in onCreate, which runs only on the first show, so
     * setters can write to the views earlier.
     */
    private val binding = UpdateVersionDialog2Binding.inflate(layoutInflater)
    private var positive: View.OnClickListener? = null
    private var negate: View.OnClickListener? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        // The listeners are read at click time, so they can be set after show; if none is set, the
        // click does nothing and the dialog stays open.
        binding.tvYes.setOnClickListener { positive?.onClick(it) }
        binding.ivCancle.setOnClickListener { negate?.onClick(it) }
    }

    fun setVersionCode(version: String) {
        binding.tvVersion.text = version
    }

    fun setSize(size: String) {
        binding.tvSize.text = size
    }

    fun setVersionHitn(hint: String) {
        binding.tvHitn.text = hint
    }

    fun showCancle(show: Boolean) {
        binding.ivCancle.visibility = if (show) View.VISIBLE else View.GONE
        // With show false, the close icon is gone and back or outside taps cannot dismiss the
        // dialog either, which makes the update mandatory.
        setCancelable(show)
    }

    fun setOnPositiveListener(listener: View.OnClickListener) {
        positive = listener
    }

    fun setOnNegateListener(listener: View.OnClickListener) {
        negate = listener
    }
}
