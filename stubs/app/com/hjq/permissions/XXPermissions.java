/*
 * Replacement for XXPermissions (com.hjq.permissions, JitPack only, not served): asks for runtime
 * permissions through the Activity permission API from a headless fragment and calls back granted or
 * denied. All-files access (MANAGE_EXTERNAL_STORAGE) is no runtime permission: when it is missing the
 * settings page that grants it opens and the request counts as denied.
 */
package com.hjq.permissions;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.Settings;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import java.util.ArrayList;
import java.util.List;

public final class XXPermissions {
    private final FragmentActivity activity;
    private final List<String> permissions = new ArrayList<>();

    private XXPermissions(FragmentActivity activity) {
        this.activity = activity;
    }

    public static XXPermissions with(Fragment fragment) {
        return new XXPermissions(fragment.requireActivity());
    }

    public static XXPermissions with(FragmentActivity activity) {
        return new XXPermissions(activity);
    }

    public XXPermissions permission(String permission) {
        if (!permissions.contains(permission)) permissions.add(permission);
        return this;
    }

    public void request(OnPermissionCallback callback) {
        List<String> runtime = new ArrayList<>();
        List<String> special = new ArrayList<>();
        for (String permission : permissions) {
            if (isGranted(activity, permission)) continue;
            if (Permission.MANAGE_EXTERNAL_STORAGE.equals(permission)) special.add(permission);
            else runtime.add(permission);
        }
        if (!special.isEmpty()) {
            Intent intent = new Intent(Settings.ACTION_MANAGE_APP_ALL_FILES_ACCESS_PERMISSION,
                    Uri.parse("package:" + activity.getPackageName()));
            activity.startActivity(intent);
            List<String> denied = new ArrayList<>(special);
            denied.addAll(runtime);
            callback.onDenied(denied, false);
            return;
        }
        if (runtime.isEmpty()) {
            callback.onGranted(new ArrayList<>(permissions), true);
            return;
        }
        PermissionFragment.request(activity, runtime, (granted, denied, never) -> {
            if (denied.isEmpty()) {
                callback.onGranted(new ArrayList<>(permissions), true);
            } else {
                if (!granted.isEmpty()) callback.onGranted(granted, false);
                callback.onDenied(denied, never);
            }
        });
    }

    static boolean isGranted(Context context, String permission) {
        if (Permission.MANAGE_EXTERNAL_STORAGE.equals(permission)) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) return Environment.isExternalStorageManager();
            permission = Permission.WRITE_EXTERNAL_STORAGE;
        }
        return ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED;
    }

    /** Opens the app's settings page, where permanently denied permissions can be granted. */
    public static void startPermissionActivity(Activity activity, List<String> permissions) {
        // The permission list is ignored and the app details page always opens, whereas
        // XXPermissions picks the settings page that matches the given permissions.
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                Uri.parse("package:" + activity.getPackageName()));
        activity.startActivity(intent);
    }
}
