/*
 * Binds the return-complete layout: a LinearLayout root with two image views, two text views and
 * an inner LinearLayout. The inflate methods load the layout and pass its root to bind. bind
 * resolves the five children in order and constructs the binding only when all are present;
 * otherwise it throws, naming the first missing id.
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
 * Binds return_request_complete_fragment: the requested return's product, result texts and buttons (written from ReturnRequestCompleteFragment).
 */
public final class ReturnRequestCompleteFragmentBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView profileImage;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final TextView titleText;

  /**
   * An inner container found by id, separate from rootView although both are LinearLayouts.
   */
  @NonNull
  public final LinearLayout linearLayout;

  public ReturnRequestCompleteFragmentBinding(@NonNull LinearLayout rootView, @NonNull ImageView profileImage, @NonNull ImageView imageView, @NonNull TextView subtitleText, @NonNull TextView titleText, @NonNull LinearLayout linearLayout) {
    this.rootView = rootView;
    this.profileImage = profileImage;
    this.imageView = imageView;
    this.subtitleText = subtitleText;
    this.titleText = titleText;
    this.linearLayout = linearLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ReturnRequestCompleteFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ReturnRequestCompleteFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated against parent without attaching, so bind gets the layout's own root.
    // addView below needs a non-null parent.
    View root = inflater.inflate(R.layout.return_request_complete_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ReturnRequestCompleteFragmentBinding bind(@NonNull View rootView) {
    // The first view missing from the layout is reported by its id.
    int id;
    // Order is profile_image, image_view, subtitle_text, title_text, linear_layout. If
    // subtitle_text and title_text are both missing, id is R.id.subtitle_text at the break and
    // only that name is reported.
    missingId: {
      id = R.id.profile_image;
      ImageView profileImage = ViewBindings.findChildViewById(rootView, id);
      if (profileImage == null) {
        break missingId;
      }
      id = R.id.image_view;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }
      id = R.id.subtitle_text;
      TextView subtitleText = ViewBindings.findChildViewById(rootView, id);
      if (subtitleText == null) {
        break missingId;
      }
      id = R.id.title_text;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }
      id = R.id.linear_layout;
      LinearLayout linearLayout = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout == null) {
        break missingId;
      }

      // The root cast comes after all lookups. A wrong root type with a missing child reports the
      // missing id, while a wrong root type alone gives ClassCastException.
      return new ReturnRequestCompleteFragmentBinding((LinearLayout) rootView, profileImage, imageView, subtitleText, titleText, linearLayout);
    }
    // getResourceName returns the package:type/entry form, so the message ends with, for example,
    // id/title_text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
