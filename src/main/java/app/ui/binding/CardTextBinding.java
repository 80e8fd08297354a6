/*
 * Holds direct references to the card_text layout's views, so callers don't have to look them up
 * again. Both inflate overloads inflate the layout without attaching it and pass the root to bind.
 * bind looks up each required child by id in a fixed order and builds the binding only when all
 * five are found. A missing child ends in a NullPointerException naming the first absent id. A
 * root that is not a ConstraintLayout fails at its cast.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import androidx.annotation.Nullable;

public final class CardTextBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final FrameLayout iconFrame;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final TextView captionText;

  /**
   * Filled from the view whose id is image, not iconImage.
   */
  @NonNull
  public final ImageView iconImage;

  public CardTextBinding(@NonNull ConstraintLayout rootView, @NonNull TextView titleText,
      @NonNull FrameLayout iconFrame, @NonNull TextView subtitleText,
      @NonNull TextView captionText, @NonNull ImageView iconImage) {
    this.rootView = rootView;
    this.titleText = titleText;
    this.iconFrame = iconFrame;
    this.subtitleText = subtitleText;
    this.captionText = captionText;
    this.iconImage = iconImage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CardTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing parent without attaching lets the inflater build the root's layout params from it.
   * Attaching happens only through addView below, so attachToParent true requires a non-null
   * parent.
   */
  @NonNull
  public static CardTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(com.dorrivan.kream.R.layout.card_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CardTextBinding bind(@NonNull View rootView) {
    // Leaving the block early keeps the id of the first missing view.
    int id;
    // Checks run titleText, iconFrame, subtitleText, captionText, image. If titleText is found but
    // iconFrame is not, id still holds R.id.iconFrame when the block is left, and the message
    // names that view.
    missingId: {
      id = com.dorrivan.kream.R.id.titleText;
      TextView titleText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = com.dorrivan.kream.R.id.iconFrame;
      FrameLayout iconFrame = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (iconFrame == null) {
        break missingId;
      }

      id = com.dorrivan.kream.R.id.subtitleText;
      TextView subtitleText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (subtitleText == null) {
        break missingId;
      }

      id = com.dorrivan.kream.R.id.captionText;
      TextView captionText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (captionText == null) {
        break missingId;
      }

      id = com.dorrivan.kream.R.id.image;
      ImageView iconImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (iconImage == null) {
        break missingId;
      }

      // Reached only when all five lookups succeeded. The root itself is cast, so a root of
      // another type throws ClassCastException here rather than the missing-view error.
      return new CardTextBinding((ConstraintLayout) rootView, titleText, iconFrame, subtitleText,
          captionText, iconImage);
    }
    // getResourceName turns the numeric id into its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
