/*
 * Gives typed access to point_history_item's LinearLayout root and seven required children: six
 * text views and one image view. inflate creates the tree and passes its root to bind. bind
 * resolves typeText, date, reason, note, expires, arrow and value in that order and throws naming
 * the first absent id, so a returned binding has every field set.
 */
package com.dorrivan.kream.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Binds point_history_item (written from PointFragment's history row: the type circle, the date, reason, note,
 * expiry and amount, and the arrow of a row with a link).
 */
public final class PointHistoryItemBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView typeText;

  @NonNull
  public final TextView date;

  @NonNull
  public final TextView reason;

  @NonNull
  public final TextView note;

  @NonNull
  public final TextView expires;

  @NonNull
  public final ImageView arrow;

  @NonNull
  public final TextView value;

  /**
   * Stores the seven views without checks; bind is the path that guarantees each exists.
   */
  public PointHistoryItemBinding(@NonNull LinearLayout rootView, @NonNull TextView typeText, @NonNull TextView date, @NonNull TextView reason, @NonNull TextView note, @NonNull TextView expires, @NonNull ImageView arrow, @NonNull TextView value) {
    this.rootView = rootView;
    this.typeText = typeText;
    this.date = date;
    this.reason = reason;
    this.note = note;
    this.expires = expires;
    this.arrow = arrow;
    this.value = value;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PointHistoryItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PointHistoryItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so that the parent only shapes layout params; the attach below is optional
    // and needs a non-null parent.
    View root = inflater.inflate(com.dorrivan.kream.R.layout.point_history_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PointHistoryItemBinding bind(@NonNull View rootView) {
    int id;
    // Each check that fails breaks out with id on its own view. If typeText, date, reason and note
    // are found but expires is not, id is R.id.expires, and arrow and value are never searched.
    missingId: {
      id = com.dorrivan.kream.R.id.typeText;
      TextView typeText = ViewBindings.findChildViewById(rootView, id);
      if (typeText == null) {
        break missingId;
      }
      id = com.dorrivan.kream.R.id.date;
      TextView date = ViewBindings.findChildViewById(rootView, id);
      if (date == null) {
        break missingId;
      }
      id = com.dorrivan.kream.R.id.reason;
      TextView reason = ViewBindings.findChildViewById(rootView, id);
      if (reason == null) {
        break missingId;
      }
      id = com.dorrivan.kream.R.id.note;
      TextView note = ViewBindings.findChildViewById(rootView, id);
      if (note == null) {
        break missingId;
      }
      id = com.dorrivan.kream.R.id.expires;
      TextView expires = ViewBindings.findChildViewById(rootView, id);
      if (expires == null) {
        break missingId;
      }
      // arrow is required like the text views; a layout without it fails here even though it is an
      // image.
      id = com.dorrivan.kream.R.id.arrow;
      ImageView arrow = ViewBindings.findChildViewById(rootView, id);
      if (arrow == null) {
        break missingId;
      }
      id = com.dorrivan.kream.R.id.value;
      TextView value = ViewBindings.findChildViewById(rootView, id);
      if (value == null) {
        break missingId;
      }
      // The cast requires the root to be a LinearLayout; other root types throw
      // ClassCastException.
      return new PointHistoryItemBinding((LinearLayout) rootView, typeText, date, reason, note, expires, arrow, value);
    }
    // Reached only after a break, so the message names the first missing view, not every one.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
