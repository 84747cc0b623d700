/*
 * Gives typed access to the feedback form layout under a RelativeLayout root: phone and comment
 * inputs, a radio group with three choices, a recycler view, a nested scroll view, an included
 * toolbar and several labels. inflate builds the view tree from the feedback layout and hands it
 * to bind. bind resolves all seventeen children one after another and constructs the binding only
 * if none is absent. Because the constructor is private and takes every view, a binding can only
 * exist with all fields filled.
 */
package com.taldador.singer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taldador.singer.R;

public final class FeedbackActivityBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final EditText etPhone;

  @NonNull
  public final EditText etThoughts;

  @NonNull
  public final LinearLayout llThoughts;

  /**
   * The three RadioButton fields are bound separately from mainRadioGroup; the binding does not
   * relate them, it only finds each by id anywhere under the root.
   */
  @NonNull
  public final RadioGroup mainRadioGroup;

  @NonNull
  public final RadioButton rbFunctionalDefect;

  @NonNull
  public final RadioButton rbOther;

  @NonNull
  public final RadioButton rbProductSuggestion;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final NestedScrollView scrollView;

  /**
   * A nested binding for the included toolbar, created by ToolbarLayoutBinding.bind on the view
   * found under toolbar_layout.
   */
  @NonNull
  public final ToolbarLayoutBinding toolbarLayout;

  @NonNull
  public final TextView tvContactInformation;

  @NonNull
  public final TextView tvCourseTitle;

  @NonNull
  public final TextView tvPicture;

  @NonNull
  public final TextView tvPictureTip;

  @NonNull
  public final TextView tvQuestionType;

  @NonNull
  public final TextView tvSubmit;

  @NonNull
  public final TextView tvWordCount;

  /**
   * Only bind calls this constructor, passing the views in the same order as the lookups.
   */
  private FeedbackActivityBinding(@NonNull RelativeLayout rootView, @NonNull EditText etPhone,
      @NonNull EditText etThoughts, @NonNull LinearLayout llThoughts,
      @NonNull RadioGroup mainRadioGroup, @NonNull RadioButton rbFunctionalDefect,
      @NonNull RadioButton rbOther, @NonNull RadioButton rbProductSuggestion,
      @NonNull RecyclerView recyclerView, @NonNull NestedScrollView scrollView,
      @NonNull ToolbarLayoutBinding toolbarLayout, @NonNull TextView tvContactInformation,
      @NonNull TextView tvCourseTitle, @NonNull TextView tvPicture,
      @NonNull TextView tvPictureTip, @NonNull TextView tvQuestionType, @NonNull TextView tvSubmit,
      @NonNull TextView tvWordCount) {
    this.rootView = rootView;
    this.etPhone = etPhone;
    this.etThoughts = etThoughts;
    this.llThoughts = llThoughts;
    this.mainRadioGroup = mainRadioGroup;
    this.rbFunctionalDefect = rbFunctionalDefect;
    this.rbOther = rbOther;
    this.rbProductSuggestion = rbProductSuggestion;
    this.recyclerView = recyclerView;
    this.scrollView = scrollView;
    this.toolbarLayout = toolbarLayout;
    this.tvContactInformation = tvContactInformation;
    this.tvCourseTitle = tvCourseTitle;
    this.tvPicture = tvPicture;
    this.tvPictureTip = tvPictureTip;
    this.tvQuestionType = tvQuestionType;
    this.tvSubmit = tvSubmit;
    this.tvWordCount = tvWordCount;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FeedbackActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no container to derive the root's layout params from, so
    // the root comes back without them.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FeedbackActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is given to the inflater only for layout params; attachToParent true with a null
    // parent makes the addView below throw NullPointerException.
    View root = inflater.inflate(R.layout.feedback_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FeedbackActivityBinding bind(@NonNull View rootView) {
    // The first missing view breaks out of the block with its id, which is reported below.
    int id;
    // The lookups run in declaration order from et_phone to tv_word_count, so when several views
    // are absent only the first in that order is reported.
    missingId: {
      id = R.id.et_phone;
      EditText etPhone = ViewBindings.findChildViewById(rootView, id);
      if (etPhone == null) {
        break missingId;
      }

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

      id = R.id.main_radio_group;
      RadioGroup mainRadioGroup = ViewBindings.findChildViewById(rootView, id);
      if (mainRadioGroup == null) {
        break missingId;
      }

      id = R.id.rb_functional_defect;
      RadioButton rbFunctionalDefect = ViewBindings.findChildViewById(rootView, id);
      if (rbFunctionalDefect == null) {
        break missingId;
      }

      id = R.id.rb_other;
      RadioButton rbOther = ViewBindings.findChildViewById(rootView, id);
      if (rbOther == null) {
        break missingId;
      }

      id = R.id.rb_product_suggestion;
      RadioButton rbProductSuggestion = ViewBindings.findChildViewById(rootView, id);
      if (rbProductSuggestion == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      // The RecyclerView is only located here; this class sets no adapter or layout manager on it.
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.scroll_view;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.toolbar_layout;
      View toolbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (toolbarLayout == null) {
        break missingId;
      }
      // The toolbar binding is built partway through the sequence, right after its view is found
      // and before tv_contact_information and the later labels are checked.
      ToolbarLayoutBinding binding_toolbarLayout = ToolbarLayoutBinding.bind(toolbarLayout);

      id = R.id.tv_contact_information;
      TextView tvContactInformation = ViewBindings.findChildViewById(rootView, id);
      if (tvContactInformation == null) {
        break missingId;
      }

      id = R.id.tv_course_title;
      TextView tvCourseTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvCourseTitle == null) {
        break missingId;
      }

      id = R.id.tv_picture;
      TextView tvPicture = ViewBindings.findChildViewById(rootView, id);
      if (tvPicture == null) {
        break missingId;
      }

      id = R.id.tv_picture_tip;
      TextView tvPictureTip = ViewBindings.findChildViewById(rootView, id);
      if (tvPictureTip == null) {
        break missingId;
      }

      id = R.id.tv_question_type;
      TextView tvQuestionType = ViewBindings.findChildViewById(rootView, id);
      if (tvQuestionType == null) {
        break missingId;
      }

      id = R.id.tv_submit;
      TextView tvSubmit = ViewBindings.findChildViewById(rootView, id);
      if (tvSubmit == null) {
        break missingId;
      }

      id = R.id.tv_word_count;
      TextView tvWordCount = ViewBindings.findChildViewById(rootView, id);
      if (tvWordCount == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout; a layout whose root is another type fails here rather
      // than at a lookup.
      return new FeedbackActivityBinding((RelativeLayout) rootView, etPhone, etThoughts,
          llThoughts, mainRadioGroup, rbFunctionalDefect, rbOther, rbProductSuggestion,
          recyclerView, scrollView, binding_toolbarLayout, tvContactInformation, tvCourseTitle,
          tvPicture, tvPictureTip, tvQuestionType, tvSubmit, tvWordCount);
    }
    // Traced example: with all views present except tv_submit, every earlier check passes, id is
    // left as R.id.tv_submit, and the exception message carries that id's package:id/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
