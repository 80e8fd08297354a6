/*
 * Binds the raffle detail layout, whose root is itself a SwipeRefreshLayout, holding a coordinator
 * with an app bar, a content frame and two RecyclerViews. bind casts the root first and then looks
 * up the five children by id in a fixed order. The first one missing ends the search and is
 * reported by name. rootView and refreshLayout both point at the same root object.
 */
package com.dorrivan.kream.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.dorrivan.kream.R;
import com.google.android.material.appbar.AppBarLayout;

/**
 * Binds product_raffle_detail_fragment: the raffle detail: the product images under the app bar, the raffle rows below, pull to refresh.
 */
public final class ProductRaffleDetailFragmentBinding implements ViewBinding {
  @NonNull
  public final SwipeRefreshLayout rootView;

  /**
   * Not looked up by id: bind fills it with the root itself, so it is the same instance as
   * rootView and as what getRoot returns.
   */
  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  @NonNull
  public final CoordinatorLayout coordinator;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final FrameLayout contentLayout;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RecyclerView secondaryRecycler;

  public ProductRaffleDetailFragmentBinding(@NonNull SwipeRefreshLayout rootView, @NonNull SwipeRefreshLayout refreshLayout, @NonNull CoordinatorLayout coordinator, @NonNull AppBarLayout appBar, @NonNull FrameLayout contentLayout, @NonNull RecyclerView recyclerView, @NonNull RecyclerView secondaryRecycler) {
    this.rootView = rootView;
    this.refreshLayout = refreshLayout;
    this.coordinator = coordinator;
    this.appBar = appBar;
    this.contentLayout = contentLayout;
    this.recyclerView = recyclerView;
    this.secondaryRecycler = secondaryRecycler;
  }

  @Override
  @NonNull
  public SwipeRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProductRaffleDetailFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProductRaffleDetailFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent gives the root layout parameters only. When attachToParent is true the root is added
    // to parent afterwards, which requires parent to be non-null.
    View root = inflater.inflate(R.layout.product_raffle_detail_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProductRaffleDetailFragmentBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup currently being tried, so the code after the labeled block can
    // name the view that was missing.
    int id;
    missingId: {
      // Cast before any lookup, so a root that isn't a SwipeRefreshLayout throws
      // ClassCastException before any id is checked.
      SwipeRefreshLayout refreshLayout = (SwipeRefreshLayout) rootView;

      id = R.id.coordinator;
      CoordinatorLayout coordinator = ViewBindings.findChildViewById(rootView, id);
      if (coordinator == null) {
        break missingId;
      }

      id = R.id.appBar;
      AppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.contentLayout;
      FrameLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // Checked last, so it is reported missing only when the coordinator, app bar, content frame
      // and recyclerView were all found.
      id = R.id.secondaryRecycler;
      RecyclerView secondaryRecycler = ViewBindings.findChildViewById(rootView, id);
      if (secondaryRecycler == null) {
        break missingId;
      }

      return new ProductRaffleDetailFragmentBinding((SwipeRefreshLayout) rootView, refreshLayout, coordinator, appBar, contentLayout, recyclerView, secondaryRecycler);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
