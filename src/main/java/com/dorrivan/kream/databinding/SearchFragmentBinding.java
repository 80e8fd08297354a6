/*
 * Wraps the search layout's FrameLayout root and nothing else, so it keeps no child fields.
 * inflate attaches by hand when asked and then binds.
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
 * Binds search_fragment: the search container; its nav host (id Mb) is looked up by the fragment, not bound.
 */
public final class SearchFragmentBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  public SearchFragmentBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SearchFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SearchFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.search_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SearchFragmentBinding bind(@NonNull View rootView) {
    // No child is looked up, so this never throws the missing-view NullPointerException; the only
    // failure is a ClassCastException when the root is not a FrameLayout.
    return new SearchFragmentBinding((FrameLayout) rootView);
  }
}
