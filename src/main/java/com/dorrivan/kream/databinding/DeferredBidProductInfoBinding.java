/*
 * Holds the order number text, product image and product texts of the deferred bid product block.
 * The detail screen's binding reaches it by calling bind on the view it finds under product_info.
 * The inflate overloads build a standalone copy of the block instead, and both paths end in the
 * same checks.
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
 * Binds deferred_bid_product_info: the order number and product block of the deferred bid detail screen.
 */
public final class DeferredBidProductInfoBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView orderNumberText;

  @NonNull
  public final ImageView productImage;

  @NonNull
  public final TextView styleCodeText;

  @NonNull
  public final TextView productNameText;

  @NonNull
  public final TextView optionText;

  /**
   * Fields are final and assigned once, so a binding always points at the views of the tree it was
   * bound from.
   */
  public DeferredBidProductInfoBinding(@NonNull LinearLayout rootView,
      @NonNull TextView orderNumberText,
      @NonNull ImageView productImage,
      @NonNull TextView styleCodeText,
      @NonNull TextView productNameText,
      @NonNull TextView optionText) {
    this.rootView = rootView;
    this.orderNumberText = orderNumberText;
    this.productImage = productImage;
    this.styleCodeText = styleCodeText;
    this.productNameText = productNameText;
    this.optionText = optionText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DeferredBidProductInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DeferredBidProductInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only shapes the LayoutParams of root here; attaching happens in the
    // next step.
    View root = inflater.inflate(R.layout.deferred_bid_product_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * When called from DeferredBidDetailFragmentBinding.bind, rootView is the product_info view, so
   * these ids are searched only inside that block.
   */
  @NonNull
  public static DeferredBidProductInfoBinding bind(@NonNull View rootView) {
    // The first view missing from the layout is reported by its id.
    int id;
    missingId: {
      id = R.id.order_number_text;
      TextView orderNumberText = ViewBindings.findChildViewById(rootView, id);
      if (orderNumberText == null) {
        break missingId;
      }

      id = R.id.product_image;
      // The view under this id must be an ImageView or a subclass of it; any other type throws
      // ClassCastException at this assignment.
      ImageView productImage = ViewBindings.findChildViewById(rootView, id);
      if (productImage == null) {
        break missingId;
      }

      id = R.id.style_code_text;
      TextView styleCodeText = ViewBindings.findChildViewById(rootView, id);
      if (styleCodeText == null) {
        break missingId;
      }

      id = R.id.product_name_text;
      TextView productNameText = ViewBindings.findChildViewById(rootView, id);
      if (productNameText == null) {
        break missingId;
      }

      id = R.id.option_text;
      TextView optionText = ViewBindings.findChildViewById(rootView, id);
      if (optionText == null) {
        break missingId;
      }

      // Requires the block's root to be a LinearLayout; the cast runs only after all five children
      // were found.
      return new DeferredBidProductInfoBinding((LinearLayout) rootView,
          orderNumberText,
          productImage,
          styleCodeText,
          productNameText,
          optionText);
    }
    // If order_number_text is absent, the first lookup fails, no other view is checked, and the
    // message names order_number_text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
