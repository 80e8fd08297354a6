/*
 * Binds help_item, a LinearLayout row holding one TextView. bind finds that TextView by id or
 * throws naming the id, and the constructor stores the same view under two field names so callers
 * using either name reach it.
 */
package com.dorrivan.kream.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Binds help_item (a help row of the points' HelpDialog and of ui/transaction/buy's HelpDialog: its text, which the
 * latter reads as textView).
 */
public final class HelpItemBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView text;

  /**
   * Same object as text, set from the one constructor argument; changes made through either field
   * show on the one view.
   */
  @NonNull
  public final TextView textView;

  public HelpItemBinding(@NonNull LinearLayout rootView, @NonNull TextView text) {
    this.rootView = rootView;
    this.text = text;
    // No separate lookup: textView is an alias of text, not a second view in the layout.
    this.textView = text;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HelpItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HelpItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached so a parent only lends layout parameters; attachToParent true needs a
    // non-null parent.
    View root = inflater.inflate(com.dorrivan.kream.R.layout.help_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HelpItemBinding bind(@NonNull View rootView) {
    int id;
    // With one view to check, the block either returns the binding or breaks with id already
    // R.id.text.
    missingId: {
      id = com.dorrivan.kream.R.id.text;
      TextView text = ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }
      // The root cast requires help_item's root to be a LinearLayout.
      return new HelpItemBinding((LinearLayout) rootView, text);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
