/*
 * Holds a notification row's views: date, title and message TextViews, an icon ImageView, a
 * RoundedSquareImageView and an info ImageView, all under a ConstraintLayout root. bind checks all
 * six children in order and throws NullPointerException on the first missing one. The six-argument
 * constructor instead takes five views from the caller and finds the info image itself before
 * forwarding to the seven-argument form.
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
import com.dorrivan.kream.ui.widget.RoundedSquareImageView;

/**
 * Binds shopping_notification_viewholder: a shopping notification row (its
 * row piece NotificationBindingFactory builds it by its six-view constructor, the info button looked up).
 */
public final class ShoppingNotificationViewHolderBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView date;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final RoundedSquareImageView image;

  @NonNull
  public final TextView message;

  @NonNull
  public final TextView title;

  @NonNull
  public final ImageView infoImageView;

  /**
   * Assigns all seven fields; the six-argument constructor forwards here, so field assignment
   * happens in one place.
   */
  public ShoppingNotificationViewHolderBinding(@NonNull ConstraintLayout rootView, @NonNull TextView date, @NonNull ImageView icon, @NonNull RoundedSquareImageView image, @NonNull TextView message, @NonNull TextView title, @NonNull ImageView infoImageView) {
    this.rootView = rootView;
    this.date = date;
    this.icon = icon;
    this.image = image;
    this.message = message;
    this.title = title;
    this.infoImageView = infoImageView;
  }

  /** The form NotificationBindingFactory builds the row by; the info button is looked up in [rootView]. */
  public ShoppingNotificationViewHolderBinding(@NonNull ConstraintLayout rootView, @NonNull TextView date,
      @NonNull ImageView icon, @NonNull RoundedSquareImageView image, @NonNull TextView message,
      @NonNull TextView title) {
    // Because this(...) must be the first statement, the lookup is written inline as the seventh
    // argument. The cast fixes findChildViewById's type parameter to ImageView, and
    // R.id.infoImageView is the same id that bind checks.
    this(rootView, date, icon, image, message, title,
        (ImageView) ViewBindings.findChildViewById(rootView, R.id.infoImageView));
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShoppingNotificationViewHolderBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the row is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShoppingNotificationViewHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflater returns the row itself, with LayoutParams from
    // parent when one is given. The row joins parent only when attachToParent is true.
    View root = inflater.inflate(R.layout.shopping_notification_viewholder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShoppingNotificationViewHolderBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.date;
      TextView date = ViewBindings.findChildViewById(rootView, id);
      if (date == null) {
        break missingId;
      }

      id = R.id.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.image;
      // image must be a RoundedSquareImageView; a view with this id but another class throws
      // ClassCastException at this assignment.
      RoundedSquareImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.message;
      TextView message = ViewBindings.findChildViewById(rootView, id);
      if (message == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Checked last of the six: a layout missing both title and infoImageView reports title,
      // because the first break wins.
      id = R.id.infoImageView;
      ImageView infoImageView = ViewBindings.findChildViewById(rootView, id);
      if (infoImageView == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout for this cast.
      return new ShoppingNotificationViewHolderBinding((ConstraintLayout) rootView, date, icon, image, message, title, infoImageView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
