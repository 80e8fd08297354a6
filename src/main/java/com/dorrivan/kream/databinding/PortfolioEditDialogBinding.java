/*
 * Gives typed access to the portfolio_edit_dialog layout: a LinearLayout root and eleven child
 * views found by id, namely a LinearLayout, an ImageView and nine TextViews. Both inflate
 * overloads build the view tree and pass it to bind. bind looks the children up in a fixed order
 * and either builds the binding or throws, naming the first id it could not find. The constructor
 * only stores what it gets, so bind is the path that checks each field first.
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
 * Binds portfolio_edit_dialog, an owned item's sheet: its product row (brand, image, name, size: opens the product), the purchase and latest sale prices, the profit rate and amount, and the delete and edit buttons.
 */
public final class PortfolioEditDialogBinding implements ViewBinding {
  /**
   * This is the same object bind received, cast to LinearLayout, and getRoot returns it.
   */
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final LinearLayout statsLayout;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final ImageView avatarImage;

  @NonNull
  public final TextView followingText;

  @NonNull
  public final TextView joinedText;

  @NonNull
  public final TextView emailText;

  @NonNull
  public final TextView bioText;

  @NonNull
  public final TextView followersText;

  @NonNull
  public final TextView badgeText;

  @NonNull
  public final TextView phoneText;

  @NonNull
  public final TextView addressText;

  public PortfolioEditDialogBinding(@NonNull LinearLayout root, @NonNull LinearLayout statsLayout, @NonNull TextView nameText, @NonNull ImageView avatarImage, @NonNull TextView followingText, @NonNull TextView joinedText, @NonNull TextView emailText, @NonNull TextView bioText, @NonNull TextView followersText, @NonNull TextView badgeText, @NonNull TextView phoneText, @NonNull TextView addressText) {
    this.root = root;
    this.statsLayout = statsLayout;
    this.nameText = nameText;
    this.avatarImage = avatarImage;
    this.followingText = followingText;
    this.joinedText = joinedText;
    this.emailText = emailText;
    this.bioText = bioText;
    this.followersText = followersText;
    this.badgeText = badgeText;
    this.phoneText = phoneText;
    this.addressText = addressText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static PortfolioEditDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PortfolioEditDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Because attachToRoot is false, the parent only lends layout params here. Attaching is done
    // by addView below, which throws NullPointerException if attachToParent is true and parent is
    // null.
    View root = inflater.inflate(R.layout.portfolio_edit_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PortfolioEditDialogBinding bind(@NonNull View rootView) {
    // id is set before each lookup so that, after a break out of the labeled block, it still holds
    // the id that failed. For example, if statsLayout and nameText are found but avatarImage is
    // not, the message names R.id.avatarImage.
    int id;
    missingId: {
      id = R.id.statsLayout;
      // findChildViewById infers its return type from the variable, so a view with this id but of
      // another class fails with ClassCastException here rather than with the missing-view error.
      LinearLayout statsLayout = ViewBindings.findChildViewById(rootView, id);
      if (statsLayout == null) {
        break missingId;
      }

      id = R.id.nameText;
      TextView nameText = ViewBindings.findChildViewById(rootView, id);
      if (nameText == null) {
        break missingId;
      }

      id = R.id.avatarImage;
      ImageView avatarImage = ViewBindings.findChildViewById(rootView, id);
      if (avatarImage == null) {
        break missingId;
      }

      id = R.id.followingText;
      TextView followingText = ViewBindings.findChildViewById(rootView, id);
      if (followingText == null) {
        break missingId;
      }

      id = R.id.joinedText;
      TextView joinedText = ViewBindings.findChildViewById(rootView, id);
      if (joinedText == null) {
        break missingId;
      }

      id = R.id.emailText;
      TextView emailText = ViewBindings.findChildViewById(rootView, id);
      if (emailText == null) {
        break missingId;
      }

      id = R.id.bioText;
      TextView bioText = ViewBindings.findChildViewById(rootView, id);
      if (bioText == null) {
        break missingId;
      }

      id = R.id.followersText;
      TextView followersText = ViewBindings.findChildViewById(rootView, id);
      if (followersText == null) {
        break missingId;
      }

      id = R.id.badgeText;
      TextView badgeText = ViewBindings.findChildViewById(rootView, id);
      if (badgeText == null) {
        break missingId;
      }

      id = R.id.phoneText;
      TextView phoneText = ViewBindings.findChildViewById(rootView, id);
      if (phoneText == null) {
        break missingId;
      }

      id = R.id.addressText;
      TextView addressText = ViewBindings.findChildViewById(rootView, id);
      if (addressText == null) {
        break missingId;
      }

      // This line is reached only when all eleven lookups returned a view; the cast throws
      // ClassCastException if the root is not a LinearLayout.
      return new PortfolioEditDialogBinding((LinearLayout) rootView, statsLayout, nameText, avatarImage, followingText, joinedText, emailText, bioText, followersText, badgeText, phoneText, addressText);
    }
    // getResourceName gives the id's full name, of the form package:id/entry, so the message shows
    // which id the layout lacks; only the first missing one is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
