/*
 * Wraps the loading row, whose FrameLayout root is the only view the binding holds. The inflate
 * overloads inflate item_loading unattached, optionally add it to the parent, and pass it to bind.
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
 * Binds item_loading: a loading row at the end of a list.
 */
public final class ItemLoadingBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  public ItemLoadingBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLoadingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_loading, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLoadingBinding bind(@NonNull View rootView) {
    // No child views are looked up, so bind cannot fail on a missing id. It fails only if rootView
    // is not a FrameLayout.
    return new ItemLoadingBinding((FrameLayout) rootView);
  }
}
