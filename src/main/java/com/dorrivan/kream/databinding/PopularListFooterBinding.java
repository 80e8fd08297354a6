/*
 * Wraps the popular_list_footer layout, whose root must be a FrameLayout and which has no child
 * views looked up by id: both inflate overloads end in bind, which only casts the root, and
 * getRoot hands that same FrameLayout back.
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
 * Binds popular_list_footer: the popular list's end row (PopularListFragment) (written from its callers).
 */
public final class PopularListFooterBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  public PopularListFooterBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopularListFooterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopularListFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated with attachToRoot false and added afterwards, so parent only supplies
    // layout params; attachToParent true with a null parent throws NullPointerException.
    View root = inflater.inflate(R.layout.popular_list_footer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopularListFooterBinding bind(@NonNull View rootView) {
    return new PopularListFooterBinding((FrameLayout) rootView);
  }
}
