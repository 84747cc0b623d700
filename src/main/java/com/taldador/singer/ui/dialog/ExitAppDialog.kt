/*
 * A confirm dialog in the CustomDialog style: OK dismisses it and finishes the activity passed in,
 * and cancel only dismisses it.
 */
package com.taldador.singer.ui.dialog

import android.app.Activity
import android.app.Dialog
import android.os.Bundle
import com.taldador.singer.R
import com.taldador.singer.databinding.ExitAppDialogBinding

/**
 * Asks before leaving the web page; OK closes the page, cancel stays.
 */
class ExitAppDialog(val activity: Activity) : Dialog(activity, R.style.CustomDialog) {

    lateinit var binding: ExitAppDialogBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ExitAppDialogBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.btnOk.setOnClickListener {
            // The dialog is dismissed first, so its window is closed before its activity goes
            // away.
            dismiss()
            activity.finish()
        }
        binding.btnCancel.setOnClickListener {
            dismiss()
        }
    }
}
