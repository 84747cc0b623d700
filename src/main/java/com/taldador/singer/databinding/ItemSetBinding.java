/*
 * View-binding holder for a settings row layout. inflate creates the row, and bind looks up its
 * arrow icon, switch and four text views by id. bind returns a holder with those references, or
 * throws if any of them is absent. The holder keeps no state beyond these final view fields.
 */
package com.taldador.singer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

import com.suke.widget.SwitchButton;
import com.taldador.singer.R;

public final class ItemSetBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatImageView icNext;

  @NonNull
  public final AppCompatTextView itemCopy;

  @NonNull
  public final AppCompatTextView itemSubTitle;

  @NonNull
  public final SwitchButton itemSwitch;

  @NonNull
  public final AppCompatTextView itemTip;

  @NonNull
  public final AppCompatTextView itemTitle;

  private ItemSetBinding(@NonNull LinearLayoutCompat rootView, @NonNull AppCompatImageView icNext,
      @NonNull AppCompatTextView itemCopy, @NonNull AppCompatTextView itemSubTitle,
      @NonNull SwitchButton itemSwitch, @NonNull AppCompatTextView itemTip,
      @NonNull AppCompatTextView itemTitle) {
    this.rootView = rootView;
    this.icNext = icNext;
    this.itemCopy = itemCopy;
    this.itemSubTitle = itemSubTitle;
    this.itemSwitch = itemSwitch;
    this.itemTip = itemTip;
    this.itemTitle = itemTitle;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflating with attach false still uses parent to resolve the root's layout params; the view
    // is attached by hand below.
    View root = inflater.inflate(R.layout.item_set, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true, or this call throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSetBinding bind(@NonNull View rootView) {
    // id holds the first required view that could not be found
    int id;
    // The labelled block lets each failed lookup jump to the error path with id still naming the
    // view that was not found. Lookups run in field order, so if two views are absent only the
    // first is reported; for example, ic_next is reported before item_copy.
    missingId: {
      id = R.id.ic_next;
      AppCompatImageView icNext = rootView.findViewById(id);
      if (icNext == null) {
        break missingId;
      }

      id = R.id.item_copy;
      AppCompatTextView itemCopy = rootView.findViewById(id);
      if (itemCopy == null) {
        break missingId;
      }

      id = R.id.item_sub_title;
      AppCompatTextView itemSubTitle = rootView.findViewById(id);
      if (itemSubTitle == null) {
        break missingId;
      }

      id = R.id.item_switch;
      SwitchButton itemSwitch = rootView.findViewById(id);
      if (itemSwitch == null) {
        break missingId;
      }

      id = R.id.item_tip;
      AppCompatTextView itemTip = rootView.findViewById(id);
      if (itemTip == null) {
        break missingId;
      }

      id = R.id.item_title;
      AppCompatTextView itemTitle = rootView.findViewById(id);
      if (itemTitle == null) {
        break missingId;
      }

      // rootView must be a LinearLayoutCompat, or this cast throws ClassCastException.
      return new ItemSetBinding((LinearLayoutCompat) rootView, icNext, itemCopy, itemSubTitle,
          itemSwitch, itemTip, itemTitle);
    }
    // getResourceName turns the numeric id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
