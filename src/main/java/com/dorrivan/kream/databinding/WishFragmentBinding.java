/*
 * Wraps the wish list layout in typed fields: a pull-to-refresh container, the list, and a nested
 * binding for the empty state. inflate creates the tree and hands its root to bind. bind resolves
 * the three children in order and either builds the binding or throws for the first one it cannot
 * find.
 */
package com.dorrivan.kream.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.ui.binding.EmptyDescriptionButtonBinding;
import com.dorrivan.kream.R;

/**
 * Binds wish_fragment: the wish list with pull-to-refresh and its empty view.
 */
public final class WishFragmentBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * This is not a plain view but a second binding, so the empty state's own children are reached
   * through it; it is bound from a view inside this binding's tree.
   */
  @NonNull
  public final EmptyDescriptionButtonBinding emptyView;

  public WishFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull SwipeRefreshLayout swipeRefresh,
      @NonNull RecyclerView recyclerView,
      @NonNull EmptyDescriptionButtonBinding emptyView) {
    this.rootView = rootView;
    this.swipeRefresh = swipeRefresh;
    this.recyclerView = recyclerView;
    this.emptyView = emptyView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WishFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WishFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is attached only afterwards, so bind gets the layout's root, not the parent.
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.wish_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WishFragmentBinding bind(@NonNull View rootView) {
    // The first view missing from the layout is reported by its id.
    int id;
    missingId: {
      id = R.id.swipe_refresh;
      SwipeRefreshLayout swipeRefresh = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefresh == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.empty_view;
      View _emptyView = ViewBindings.findChildViewById(rootView, id);
      if (_emptyView == null) {
        break missingId;
      }
      // The included view is bound by its own binding class, which looks up its own children in
      // turn. This runs only after the view itself was found.
      EmptyDescriptionButtonBinding emptyView = EmptyDescriptionButtonBinding.bind(_emptyView);

      // The cast requires the layout's root to be a ConstraintLayout; any other root type throws a
      // ClassCastException here.
      return new WishFragmentBinding((ConstraintLayout) rootView,
          swipeRefresh,
          recyclerView,
          emptyView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
