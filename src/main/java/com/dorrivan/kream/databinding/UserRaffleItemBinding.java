/*
 * Gathers the views of the user_raffle_item layout into final fields. The LinearLayout root has
 * eleven children reached by id: two layouts, two images, six texts and a FrameLayout action
 * button. inflate creates the view tree and hands it to bind, which checks each child in turn and
 * builds the instance. The first missing child ends the lookup with an exception, and getRoot
 * returns the root LinearLayout.
 */
package com.dorrivan.kream.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.dorrivan.kream.R;

/**
 * Binds user_raffle_item: one raffle of the detail's list: its owner, dates, status and the enter button.
 */
public final class UserRaffleItemBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final ImageView thumbnail;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView priceText;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView countText;

  @NonNull
  public final TextView dateText;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final LinearLayout footer;

  @NonNull
  public final FrameLayout actionButton;

  @NonNull
  public final TextView statusText;

  /**
   * Parameters follow field order; since six of them are TextViews, a caller passing them by hand
   * must keep that order, as a swap still compiles.
   */
  public UserRaffleItemBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout contentLayout, @NonNull ImageView thumbnail, @NonNull ImageView icon, @NonNull TextView priceText, @NonNull TextView titleText, @NonNull TextView countText, @NonNull TextView dateText, @NonNull TextView subtitleText, @NonNull LinearLayout footer, @NonNull FrameLayout actionButton, @NonNull TextView statusText) {
    this.rootView = rootView;
    this.contentLayout = contentLayout;
    this.thumbnail = thumbnail;
    this.icon = icon;
    this.priceText = priceText;
    this.titleText = titleText;
    this.countText = countText;
    this.dateText = dateText;
    this.subtitleText = subtitleText;
    this.footer = footer;
    this.actionButton = actionButton;
    this.statusText = statusText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UserRaffleItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserRaffleItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; addView attaches the row when asked and needs the
    // parent to be non-null.
    View root = inflater.inflate(R.layout.user_raffle_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserRaffleItemBinding bind(@NonNull View rootView) {
    int id;
    // Eleven lookups run in a fixed order from contentLayout to statusText, each writing id first.
    // A break at any one skips the rest and the return, leaving id on the view that was not found.
    missingId: {
      id = R.id.contentLayout;
      LinearLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.thumbnail;
      ImageView thumbnail = ViewBindings.findChildViewById(rootView, id);
      if (thumbnail == null) {
        break missingId;
      }

      id = R.id.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.priceText;
      TextView priceText = ViewBindings.findChildViewById(rootView, id);
      if (priceText == null) {
        break missingId;
      }

      id = R.id.titleText;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.countText;
      TextView countText = ViewBindings.findChildViewById(rootView, id);
      if (countText == null) {
        break missingId;
      }

      id = R.id.dateText;
      TextView dateText = ViewBindings.findChildViewById(rootView, id);
      if (dateText == null) {
        break missingId;
      }

      id = R.id.subtitleText;
      TextView subtitleText = ViewBindings.findChildViewById(rootView, id);
      if (subtitleText == null) {
        break missingId;
      }

      id = R.id.footer;
      LinearLayout footer = ViewBindings.findChildViewById(rootView, id);
      if (footer == null) {
        break missingId;
      }

      id = R.id.actionButton;
      // actionButton is typed as a FrameLayout, so a view of another class with this id throws
      // ClassCastException here rather than counting as missing.
      FrameLayout actionButton = ViewBindings.findChildViewById(rootView, id);
      if (actionButton == null) {
        break missingId;
      }

      id = R.id.statusText;
      TextView statusText = ViewBindings.findChildViewById(rootView, id);
      if (statusText == null) {
        break missingId;
      }

      // The cast throws ClassCastException unless the root is a LinearLayout.
      return new UserRaffleItemBinding((LinearLayout) rootView, contentLayout, thumbnail, icon, priceText, titleText, countText, dateText, subtitleText, footer, actionButton, statusText);
    }
    // If thumbnail and footer were both absent, the lookups stop at thumbnail, the second one, and
    // the message ends in id/thumbnail; footer is never reached.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
