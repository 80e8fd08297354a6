/*
 * Wraps the single FrameLayout that loading_item inflates to; the layout has no child views that
 * are looked up, so bind only casts the root and there is no missing-view check.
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
 * Binds loading_item: a row while a follow list loads.
 */
public final class LoadingItemBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  public LoadingItemBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LoadingItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent, when given, is used only to build the root's layout params; attaching is done by
   * hand afterwards, so a true attachToParent needs a non-null parent.
   */
  @NonNull
  public static LoadingItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.loading_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoadingItemBinding bind(@NonNull View rootView) {
    // A root that is not a FrameLayout fails here with a ClassCastException.
    return new LoadingItemBinding((FrameLayout) rootView);
  }
}
