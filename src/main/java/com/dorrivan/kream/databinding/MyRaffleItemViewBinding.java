/*
 * Maps my_raffle_item_view onto typed fields for its three image views and three text views under
 * a ConstraintLayout root. inflate builds the tree and passes its root to bind. bind resolves the
 * six ids in declaration order and throws on the first one that is missing, so every binding it
 * returns has all of its fields set.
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
 * Binds my_raffle_item_view: a subscribed raffle: product image, brand, name, entry count and the subscribe toggle.
 */
public final class MyRaffleItemViewBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView image;

  @NonNull
  public final ImageView brandLogo;

  @NonNull
  public final TextView brandName;

  @NonNull
  public final TextView userName;

  @NonNull
  public final TextView progress;

  @NonNull
  public final ImageView subscribed;

  /**
   * Accepts the views without any checks; bind is the path that looks them up and verifies each
   * one.
   */
  public MyRaffleItemViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView image,
      @NonNull ImageView brandLogo,
      @NonNull TextView brandName,
      @NonNull TextView userName,
      @NonNull TextView progress,
      @NonNull ImageView subscribed) {
    this.rootView = rootView;
    this.image = image;
    this.brandLogo = brandLogo;
    this.brandName = brandName;
    this.userName = userName;
    this.progress = progress;
    this.subscribed = subscribed;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MyRaffleItemViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MyRaffleItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root's layout params fit it; attaching is left to the next
    // step, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.my_raffle_item_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MyRaffleItemViewBinding bind(@NonNull View rootView) {
    // The first view missing from the layout is reported by its id.
    int id;
    // The checks run in field order; a layout that has image and brand_logo but lacks brand_name
    // exits at the third check with id equal to R.id.brand_name, and user_name, progress and
    // subscribed are not searched.
    missingId: {
      id = R.id.image;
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

      id = R.id.user_name;
      TextView userName = ViewBindings.findChildViewById(rootView, id);
      if (userName == null) {
        break missingId;
      }

      id = R.id.progress;
      TextView progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.subscribed;
      ImageView subscribed = ViewBindings.findChildViewById(rootView, id);
      if (subscribed == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout, so a layout with a different root type throws
      // ClassCastException here.
      return new MyRaffleItemViewBinding((ConstraintLayout) rootView,
          image,
          brandLogo,
          brandName,
          userName,
          progress,
          subscribed);
    }
    // getResourceName converts the id left from the failed check into its resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
