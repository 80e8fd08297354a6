/*
 * Inflates change_password_guide_fragment or wraps a copy that is already inflated, then exposes
 * its LinearLayout root with an ImageView and two Buttons. bind checks iconImage, leftButton and
 * rightButton in that order and throws on the first one that is absent.
 */
package com.dorrivan.kream.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorrivan.kream.R;

/**
 * Binds change_password_guide_fragment (written with ChangePasswordGuideFragment, from the views it
 * reads: the close icon, "later" and "change now").
 */
public final class ChangePasswordGuideFragmentBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView iconImage;

  /**
   * leftButton and rightButton are both Buttons, so the constructor cannot catch them being passed
   * in swapped order. bind passes leftButton first.
   */
  @NonNull
  public final Button leftButton;

  @NonNull
  public final Button rightButton;

  public ChangePasswordGuideFragmentBinding(@NonNull LinearLayout rootView, @NonNull ImageView iconImage, @NonNull Button leftButton, @NonNull Button rightButton) {
    this.rootView = rootView;
    this.iconImage = iconImage;
    this.leftButton = leftButton;
    this.rightButton = rightButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChangePasswordGuideFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only provides layout params. The view is added to parent only when attachToParent is
    // true, and that case needs a non-null parent.
    View root = inflater.inflate(R.layout.change_password_guide_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChangePasswordGuideFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChangePasswordGuideFragmentBinding bind(@NonNull View rootView) {
    // Lookups run in field order, so if both iconImage and rightButton are absent, the message
    // names only iconImage.
    ImageView iconImage = ViewBindings.findChildViewById(rootView, R.id.iconImage);
    if (iconImage == null) {
      throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.iconImage));
    }
    Button leftButton = ViewBindings.findChildViewById(rootView, R.id.leftButton);
    if (leftButton == null) {
      throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.leftButton));
    }
    Button rightButton = ViewBindings.findChildViewById(rootView, R.id.rightButton);
    if (rightButton == null) {
      throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.rightButton));
    }
    // Returned only after all three lookups succeeded. The root must be a LinearLayout, or the
    // cast throws.
    return new ChangePasswordGuideFragmentBinding((LinearLayout) rootView, iconImage, leftButton, rightButton);
  }
}
