/*
 * Binds the profile search result layout, whose FrameLayout root holds a SwipeRefreshLayout and a
 * RecyclerView. inflate defers to bind after optional attaching. bind checks refresh_layout before
 * list, so the exception names the first one absent, and on success it stores both in final
 * fields.
 */
package com.dorrivan.kream.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorrivan.kream.R;

/**
 * Binds search_profile_fragment: the search result's profile list with pull-to-refresh
 * (ui/search/result/SearchProfileFragment).
 */
public final class SearchProfileFragmentBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  /**
   * The pull-to-refresh wrapper; bind requires it before it looks for list, so a missing wrapper
   * is reported first.
   */
  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView list;

  public SearchProfileFragmentBinding(@NonNull FrameLayout rootView,
      @NonNull SwipeRefreshLayout refreshLayout,
      @NonNull RecyclerView list) {
    this.rootView = rootView;
    this.refreshLayout = refreshLayout;
    this.list = list;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SearchProfileFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SearchProfileFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation uses parent only for layout params; attaching happens by addView, which needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.search_profile_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SearchProfileFragmentBinding bind(@NonNull View rootView) {
    // The first view missing from the layout is reported by its id.
    int id;
    missingId: {
      id = R.id.refresh_layout;
      SwipeRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      // list is searched below rootView, not below refreshLayout, so it is found wherever it sits
      // in the tree.
      id = R.id.list;
      RecyclerView list = ViewBindings.findChildViewById(rootView, id);
      if (list == null) {
        break missingId;
      }

      // Only after both lookups pass is the root cast to FrameLayout; another root type throws
      // ClassCastException here.
      return new SearchProfileFragmentBinding((FrameLayout) rootView, refreshLayout, list);
    }
    // id keeps the failed lookup because it is declared before the labeled block.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
