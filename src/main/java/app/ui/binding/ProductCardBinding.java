/*
 * Gives a product card layout with a ConstraintLayout root typed access to its eight child views.
 * These are an action button view, title, subtitle and badge texts, a submit button, image and
 * badge frames, and a rounded product image. inflate builds the layout and delegates to bind,
 * which looks each child up by id. bind builds the binding only when all eight are present;
 * otherwise it throws on the first one missing.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.dorrivan.kream.ui.widget.GenericButtonView;
import com.dorrivan.kream.ui.widget.RoundedImageView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ProductCardBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final GenericButtonView actionButtonView;

  @NonNull
  public final TextView badgeText;

  @NonNull
  public final FrameLayout badgeContainer;

  @NonNull
  public final RoundedImageView productImage;

  @NonNull
  public final FrameLayout imageContainer;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final Button submitButton;

  @NonNull
  public final TextView titleText;

  /**
   * Parameter order follows the lookup order in bind, not the field order, so positional callers
   * must match this list.
   */
  public ProductCardBinding(@NonNull ConstraintLayout rootView,
      @NonNull GenericButtonView actionButtonView, @NonNull TextView titleText,
      @NonNull Button submitButton, @NonNull TextView subtitleText,
      @NonNull FrameLayout imageContainer, @NonNull RoundedImageView productImage,
      @NonNull FrameLayout badgeContainer, @NonNull TextView badgeText) {
    this.rootView = rootView;
    this.actionButtonView = actionButtonView;
    this.titleText = titleText;
    this.submitButton = submitButton;
    this.subtitleText = subtitleText;
    this.imageContainer = imageContainer;
    this.productImage = productImage;
    this.badgeContainer = badgeContainer;
    this.badgeText = badgeText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProductCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProductCardBinding inflate(@NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given to the inflater only to shape the card's layout params; attachment
    // happens through addView when attachToParent is true, so with false the card stays detached
    // for the caller to place.
    View root = inflater.inflate(com.dorrivan.kream.R.layout.product_card_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Uses a first-missing-wins search: id is updated before each lookup, so a break leaves it
   * pointing at the absent view.
   */
  @NonNull
  public static ProductCardBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = com.dorrivan.kream.R.id.action_button_view;
      GenericButtonView actionButtonView = (GenericButtonView) ViewBindings.findChildViewById(rootView, id);
      if (actionButtonView == null) {
        break missingId;
      }

      id = com.dorrivan.kream.R.id.title_text;
      TextView titleText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = com.dorrivan.kream.R.id.submit_button;
      Button submitButton = (Button) ViewBindings.findChildViewById(rootView, id);
      if (submitButton == null) {
        break missingId;
      }

      id = com.dorrivan.kream.R.id.subtitle_text;
      TextView subtitleText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (subtitleText == null) {
        break missingId;
      }

      id = com.dorrivan.kream.R.id.image_container;
      FrameLayout imageContainer = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (imageContainer == null) {
        break missingId;
      }

      // product_image must resolve to a RoundedImageView here; a view of another type under that
      // id raises ClassCastException from the cast rather than the missing-view error.
      id = com.dorrivan.kream.R.id.product_image;
      RoundedImageView productImage = (RoundedImageView) ViewBindings.findChildViewById(rootView, id);
      if (productImage == null) {
        break missingId;
      }

      id = com.dorrivan.kream.R.id.badge_container;
      FrameLayout badgeContainer = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (badgeContainer == null) {
        break missingId;
      }

      id = com.dorrivan.kream.R.id.badge_text;
      TextView badgeText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (badgeText == null) {
        break missingId;
      }

      // rootView is cast only after every child is found, so a layout missing a child reports that
      // child before its root type is ever checked.
      return new ProductCardBinding((ConstraintLayout) rootView, actionButtonView, titleText,
          submitButton, subtitleText, imageContainer, productImage, badgeContainer, badgeText);
    }
    // Example: with every child present except badge_text, the block breaks at the last check and
    // the message ends in id/badge_text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
