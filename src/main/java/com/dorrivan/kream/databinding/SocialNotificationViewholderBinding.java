/*
 * Holds typed references to one row of the social_notification_viewholder layout: the date and
 * message texts, the follow button, the icon and the image, under a ConstraintLayout root.
 * Inflation passes the new view to bind, which looks up the five children by id and throws at the
 * first that is missing. Otherwise bind builds the binding, and getRoot returns the row's root.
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
import com.dorrivan.kream.ui.widget.CircleImageView;
import com.dorrivan.kream.ui.widget.FollowButton;
import com.dorrivan.kream.ui.widget.RoundedSquareImageView;

/**
 * Binds social_notification_viewholder: a social notification row.
 */
public final class SocialNotificationViewholderBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView date;

  @NonNull
  public final FollowButton followButton;

  @NonNull
  public final CircleImageView icon;

  @NonNull
  public final RoundedSquareImageView image;

  @NonNull
  public final TextView message;

  public SocialNotificationViewholderBinding(@NonNull ConstraintLayout rootView, @NonNull TextView date, @NonNull FollowButton followButton, @NonNull CircleImageView icon, @NonNull RoundedSquareImageView image, @NonNull TextView message) {
    this.rootView = rootView;
    this.date = date;
    this.followButton = followButton;
    this.icon = icon;
    this.image = image;
    this.message = message;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SocialNotificationViewholderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SocialNotificationViewholderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false lets the parent supply layout params while leaving
    // attachment to addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.social_notification_viewholder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SocialNotificationViewholderBinding bind(@NonNull View rootView) {
    int id;
    // A break from this labelled block skips the return and leaves id set to the view it failed
    // on, since each step writes id before searching.
    missingId: {
      id = R.id.date;
      TextView date = ViewBindings.findChildViewById(rootView, id);
      if (date == null) {
        break missingId;
      }

      id = R.id.followButton;
      // The result's type comes from this assignment, so a view with this id of another class
      // throws ClassCastException here instead of being reported as missing.
      FollowButton followButton = ViewBindings.findChildViewById(rootView, id);
      if (followButton == null) {
        break missingId;
      }

      id = R.id.icon;
      CircleImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.image;
      RoundedSquareImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.message;
      TextView message = ViewBindings.findChildViewById(rootView, id);
      if (message == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the layout's root is not a ConstraintLayout.
      return new SocialNotificationViewholderBinding((ConstraintLayout) rootView, date, followButton, icon, image, message);
    }
    // With date present but followButton absent, the lookups stop at the second step and the
    // message ends in id/followButton.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
