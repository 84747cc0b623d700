/*
 * Checks and requests Android runtime permissions for one Activity, which must forward its
 * onRequestPermissionsResult callback here. checkPermission covers the fixed needPermissions set,
 * while checkPermissions asks for every manifest-declared permission not yet granted. Both use
 * request code 1, so either result is handled by onRequestPermissionsResult, and a fully granted
 * result is announced through the default EventBus.
 */
package com.taldador.common.util

import android.Manifest.permission.MODIFY_AUDIO_SETTINGS
import android.Manifest.permission.READ_EXTERNAL_STORAGE
import android.Manifest.permission.RECORD_AUDIO
import android.Manifest.permission.WRITE_EXTERNAL_STORAGE
import android.app.Activity
import android.content.pm.PackageManager
import android.os.Build
import android.widget.Toast
import android.widget.Toast.LENGTH_SHORT
import androidx.core.content.ContextCompat
import com.taldador.common.evenbus.MessageEvent
import org.greenrobot.eventbus.EventBus

class RequestPermissionHelp(activity: Activity) {

    var activity: Activity = activity

    private val needPermissions = arrayOf(WRITE_EXTERNAL_STORAGE, RECORD_AUDIO,MODIFY_AUDIO_SETTINGS, READ_EXTERNAL_STORAGE)
    private val PERMISSION_REQUEST_CODE = 1

    fun checkPermissions() {

        // Below API 23 permissions are granted at install time, so nothing is requested.
        if (Build.VERSION.SDK_INT >= 23) {

            try {
                val packageInfo = activity.packageManager.getPackageInfo(activity.packageName, PackageManager.GET_PERMISSIONS);
                val list = ArrayList<String>();
                // requestedPermissions is null when the manifest declares none; the loop then
                // throws and the Throwable handler only prints it.
                for (permission in packageInfo.requestedPermissions) {
                    if (activity.checkSelfPermission(permission) != PackageManager.PERMISSION_GRANTED) {
                        list.add(permission)
                    }
                }
                if (list.size > 0) {
                    val permissions = list.toTypedArray() ?: return
                    activity.requestPermissions(permissions, 1)
                }
            } catch (e: Throwable) {
                e.printStackTrace();
            }
        }

    }

    fun getAllPermission(): Boolean   {
        for (permission in needPermissions) {
            // Stops at the first missing permission, so only that one is logged.
            if (ContextCompat.checkSelfPermission(activity, permission) !=  PackageManager.PERMISSION_GRANTED) {
              MLog.d("PERMISSION_DENIED = $permission")
                return false
            }
        }
        return true
    }

    fun checkPermission(): Boolean {
        if (Build.VERSION.SDK_INT >= 23&&!getAllPermission()) {
            activity.requestPermissions(needPermissions, PERMISSION_REQUEST_CODE)
            return false
        }
        return true
    }



    fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        var permissionResult = true
        // An empty grantResults, as for a cancelled request, leaves permissionResult true, and the
        // event is still posted.
        if (requestCode == PERMISSION_REQUEST_CODE) {
            for (index in grantResults.indices) {
                if (grantResults[index] != PackageManager.PERMISSION_GRANTED) {
                    // True means the user can still be asked again, and the activity is then
                    // finished with a toast; a permanent denial only marks the result false.
                    // Example: results [GRANTED, DENIED] with true here for the second close the
                    // activity and post no event.
                    val showRequestPermission = activity.shouldShowRequestPermissionRationale(permissions[index])
                    if (showRequestPermission) {
                        Toast.makeText(activity, "权限被拒", LENGTH_SHORT).show()
                        activity.finish()
                    }
                    permissionResult = false
                }
            }
            if (permissionResult) {
                EventBus.getDefault().post(MessageEvent("permissions", -1))
            }
        }
    }



}
