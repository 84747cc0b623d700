/*
 * Collects the eight child views of the submit_recording_dialog layout: an image view, a
 * RelativeLayout, a seek bar and five text views, under a LinearLayout root. inflate creates the
 * tree detached, optionally adds it to a parent, and passes it to bind. bind checks ids one after
 * another inside a labeled block and returns a filled binding only when every view exists;
 * otherwise it throws a NullPointerException naming the first id it could not find. The fields are
 * final and set once in the constructor, so a binding keeps pointing at the tree it was built
 * from.
 */
package com.taldador.singer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taldador.singer.R;

@SuppressWarnings("unused")
public final class SubmitRecordingDialogBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView ivPlay;

    @NonNull
    public final RelativeLayout rlAnnexTypeRecord;

    @NonNull
    public final SeekBar seekProgressRecord;

    @NonNull
    public final TextView tvCancel;

    @NonNull
    public final TextView tvConfirm;

    @NonNull
    public final TextView tvCurrentTimeRecord;

    @NonNull
    public final TextView tvName;

    @NonNull
    public final TextView tvTotalTimeRecord;

    private SubmitRecordingDialogBinding(@NonNull
    LinearLayout rootView, @NonNull
    ImageView ivPlay, @NonNull
    RelativeLayout rlAnnexTypeRecord, @NonNull
    SeekBar seekProgressRecord, @NonNull
    TextView tvCancel, @NonNull
    TextView tvConfirm, @NonNull
    TextView tvCurrentTimeRecord, @NonNull
    TextView tvName, @NonNull
    TextView tvTotalTimeRecord) {
        this.rootView = rootView;
        this.ivPlay = ivPlay;
        this.rlAnnexTypeRecord = rlAnnexTypeRecord;
        this.seekProgressRecord = seekProgressRecord;
        this.tvCancel = tvCancel;
        this.tvConfirm = tvConfirm;
        this.tvCurrentTimeRecord = tvCurrentTimeRecord;
        this.tvName = tvName;
        this.tvTotalTimeRecord = tvTotalTimeRecord;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static SubmitRecordingDialogBinding inflate(@NonNull
    LayoutInflater inflater) {
        // Passes no parent, so the XML root's layout params are not resolved against a container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SubmitRecordingDialogBinding inflate(@NonNull
    LayoutInflater inflater, @Nullable
    ViewGroup parent, boolean attachToParent) {
        // Inflating with attach set to false and adding afterward keeps the returned root equal to
        // the layout's own top view. Passing attachToParent as true with a null parent fails in
        // addView.
        View root = inflater.inflate(R.layout.submit_recording_dialog, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SubmitRecordingDialogBinding bind(@NonNull
    View rootView) {
        int id;
        // The eight lookups run in declaration order, and id always holds the one being searched.
        // For example, a layout lacking both seek_progress_record and tv_name reports
        // seek_progress_record.
        missingId: {
            id = R.id.iv_play;
            ImageView ivPlay = ViewBindings.findChildViewById(rootView, id);
            if (ivPlay == null) {
                break missingId;
            }

            id = R.id.rl_annex_type_record;
            RelativeLayout rlAnnexTypeRecord = ViewBindings.findChildViewById(rootView, id);
            if (rlAnnexTypeRecord == null) {
                break missingId;
            }

            id = R.id.seek_progress_record;
            // The generic lookup result is assigned to SeekBar, so a view of another type under
            // this id fails with ClassCastException rather than being stored.
            SeekBar seekProgressRecord = ViewBindings.findChildViewById(rootView, id);
            if (seekProgressRecord == null) {
                break missingId;
            }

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

            id = R.id.tv_current_time_record;
            TextView tvCurrentTimeRecord = ViewBindings.findChildViewById(rootView, id);
            if (tvCurrentTimeRecord == null) {
                break missingId;
            }

            id = R.id.tv_name;
            TextView tvName = ViewBindings.findChildViewById(rootView, id);
            if (tvName == null) {
                break missingId;
            }

            id = R.id.tv_total_time_record;
            TextView tvTotalTimeRecord = ViewBindings.findChildViewById(rootView, id);
            if (tvTotalTimeRecord == null) {
                break missingId;
            }

            // The root is cast to LinearLayout; any other root type throws before a binding is
            // returned.
            return new SubmitRecordingDialogBinding((LinearLayout) rootView, ivPlay,
                    rlAnnexTypeRecord, seekProgressRecord, tvCancel, tvConfirm, tvCurrentTimeRecord,
                    tvName, tvTotalTimeRecord);
        }
        // Reached only through a break, with id still on the failed lookup; the id is turned into
        // its resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
