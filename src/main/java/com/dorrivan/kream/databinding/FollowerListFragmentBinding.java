/*
 * Binds follower_list_fragment, whose root is itself a SwipeRefreshLayout holding a RecyclerView
 * found by the id recycler_view. The root is exposed twice, as rootView and as refreshLayout, so
 * callers may use either name for the same view. inflate builds the tree, and bind casts the root
 * and looks up the list.
 */
package com.dorrivan.kream.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import com.dorrivan.kream.R;

/**
 * Binds follower_list_fragment: a follow list page, pulled to refresh.
 */
public final class FollowerListFragmentBinding implements ViewBinding {
  @NonNull
  public final SwipeRefreshLayout rootView;

  @NonNull
  public final RecyclerView recyclerView;

  /** The pull-to-refresh layout, the root. */
  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  public FollowerListFragmentBinding(@NonNull SwipeRefreshLayout rootView, @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    // Set from rootView rather than found by id, so refreshLayout == rootView holds for every
    // binding.
    this.refreshLayout = rootView;
  }

  @Override
  @NonNull
  public SwipeRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FollowerListFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FollowerListFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflated unattached so the SwipeRefreshLayout itself is returned. attachToParent true needs
    // a non-null parent.
    View root = inflater.inflate(R.layout.follower_list_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FollowerListFragmentBinding bind(@NonNull View rootView) {
    // The cast requires the layout's root to be a SwipeRefreshLayout.
    return new FollowerListFragmentBinding((SwipeRefreshLayout) rootView, rootView.findViewById(R.id.recycler_view));
  }
}
