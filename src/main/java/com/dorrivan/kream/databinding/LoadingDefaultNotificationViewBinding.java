/*
 * Binds the shimmering placeholder row, whose ShimmerFrameLayout root is the only view it holds.
 * inflate inflates loading_default_notification_view unattached and optionally adds it to the
 * parent. bind then wraps the root.
 */
package com.dorrivan.kream.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dorrivan.kream.R;

import com.facebook.shimmer.ShimmerFrameLayout;

/**
 * Binds loading_default_notification_view: the shimmering placeholder row of a list.
 */
public final class LoadingDefaultNotificationViewBinding implements ViewBinding {
  @NonNull
  public final ShimmerFrameLayout rootView;

  public LoadingDefaultNotificationViewBinding(@NonNull ShimmerFrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ShimmerFrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LoadingDefaultNotificationViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoadingDefaultNotificationViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view here. A true attachToParent attaches it through the
    // addView below and then needs a non-null parent.
    View root = inflater.inflate(R.layout.loading_default_notification_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoadingDefaultNotificationViewBinding bind(@NonNull View rootView) {
    // No child lookups are made, so the only failure is a ClassCastException when rootView is not
    // a ShimmerFrameLayout.
    return new LoadingDefaultNotificationViewBinding((ShimmerFrameLayout) rootView);
  }
}
