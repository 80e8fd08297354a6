/*
 * Gathers the views of ask_inventory_complete_dialog under one object: an image, two text views
 * and two buttons in a LinearLayout root. Both inflate paths reach bind, which finds the five
 * views in declaration order and builds the binding only when each is present. Otherwise it throws
 * a NullPointerException carrying the resource name of the first absent view. Instances hold view
 * references only and keep no other state.
 */
package com.dorrivan.kream.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.dorrivan.kream.R;

/**
 * Binds ask_inventory_complete_dialog: the completion sheet of a stored item's live price or retrieval (the product's picture,
 * name and a second line, a close and a detail button).
 */
public final class AskInventoryCompleteDialogBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView image;

  @NonNull
  public final TextView firstText;

  @NonNull
  public final TextView secondText;

  @NonNull
  public final Button firstButton;

  @NonNull
  public final Button secondButton;

  /**
   * Nothing here checks the arguments, so a caller using this constructor directly instead of bind
   * is responsible for passing the views of a single inflated tree.
   */
  public AskInventoryCompleteDialogBinding(@NonNull LinearLayout rootView, @NonNull ImageView image, @NonNull TextView firstText, @NonNull TextView secondText, @NonNull Button firstButton, @NonNull Button secondButton) {
    this.rootView = rootView;
    this.image = image;
    this.firstText = firstText;
    this.secondText = secondText;
    this.firstButton = firstButton;
    this.secondButton = secondButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AskInventoryCompleteDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AskInventoryCompleteDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The third argument stays false even when attaching, because inflate would otherwise return
    // the parent and bind would search the wrong root; the later addView does the attaching.
    View root = inflater.inflate(R.layout.ask_inventory_complete_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AskInventoryCompleteDialogBinding bind(@NonNull View rootView) {
    // The first view missing from the layout is reported by its id.
    int id;
    missingId: {
      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }
      id = R.id.first_text;
      TextView firstText = ViewBindings.findChildViewById(rootView, id);
      if (firstText == null) {
        break missingId;
      }
      id = R.id.second_text;
      TextView secondText = ViewBindings.findChildViewById(rootView, id);
      if (secondText == null) {
        break missingId;
      }
      id = R.id.first_button;
      // A missing first_button after three successful lookups leaves id at R.id.first_button, so
      // the message names first_button and second_button is never looked up.
      Button firstButton = ViewBindings.findChildViewById(rootView, id);
      if (firstButton == null) {
        break missingId;
      }
      id = R.id.second_button;
      Button secondButton = ViewBindings.findChildViewById(rootView, id);
      if (secondButton == null) {
        break missingId;
      }
      return new AskInventoryCompleteDialogBinding((LinearLayout) rootView, image, firstText, secondText, firstButton, secondButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
