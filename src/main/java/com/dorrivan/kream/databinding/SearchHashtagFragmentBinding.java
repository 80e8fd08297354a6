/*
 * Binds the hashtag search layout's FrameLayout root to its result list and loading ProgressBar.
 * inflate inflates without attaching, optionally adds the root to parent, and hands it to bind.
 * bind requires recycler_view and then loading_progress_bar, throwing with the name of the first
 * one missing.
 */
package com.dorrivan.kream.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.dorrivan.kream.R;

/**
 * Binds search_hashtag_fragment: the style search's tag tab (SearchHashTagFragment): its results and their loading (written from its callers).
 */
public final class SearchHashtagFragmentBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Bound only by presence in the tree; whether the bar is visible is left to callers.
   */
  @NonNull
  public final ProgressBar loadingProgressBar;

  public SearchHashtagFragmentBinding(@NonNull FrameLayout rootView, @NonNull RecyclerView recyclerView, @NonNull ProgressBar loadingProgressBar) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.loadingProgressBar = loadingProgressBar;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SearchHashtagFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SearchHashtagFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for layout params here; with attachToParent true it must not be null, or
    // addView throws.
    View root = inflater.inflate(R.layout.search_hashtag_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SearchHashtagFragmentBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // If both views are missing, only recycler_view is reported, since it is checked first.
      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }
      id = R.id.loading_progress_bar;
      ProgressBar loadingProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (loadingProgressBar == null) {
        break missingId;
      }
      // Both children were found, so the only remaining failure is the FrameLayout cast of the
      // root.
      return new SearchHashtagFragmentBinding((FrameLayout) rootView, recyclerView, loadingProgressBar);
    }
    // The caught id is turned into its resource name so the NullPointerException message shows
    // which view was absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
