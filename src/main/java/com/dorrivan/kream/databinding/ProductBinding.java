/*
 * Holds only the FrameLayout root of R.layout.product: bind casts the given view and looks nothing
 * up, the inflate overloads route into bind, and getRoot returns the stored root unchanged.
 */
package com.dorrivan.kream.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dorrivan.kream.R;

/**
 * Binds product: the style group grid's product row (ui/social/stylegroup
 * StyleGroupFeedFragment's SocialItem.ProductItem delegate, which binds no view in it).
 */
public final class ProductBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  public ProductBinding(@NonNull final FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProductBinding inflate(@NonNull final LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProductBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup parent, final boolean attachToParent) {
    // The view is inflated with attachToRoot false whatever attachToParent says. The addView
    // afterwards attaches it when asked, and it needs a non-null parent or it throws
    // NullPointerException.
    final View root = inflater.inflate(R.layout.product, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProductBinding bind(@NonNull final View rootView) {
    // A root of any other class fails here with ClassCastException.
    return new ProductBinding((FrameLayout) rootView);
  }
}
