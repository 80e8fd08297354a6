/*
 * Holds typed references to the twelve child views of one wish list row, under a ConstraintLayout
 * root. inflate creates the row and hands its root to bind. bind resolves the children in a fixed
 * order, image first and selling last. It either passes all of them to the constructor or throws
 * for the first one not found. A missing view late in the order is therefore reported only when
 * every earlier view is present.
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
 * Binds wish_view: a wished product: image, brand, name, option, lowest ask and its buying/selling marks.
 */
public final class WishViewBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView image;

  @NonNull
  public final ImageView brandLogo;

  @NonNull
  public final TextView brandName;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView price;

  @NonNull
  public final TextView lowestAskPrice;

  @NonNull
  public final TextView lowestAskValue;

  @NonNull
  public final TextView profit;

  @NonNull
  public final TextView profitPercentage;

  @NonNull
  public final ImageView wish;

  @NonNull
  public final TextView buying;

  @NonNull
  public final TextView selling;

  /**
   * The constructor takes the views in the same order bind finds them. Callers that build a
   * binding directly must pass views from a single row, because nothing here checks that they
   * share a tree.
   */
  public WishViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView image,
      @NonNull ImageView brandLogo,
      @NonNull TextView brandName,
      @NonNull TextView name,
      @NonNull TextView price,
      @NonNull TextView lowestAskPrice,
      @NonNull TextView lowestAskValue,
      @NonNull TextView profit,
      @NonNull TextView profitPercentage,
      @NonNull ImageView wish,
      @NonNull TextView buying,
      @NonNull TextView selling) {
    this.rootView = rootView;
    this.image = image;
    this.brandLogo = brandLogo;
    this.brandName = brandName;
    this.name = name;
    this.price = price;
    this.lowestAskPrice = lowestAskPrice;
    this.lowestAskValue = lowestAskValue;
    this.profit = profit;
    this.profitPercentage = profitPercentage;
    this.wish = wish;
    this.buying = buying;
    this.selling = selling;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WishViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WishViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The row is inflated without attaching, so bind receives the row and not the parent. When
    // attachToParent is true, the parent must be non-null for addView.
    View root = inflater.inflate(R.layout.wish_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WishViewBinding bind(@NonNull View rootView) {
    // The first view missing from the layout is reported by its id.
    int id;
    // The first failed lookup breaks out of this labeled block, leaving id set for the exception
    // after it.
    missingId: {
      id = R.id.image;
      // Lookups search below the root, not the root itself, so the row's root cannot stand in for
      // any of these ids.
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.brand_logo;
      ImageView brandLogo = ViewBindings.findChildViewById(rootView, id);
      if (brandLogo == null) {
        break missingId;
      }

      id = R.id.brand_name;
      TextView brandName = ViewBindings.findChildViewById(rootView, id);
      if (brandName == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.price;
      TextView price = ViewBindings.findChildViewById(rootView, id);
      if (price == null) {
        break missingId;
      }

      id = R.id.lowest_ask_price;
      TextView lowestAskPrice = ViewBindings.findChildViewById(rootView, id);
      if (lowestAskPrice == null) {
        break missingId;
      }

      id = R.id.lowest_ask_value;
      TextView lowestAskValue = ViewBindings.findChildViewById(rootView, id);
      if (lowestAskValue == null) {
        break missingId;
      }

      id = R.id.profit;
      TextView profit = ViewBindings.findChildViewById(rootView, id);
      if (profit == null) {
        break missingId;
      }

      id = R.id.profit_percentage;
      TextView profitPercentage = ViewBindings.findChildViewById(rootView, id);
      if (profitPercentage == null) {
        break missingId;
      }

      // The wish mark is assigned as an ImageView. The view with this id must be one, or the
      // assignment fails with a ClassCastException.
      id = R.id.wish;
      ImageView wish = ViewBindings.findChildViewById(rootView, id);
      if (wish == null) {
        break missingId;
      }

      id = R.id.buying;
      TextView buying = ViewBindings.findChildViewById(rootView, id);
      if (buying == null) {
        break missingId;
      }

      id = R.id.selling;
      TextView selling = ViewBindings.findChildViewById(rootView, id);
      if (selling == null) {
        break missingId;
      }

      // The row's root must be a ConstraintLayout for this cast to succeed.
      return new WishViewBinding((ConstraintLayout) rootView,
          image,
          brandLogo,
          brandName,
          name,
          price,
          lowestAskPrice,
          lowestAskValue,
          profit,
          profitPercentage,
          wish,
          buying,
          selling);
    }
    // The id is resolved to its resource name, so the message shows a readable id instead of an
    // integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
