/*
 * Holds the LinearLayout root of shipment_option_ask_item with two TextViews, optionText and
 * detailText, and a Button, actionButton. bind checks option_text, detail_text and action_button
 * in that order and throws NullPointerException naming the first one that is missing. Both inflate
 * methods end in bind, so any instance they return has all three views.
 */
package com.dorrivan.kream.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.dorrivan.kream.R;

/**
 * Binds shipment_option_ask_item: an option row of the shipment entry (the size, the order number, its remove button).
 */
public final class ShipmentOptionAskItemBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView optionText;

  @NonNull
  public final TextView detailText;

  @NonNull
  public final Button actionButton;

  public ShipmentOptionAskItemBinding(@NonNull LinearLayout rootView, @NonNull TextView optionText, @NonNull TextView detailText, @NonNull Button actionButton) {
    this.rootView = rootView;
    this.optionText = optionText;
    this.detailText = detailText;
    this.actionButton = actionButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShipmentOptionAskItemBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the row is returned detached and without parent-derived LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShipmentOptionAskItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The root is inflated with parent for its LayoutParams but is not attached by the inflater,
    // so root is the row itself. The explicit addView attaches it only on request.
    View root = inflater.inflate(R.layout.shipment_option_ask_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShipmentOptionAskItemBinding bind(@NonNull View rootView) {
    // The first view missing from the layout is reported by its id.
    int id;
    missingId: {
      id = R.id.option_text;
      TextView optionText = ViewBindings.findChildViewById(rootView, id);
      if (optionText == null) {
        break missingId;
      }
      id = R.id.detail_text;
      TextView detailText = ViewBindings.findChildViewById(rootView, id);
      if (detailText == null) {
        break missingId;
      }
      id = R.id.action_button;
      // A view with this id that is not a Button fails with ClassCastException here, not with the
      // missing-view error.
      Button actionButton = ViewBindings.findChildViewById(rootView, id);
      if (actionButton == null) {
        break missingId;
      }
      return new ShipmentOptionAskItemBinding((LinearLayout) rootView, optionText, detailText, actionButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
