/*
 * Finds and holds the views of the site_password_actvity layout: a button, a title text view, an
 * edit field and an included toolbar under a ConstraintLayout root. inflate builds the view tree
 * and hands it to bind. bind looks up each child by id, wraps the toolbar view in its own
 * ToolbarLayoutBinding and returns one object holding them all. A missing view stops binding with
 * a NullPointerException naming that id.
 */
package com.taldador.singer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taldador.singer.R;

@SuppressWarnings("unused")
public final class SitePasswordActvityBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final Button phoneLoginBtn;

    @NonNull
    public final AppCompatTextView phoneLoginTitle;

    @NonNull
    public final AppCompatEditText phoneNumberEdt;

    @NonNull
    public final ToolbarLayoutBinding toolbarLayout;

    private SitePasswordActvityBinding(@NonNull
    ConstraintLayout rootView, @NonNull
    Button phoneLoginBtn, @NonNull
    AppCompatTextView phoneLoginTitle, @NonNull
    AppCompatEditText phoneNumberEdt, @NonNull
    ToolbarLayoutBinding toolbarLayout) {
        this.rootView = rootView;
        this.phoneLoginBtn = phoneLoginBtn;
        this.phoneLoginTitle = phoneLoginTitle;
        this.phoneNumberEdt = phoneNumberEdt;
        this.toolbarLayout = toolbarLayout;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static SitePasswordActvityBinding inflate(@NonNull
    LayoutInflater inflater) {
        // Inflates with no parent, so the root's layout params are not resolved against any
        // container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SitePasswordActvityBinding inflate(@NonNull
    LayoutInflater inflater, @Nullable
    ViewGroup parent, boolean attachToParent) {
        // Always inflates detached and adds the root by hand when asked, so bind runs on the
        // layout's own top view. Passing attachToParent as true requires a non-null parent, or
        // addView throws.
        View root = inflater.inflate(R.layout.site_password_actvity, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SitePasswordActvityBinding bind(@NonNull
    View rootView) {
        int id;
        // Each step stores its id before searching, so breaking out leaves id on the first missing
        // view. For example, with the button present but the title absent, the error names
        // phone_login_title.
        missingId: {
            id = R.id.phone_login_btn;
            Button phoneLoginBtn = ViewBindings.findChildViewById(rootView, id);
            if (phoneLoginBtn == null) {
                break missingId;
            }

            id = R.id.phone_login_title;
            AppCompatTextView phoneLoginTitle = ViewBindings.findChildViewById(rootView, id);
            if (phoneLoginTitle == null) {
                break missingId;
            }

            id = R.id.phone_number_edt;
            AppCompatEditText phoneNumberEdt = ViewBindings.findChildViewById(rootView, id);
            if (phoneNumberEdt == null) {
                break missingId;
            }

            id = R.id.toolbar_layout;
            View toolbarLayout = ViewBindings.findChildViewById(rootView, id);
            if (toolbarLayout == null) {
                break missingId;
            }
            // The toolbar view found here becomes a separate binding object, stored in place of
            // the raw view.
            ToolbarLayoutBinding binding_toolbarLayout = ToolbarLayoutBinding.bind(toolbarLayout);

            // The cast requires the root to be a ConstraintLayout; any other root type throws
            // ClassCastException.
            return new SitePasswordActvityBinding((ConstraintLayout) rootView, phoneLoginBtn,
                    phoneLoginTitle, phoneNumberEdt, binding_toolbarLayout);
        }
        // getResourceName turns the numeric id into a readable name for the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
