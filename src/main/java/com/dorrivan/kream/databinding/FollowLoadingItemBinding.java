/*
 * Wraps the FrameLayout root of follow_loading_item, a layout with no child views that the code
 * addresses, so the binding carries only its root. inflate creates the view and bind casts it;
 * nothing is searched by id.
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
 * Binds follow_loading_item: a row while a follow list loads.
 */
public final class FollowLoadingItemBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  public FollowLoadingItemBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FollowLoadingItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FollowLoadingItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The view is attached by hand after inflating, so the method still returns the FrameLayout.
    // With attachToParent true the parent must not be null.
    View root = inflater.inflate(R.layout.follow_loading_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FollowLoadingItemBinding bind(@NonNull View rootView) {
    return new FollowLoadingItemBinding((FrameLayout) rootView);
  }
}
