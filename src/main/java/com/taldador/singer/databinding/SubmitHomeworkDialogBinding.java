/*
 * Holds the three text views tvCancel, tvConfirm and tvName of the submit_homework_dialog layout
 * under a LinearLayout root. inflate creates the tree and passes it to bind. bind looks each view
 * up by id and fails with a NullPointerException naming the first absent id.
 */
package com.taldador.singer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taldador.singer.R;

@SuppressWarnings("unused")
public final class SubmitHomeworkDialogBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView tvCancel;

    @NonNull
    public final TextView tvConfirm;

    @NonNull
    public final TextView tvName;

    private SubmitHomeworkDialogBinding(@NonNull
    LinearLayout rootView, @NonNull
    TextView tvCancel, @NonNull
    TextView tvConfirm, @NonNull
    TextView tvName) {
        this.rootView = rootView;
        this.tvCancel = tvCancel;
        this.tvConfirm = tvConfirm;
        this.tvName = tvName;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static SubmitHomeworkDialogBinding inflate(@NonNull
    LayoutInflater inflater) {
        // Uses no parent and no attachment, so the root is returned detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SubmitHomeworkDialogBinding inflate(@NonNull
    LayoutInflater inflater, @Nullable
    ViewGroup parent, boolean attachToParent) {
        // Inflation is detached and followed by a manual addView; passing attachToParent as true
        // with a null parent fails there.
        View root = inflater.inflate(R.layout.submit_homework_dialog, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SubmitHomeworkDialogBinding bind(@NonNull
    View rootView) {
        int id;
        // Lookups run in a fixed order and id records the current one. When several views are
        // absent, only the first in the order cancel, confirm, name is reported.
        missingId: {
            id = R.id.tv_cancel;
            TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
            if (tvCancel == null) {
                break missingId;
            }

            id = R.id.tv_confirm;
            TextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
            if (tvConfirm == null) {
                break missingId;
            }

            id = R.id.tv_name;
            TextView tvName = ViewBindings.findChildViewById(rootView, id);
            if (tvName == null) {
                break missingId;
            }

            // The root must be a LinearLayout, or the cast throws ClassCastException.
            return new SubmitHomeworkDialogBinding((LinearLayout) rootView, tvCancel, tvConfirm,
                    tvName);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
