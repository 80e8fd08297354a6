/*
 * Gives typed access to product_category_sub_fragment: a ConstraintLayout root, a MaterialToolbar,
 * two ComposeViews, a SwipeRefreshLayout and a RecyclerView. The inflate overloads create the tree
 * and hand it to bind. bind resolves the five children in a fixed order and builds the binding
 * only when each is found, otherwise it throws NullPointerException.
 */
package com.dorrivan.kream.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorrivan.kream.R;
import com.google.android.material.appbar.MaterialToolbar;

/**
 * Binds product_category_sub_fragment (ProductCategorySubFragment): the toolbar, the product grid
 * under pull-to-refresh, the quick-filter row and the progress overlay, the views the fragment reads.
 */
public final class ProductCategorySubFragmentBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final MaterialToolbar toolbar;

  /**
   * composeFooter and composeView are both ComposeView; they differ only by the id bind looks them
   * up with, R.id.compose_footer and R.id.compose_view.
   */
  @NonNull
  public final ComposeView composeFooter;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final ComposeView composeView;

  /**
   * Takes the views as given with no checks, so it depends on bind to make sure none is null.
   */
  public ProductCategorySubFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialToolbar toolbar,
      @NonNull ComposeView composeFooter,
      @NonNull SwipeRefreshLayout swipeRefresh,
      @NonNull RecyclerView recyclerView,
      @NonNull ComposeView composeView) {
    this.rootView = rootView;
    this.toolbar = toolbar;
    this.composeFooter = composeFooter;
    this.swipeRefresh = swipeRefresh;
    this.recyclerView = recyclerView;
    this.composeView = composeView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProductCategorySubFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProductCategorySubFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false; when attachToParent is true, the addView below attaches the
    // view, and that requires a non-null parent.
    View root = inflater.inflate(R.layout.product_category_sub_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProductCategorySubFragmentBinding bind(@NonNull View rootView) {
    // The first view missing from the layout is reported by its id.
    int id;
    missingId: {
      // Lookups run toolbar, compose_footer, swipe_refresh, recycler_view, then compose_view. If
      // both swipe_refresh and compose_view are absent, id stops at R.id.swipe_refresh and only
      // that one appears in the message.
      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.compose_footer;
      ComposeView composeFooter = ViewBindings.findChildViewById(rootView, id);
      if (composeFooter == null) {
        break missingId;
      }

      id = R.id.swipe_refresh;
      SwipeRefreshLayout swipeRefresh = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefresh == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      // A view with this id but of another class throws ClassCastException at this assignment, not
      // the missing-view error.
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.compose_view;
      ComposeView composeView = ViewBindings.findChildViewById(rootView, id);
      if (composeView == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout or the cast throws ClassCastException.
      return new ProductCategorySubFragmentBinding((ConstraintLayout) rootView,
          toolbar,
          composeFooter,
          swipeRefresh,
          recyclerView,
          composeView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
