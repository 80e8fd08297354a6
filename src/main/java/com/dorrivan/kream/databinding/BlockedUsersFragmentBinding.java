/*
 * Inflates blocked_users_fragment or wraps a copy that is already inflated, then gathers its
 * SwipeRefreshLayout, its RecyclerView and two included sub-layouts into one object. bind looks up
 * four ids in a fixed order. It wraps the two sub-layout views in their own bindings,
 * ButtonTextBinding2 and BlockedUsersProgressBinding, so callers reach their views through
 * headerBinding and contentBinding. The first id that is not found ends the lookup and is reported
 * by its resource name.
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

import app.ui.binding.ButtonTextBinding2;

/**
 * Binds blocked_users_fragment (written from BlockedUsersFragment, the views it reads: the list under its
 * pull to refresh, the empty view with its message and button (headerBinding, the tree's
 * ButtonTextBinding2) and the progress over the list (contentBinding)).
 */
public final class BlockedUsersFragmentBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Built from the view with id blockedUsersEmpty, not from a view with the field's own name.
   */
  @NonNull
  public final ButtonTextBinding2 headerBinding;

  /**
   * Built from the view with id blockedUsersProgress. BlockedUsersProgressBinding.bind casts that
   * view to FrameLayout, so it must be a FrameLayout.
   */
  @NonNull
  public final BlockedUsersProgressBinding contentBinding;

  public BlockedUsersFragmentBinding(@NonNull FrameLayout rootView, @NonNull SwipeRefreshLayout refreshLayout, @NonNull RecyclerView recyclerView,
      @NonNull ButtonTextBinding2 headerBinding, @NonNull BlockedUsersProgressBinding contentBinding) {
    this.rootView = rootView;
    this.refreshLayout = refreshLayout;
    this.recyclerView = recyclerView;
    this.headerBinding = headerBinding;
    this.contentBinding = contentBinding;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BlockedUsersFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(com.dorrivan.kream.R.layout.blocked_users_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BlockedUsersFragmentBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before every lookup, so when a break leaves the block it still holds the id
    // that was not found. For example, if refreshLayout and recyclerView are present but
    // blockedUsersEmpty is not, the message names blockedUsersEmpty.
    missingId: {
      id = com.dorrivan.kream.R.id.refreshLayout;
      SwipeRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }
      id = com.dorrivan.kream.R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }
      id = com.dorrivan.kream.R.id.blockedUsersEmpty;
      // Found as a plain View, because only the sub-binding's bind needs its concrete type.
      View header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }
      id = com.dorrivan.kream.R.id.blockedUsersProgress;
      View content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }
      return new BlockedUsersFragmentBinding((FrameLayout) rootView, refreshLayout, recyclerView,
          ButtonTextBinding2.bind(header), BlockedUsersProgressBinding.bind(content));
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
