/*
 * Asks the user to allow push notifications: agree dismisses the dialog and calls the activity's
 * gotoNotificationSetting extension, while exit only dismisses.
 */
package com.taldador.singer.ui.dialog

import android.app.Activity
import android.app.Dialog
import android.os.Bundle
import com.taldador.singer.R
import com.taldador.singer.databinding.PushNotificationDialogBinding
import com.taldador.singer.ext.gotoNotificationSetting

class PushNotificationDialog(val activity: Activity) : Dialog(activity, R.style.CustomDialog) {

    /**
     * Assigned in onCreate; reading it before the dialog is created throws, because the lateinit
     * property is still uninitialized.
     */
    lateinit var binding: PushNotificationDialogBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = PushNotificationDialogBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.tvAgree.setOnClickListener {
            clickOK()
        }
        binding.tvExit.setOnClickListener {
            clickCancel()
        }
    }

    fun clickOK() {
        dismiss()
        activity.gotoNotificationSetting()
    }

    fun clickCancel() {
        dismiss()
    }
}
