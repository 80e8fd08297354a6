/*
 * Binds help_dialog's LinearLayout root with its close Button and the LinearLayout that help rows
 * are added into. bind looks up close, then container, tracking the current id so the first absent
 * view is named in the NullPointerException; inflate reads the layout detached before binding.
 */
package com.dorrivan.kream.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Binds help_dialog (written from the points' HelpDialog, the views it reads: the close button and the
 * container its help rows go in).
 */
public final class HelpDialogBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final Button close;

  @NonNull
  public final LinearLayout container;

  public HelpDialogBinding(@NonNull LinearLayout rootView, @NonNull Button close, @NonNull LinearLayout container) {
    this.rootView = rootView;
    this.close = close;
    this.container = container;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HelpDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means no container layout parameters and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HelpDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The fully qualified R is used because the file imports no R class; attachToParent true needs
    // a non-null parent for addView.
    View root = inflater.inflate(com.dorrivan.kream.R.layout.help_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HelpDialogBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block is left either by the return once both views exist or by a break with id
    // set to the view that was missing.
    missingId: {
      id = com.dorrivan.kream.R.id.close;
      Button close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }
      id = com.dorrivan.kream.R.id.container;
      LinearLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        // If close exists but container does not, id is R.id.container here and the message names
        // container.
        break missingId;
      }
      // The root cast requires help_dialog's root to be a LinearLayout.
      return new HelpDialogBinding((LinearLayout) rootView, close, container);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
