/*
 * Text and permission helpers. The two price setters shrink parts of a price string with
 * RelativeSizeSpan and then set it on the TextView. handlePermission checks each permission and
 * runs the callback only when none are missing.
 */
package com.taldador.singer.help

import android.app.Activity
import android.content.pm.PackageManager
import android.text.SpannableString
import android.text.Spanned
import android.text.style.RelativeSizeSpan
import android.widget.TextView
import android.widget.Toast
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat

object Utils {

    /** A price such as "¥99.00" with a smaller "¥". */
    fun setTextMiddlePrice(text: String, tv: TextView) {
        val span = SpannableString(text)
        // The span covers index 0 to 1, which is only the "¥"; text without that prefix is shown
        // unchanged.
        if (text.startsWith("¥")) span.setSpan(RelativeSizeSpan(0.7f), 0, 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        tv.text = span
    }

    /** A price such as "¥99.00" with a smaller "¥" and smaller decimals. */
    fun setTextPriceDetail(text: String, tv: TextView) {
        val span = SpannableString(text)
        if (text.startsWith("¥")) span.setSpan(RelativeSizeSpan(0.6f), 0, 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        val dot = text.indexOf('.')
        // For "¥99.00", dot is 3, so ".00" (indices 3 to 6) drops to 70% while "¥" is at 60%. Text
        // without a dot keeps its decimals at full size.
        if (dot >= 0) span.setSpan(RelativeSizeSpan(0.7f), dot, text.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        tv.text = span
    }

    /** Runs onGranted when every permission is granted; otherwise shows tip and asks for them. */
    fun handlePermission(activity: Activity, tip: String, onGranted: () -> Unit, vararg permissions: String) {
        // Keeps only the permissions not yet granted, so the request asks for those alone.
        val missing = permissions.filter {
            ContextCompat.checkSelfPermission(activity, it) != PackageManager.PERMISSION_GRANTED
        }
        if (missing.isEmpty()) {
            onGranted()
        } else {
            Toast.makeText(activity, tip, Toast.LENGTH_SHORT).show()
            // Request code 0; the answer goes to the activity's onRequestPermissionsResult, and
            // onGranted is not run from here once permissions are granted.
            ActivityCompat.requestPermissions(activity, missing.toTypedArray(), 0)
        }
    }
}
