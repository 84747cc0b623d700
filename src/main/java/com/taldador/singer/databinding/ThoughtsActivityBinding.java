/*
 * Binds the thoughts_activity layout under a RelativeLayout root: an EditText, a LinearLayout, an
 * included toolbar and five text views. inflate produces the tree, and bind resolves each id in
 * turn, building a ToolbarLayoutBinding as soon as the toolbar view is found. A binding is
 * returned only when every id resolves; the first absent one aborts with a NullPointerException
 * carrying its resource name.
 */
package com.taldador.singer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taldador.singer.R;

@SuppressWarnings("unused")
public final class ThoughtsActivityBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final EditText etThoughts;

    @NonNull
    public final LinearLayout llThoughts;

    @NonNull
    public final ToolbarLayoutBinding toolbarLayout;

    @NonNull
    public final TextView tvCourseTitle;

    @NonNull
    public final TextView tvLookLyrics;

    @NonNull
    public final TextView tvSubmit;

    @NonNull
    public final TextView tvViewCase;

    @NonNull
    public final TextView tvWordCount;

    private ThoughtsActivityBinding(@NonNull
    RelativeLayout rootView, @NonNull
    EditText etThoughts, @NonNull
    LinearLayout llThoughts, @NonNull
    ToolbarLayoutBinding toolbarLayout, @NonNull
    TextView tvCourseTitle, @NonNull
    TextView tvLookLyrics, @NonNull
    TextView tvSubmit, @NonNull
    TextView tvViewCase, @NonNull
    TextView tvWordCount) {
        this.rootView = rootView;
        this.etThoughts = etThoughts;
        this.llThoughts = llThoughts;
        this.toolbarLayout = toolbarLayout;
        this.tvCourseTitle = tvCourseTitle;
        this.tvLookLyrics = tvLookLyrics;
        this.tvSubmit = tvSubmit;
        this.tvViewCase = tvViewCase;
        this.tvWordCount = tvWordCount;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ThoughtsActivityBinding inflate(@NonNull
    LayoutInflater inflater) {
        // Behaves like the three-argument form with no parent and no attachment.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ThoughtsActivityBinding inflate(@NonNull
    LayoutInflater inflater, @Nullable
    ViewGroup parent, boolean attachToParent) {
        // Inflation is always detached. Attachment, when requested, is a separate addView that
        // needs a non-null parent.
        View root = inflater.inflate(R.layout.thoughts_activity, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ThoughtsActivityBinding bind(@NonNull
    View rootView) {
        int id;
        // Order matters for error reporting: et_thoughts, then ll_thoughts, then toolbar_layout,
        // then the five text views. id is left on whichever lookup failed.
        missingId: {
            id = R.id.et_thoughts;
            EditText etThoughts = ViewBindings.findChildViewById(rootView, id);
            if (etThoughts == null) {
                break missingId;
            }

            id = R.id.ll_thoughts;
            LinearLayout llThoughts = ViewBindings.findChildViewById(rootView, id);
            if (llThoughts == null) {
                break missingId;
            }

            id = R.id.toolbar_layout;
            View toolbarLayout = ViewBindings.findChildViewById(rootView, id);
            if (toolbarLayout == null) {
                break missingId;
            }
            // The toolbar's binding is built before the remaining five lookups run, so its bind
            // executes even when a later view turns out to be missing.
            ToolbarLayoutBinding binding_toolbarLayout = ToolbarLayoutBinding.bind(toolbarLayout);

            id = R.id.tv_course_title;
            TextView tvCourseTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvCourseTitle == null) {
                break missingId;
            }

            id = R.id.tv_look_lyrics;
            TextView tvLookLyrics = ViewBindings.findChildViewById(rootView, id);
            if (tvLookLyrics == null) {
                break missingId;
            }

            id = R.id.tv_submit;
            TextView tvSubmit = ViewBindings.findChildViewById(rootView, id);
            if (tvSubmit == null) {
                break missingId;
            }

            id = R.id.tv_view_case;
            TextView tvViewCase = ViewBindings.findChildViewById(rootView, id);
            if (tvViewCase == null) {
                break missingId;
            }

            id = R.id.tv_word_count;
            TextView tvWordCount = ViewBindings.findChildViewById(rootView, id);
            if (tvWordCount == null) {
                break missingId;
            }

            // Requires a RelativeLayout root, and stores the nine references once in final fields.
            return new ThoughtsActivityBinding((RelativeLayout) rootView, etThoughts, llThoughts,
                    binding_toolbarLayout, tvCourseTitle, tvLookLyrics, tvSubmit, tvViewCase,
                    tvWordCount);
        }
        // Reached only by break missingId, with id still holding the failed lookup, which becomes
        // the readable name in the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
