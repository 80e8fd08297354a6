/*
 * Holds the LinearLayout root of shipment_product_item with one ImageView and three TextViews:
 * titleText, subtitleText and descriptionText. inflate creates the tree and hands it to bind,
 * which finds product_image, title_text, subtitle_text and description_text in that order. The
 * first one absent stops the lookups and is named in a NullPointerException, so only a fully
 * matched layout yields an instance.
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
import com.dorrivan.kream.R;

/**
 * Binds shipment_product_item: a stored item's product row in the shipment entry (picture, name, codes).
 */
public final class ShipmentProductItemBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView productImage;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final TextView descriptionText;

  /**
   * Assigns the root and the four views without any lookups; bind is where their presence in the
   * layout is checked.
   */
  public ShipmentProductItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView productImage, @NonNull TextView titleText, @NonNull TextView subtitleText, @NonNull TextView descriptionText) {
    this.rootView = rootView;
    this.productImage = productImage;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.descriptionText = descriptionText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShipmentProductItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShipmentProductItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Passing parent with attachToRoot false builds LayoutParams from parent while returning the
    // row itself. The row is added to parent here only when attachToParent is true.
    View root = inflater.inflate(R.layout.shipment_product_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShipmentProductItemBinding bind(@NonNull View rootView) {
    // The first view missing from the layout is reported by its id.
    int id;
    missingId: {
      id = R.id.product_image;
      ImageView productImage = ViewBindings.findChildViewById(rootView, id);
      if (productImage == null) {
        break missingId;
      }
      id = R.id.title_text;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }
      id = R.id.subtitle_text;
      TextView subtitleText = ViewBindings.findChildViewById(rootView, id);
      if (subtitleText == null) {
        break missingId;
      }
      // With the first three views present and description_text absent, id is
      // R.id.description_text at the break, and the message names that id.
      id = R.id.description_text;
      TextView descriptionText = ViewBindings.findChildViewById(rootView, id);
      if (descriptionText == null) {
        break missingId;
      }
      return new ShipmentProductItemBinding((LinearLayout) rootView, productImage, titleText, subtitleText, descriptionText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
