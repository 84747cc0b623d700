/*
 * Wraps the lyrics word dialog layout: a root LinearLayout, three LinearLayout groups and five
 * TextViews for recording, sentence, time, word and word sound. inflate creates the layout and
 * passes it to bind, which looks up the eight children by id in a fixed order and builds the
 * holder only when every one is found. At the first missing view it stops and throws with that
 * view's resource name. The private constructor means each holder has all eight views set.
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

public final class ViewLyricsWordDialogBinding implements ViewBinding {
  /**
   * Returned by getRoot, and it is the view handed to bind.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * A group in the dialog found under ll_recording_time. It is held separately from the tv_time
   * and tv_record text views.
   */
  @NonNull
  public final LinearLayout llRecordingTime;

  @NonNull
  public final LinearLayout llSentence;

  @NonNull
  public final LinearLayout llWord;

  @NonNull
  public final TextView tvRecord;

  @NonNull
  public final TextView tvSentence;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvWord;

  @NonNull
  public final TextView tvWordSound;

  private ViewLyricsWordDialogBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llRecordingTime, @NonNull LinearLayout llSentence, @NonNull LinearLayout llWord, @NonNull TextView tvRecord, @NonNull TextView tvSentence, @NonNull TextView tvTime, @NonNull TextView tvWord, @NonNull TextView tvWordSound) {
    this.rootView = rootView;
    this.llRecordingTime = llRecordingTime;
    this.llSentence = llSentence;
    this.llWord = llWord;
    this.tvRecord = tvRecord;
    this.tvSentence = tvSentence;
    this.tvTime = tvTime;
    this.tvWord = tvWord;
    this.tvWordSound = tvWordSound;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewLyricsWordDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so no layout params come from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewLyricsWordDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never attaches during inflation. With attachToParent true the root is added afterwards, and
    // a null parent throws NullPointerException.
    View root = inflater.inflate(R.layout.view_lyrics_word_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewLyricsWordDialogBinding bind(@NonNull View rootView) {
    int id;
    // Eight lookups run in order: the three groups (recording time, sentence, word), then
    // tv_record, tv_sentence, tv_time, tv_word and tv_word_sound. Each one overwrites id before
    // searching, so the break reports the earliest missing view. For example, if tv_time and
    // tv_word_sound are both absent, the lookups for the three groups, tv_record and tv_sentence
    // succeed, tv_time fails, and the message names tv_time.
    missingId: {
      id = R.id.ll_recording_time;
      LinearLayout llRecordingTime = ViewBindings.findChildViewById(rootView, id);
      if (llRecordingTime == null) {
        break missingId;
      }

      id = R.id.ll_sentence;
      LinearLayout llSentence = ViewBindings.findChildViewById(rootView, id);
      if (llSentence == null) {
        break missingId;
      }

      id = R.id.ll_word;
      LinearLayout llWord = ViewBindings.findChildViewById(rootView, id);
      if (llWord == null) {
        break missingId;
      }

      id = R.id.tv_record;
      TextView tvRecord = ViewBindings.findChildViewById(rootView, id);
      if (tvRecord == null) {
        break missingId;
      }

      id = R.id.tv_sentence;
      TextView tvSentence = ViewBindings.findChildViewById(rootView, id);
      if (tvSentence == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_word;
      TextView tvWord = ViewBindings.findChildViewById(rootView, id);
      if (tvWord == null) {
        break missingId;
      }

      id = R.id.tv_word_sound;
      TextView tvWordSound = ViewBindings.findChildViewById(rootView, id);
      if (tvWordSound == null) {
        break missingId;
      }

      // Reached only when all eight children were found. The cast throws ClassCastException if the
      // root is not a LinearLayout.
      return new ViewLyricsWordDialogBinding((LinearLayout) rootView, llRecordingTime, llSentence, llWord, tvRecord, tvSentence, tvTime, tvWord, tvWordSound);
    }
    // getResourceName turns the stored id into its name. The error is raised as a
    // NullPointerException, not an IllegalStateException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
