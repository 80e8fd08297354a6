/*
 * Wraps point_history_empty_item, whose root is itself a TextView with no children to look up;
 * bind just casts the root and cannot report a missing view.
 */
package com.dorrivan.kream.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Binds point_history_empty_item (PointFragment's row of an empty history; it reads no view of it).
 */
public final class PointHistoryEmptyItemBinding implements ViewBinding {
  @NonNull
  public final TextView rootView;

  /**
   * The root is the row's only view, so there is nothing else to store.
   */
  public PointHistoryEmptyItemBinding(@NonNull TextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static PointHistoryEmptyItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PointHistoryEmptyItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; attaching is done by hand below and needs a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(com.dorrivan.kream.R.layout.point_history_empty_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PointHistoryEmptyItemBinding bind(@NonNull View rootView) {
    // A root that is not a TextView throws ClassCastException here instead of the missing-view
    // error the other bindings use.
    return new PointHistoryEmptyItemBinding((TextView) rootView);
  }
}
