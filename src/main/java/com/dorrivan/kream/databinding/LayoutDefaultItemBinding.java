/*
 * Gives typed access to one owned-item row: a ConstraintLayout root with an image and five text
 * views. The inflate overloads inflate layout_default_item without attaching it, add it to the
 * parent when asked, and call bind. bind resolves image, name, option, price, marketPrice and
 * profit in that order. It throws a NullPointerException naming the first one missing, so a
 * returned binding has all six views set.
 */
package com.dorrivan.kream.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.dorrivan.kream.R;

/**
 * Binds layout_default_item, an owned item of the portfolio: its image, name, size, purchase price, market price and profit.
 */
public final class LayoutDefaultItemBinding implements ViewBinding {
  /**
   * This is exposed as root; getRoot returns this same view.
   */
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final ImageView image;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView option;

  @NonNull
  public final TextView price;

  @NonNull
  public final TextView marketPrice;

  @NonNull
  public final TextView profit;

  public LayoutDefaultItemBinding(@NonNull ConstraintLayout root, @NonNull ImageView image, @NonNull TextView name, @NonNull TextView option, @NonNull TextView price, @NonNull TextView marketPrice, @NonNull TextView profit) {
    this.root = root;
    this.image = image;
    this.name = name;
    this.option = option;
    this.price = price;
    this.marketPrice = marketPrice;
    this.profit = profit;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static LayoutDefaultItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDefaultItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflating with false gives the root the parent's layout parameters without attaching it.
    // When attachToParent is true, the addView below does the attaching and parent must be
    // non-null.
    View root = inflater.inflate(R.layout.layout_default_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutDefaultItemBinding bind(@NonNull View rootView) {
    // id is reassigned before each of the six lookups, so after a break it names the first missing
    // view. For example, with image, name and option found but price absent, id = R.id.price and
    // the last three are never searched.
    int id;
    missingId: {
      id = R.id.image;
      // findChildViewById searches the root's descendants but not the root itself. It returns null
      // when rootView is not a ViewGroup.
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.option;
      TextView option = ViewBindings.findChildViewById(rootView, id);
      if (option == null) {
        break missingId;
      }

      id = R.id.price;
      TextView price = ViewBindings.findChildViewById(rootView, id);
      if (price == null) {
        break missingId;
      }

      id = R.id.marketPrice;
      TextView marketPrice = ViewBindings.findChildViewById(rootView, id);
      if (marketPrice == null) {
        break missingId;
      }

      id = R.id.profit;
      TextView profit = ViewBindings.findChildViewById(rootView, id);
      if (profit == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout.
      return new LayoutDefaultItemBinding((ConstraintLayout) rootView, image, name, option, price, marketPrice, profit);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
