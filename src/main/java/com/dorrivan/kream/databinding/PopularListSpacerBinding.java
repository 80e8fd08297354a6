/*
 * Wraps the popular_list_spacer layout around its FrameLayout root alone: the one-argument inflate
 * delegates with no parent, the three-argument inflate inflates and may attach, and bind only
 * casts the root, so a root of any other class fails there with ClassCastException.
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
 * Binds popular_list_spacer: the popular list's placeholder space (PopularListFragment) (written from its callers).
 */
public final class PopularListSpacerBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  public PopularListSpacerBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopularListSpacerBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has nothing to build layout params from, so the root's own
    // layout_ attributes are dropped.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopularListSpacerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.popular_list_spacer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopularListSpacerBinding bind(@NonNull View rootView) {
    return new PopularListSpacerBinding((FrameLayout) rootView);
  }
}
