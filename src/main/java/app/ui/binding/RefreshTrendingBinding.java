/*
 * Binds layout R.layout.i5_caps to an app bar, a collapsing toolbar, a nested coordinator, two
 * Compose views, a divider, two recycler lists and a toolbar, all found by ID. inflate produces
 * the tree and always defers to bind. bind walks the nine child lookups in a fixed order and
 * throws NullPointerException naming the first absent ID. R.id.Kf is also the RecyclerView ID in
 * ContentListBinding, so a change to it reaches both layouts.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.compose.ui.platform.ComposeView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.dorrivan.kream.R;
import com.dorrivan.kream.ui.widget.NestedCoordinatorLayout;
import com.dorrivan.kream.ui.widget.TrendingRecyclerView;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.appbar.MaterialToolbar;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import androidx.annotation.Nullable;

/**
 * Holds the views of layout R.layout.i5_caps. The root is itself a SwipeRefreshLayout and is exposed
 * twice, as rootView and innerRefreshLayout.
 */
public final class RefreshTrendingBinding implements ViewBinding {
  /**
   * This is the same object as innerRefreshLayout, so refresh listeners or state set through
   * either field affect a single view.
   */
  @NonNull
  public final SwipeRefreshLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final ComposeView composeTopView;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbar;

  @NonNull
  public final NestedCoordinatorLayout nestedLayout;

  @NonNull
  public final ComposeView composeBottomView;

  @NonNull
  public final View dividerView;

  @NonNull
  public final RecyclerView listRecyclerView;

  /**
   * This field is not found by ID. bind fills it with the cast root, so it is never a separate
   * nested layout.
   */
  @NonNull
  public final SwipeRefreshLayout innerRefreshLayout;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final TrendingRecyclerView trendingRecyclerView;

  public RefreshTrendingBinding(@NonNull SwipeRefreshLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull ComposeView composeTopView,
      @NonNull CollapsingToolbarLayout collapsingToolbar, @NonNull NestedCoordinatorLayout nestedLayout,
      @NonNull ComposeView composeBottomView, @NonNull View dividerView,
      @NonNull RecyclerView listRecyclerView, @NonNull SwipeRefreshLayout innerRefreshLayout,
      @NonNull MaterialToolbar toolbar, @NonNull TrendingRecyclerView trendingRecyclerView) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.composeTopView = composeTopView;
    this.collapsingToolbar = collapsingToolbar;
    this.nestedLayout = nestedLayout;
    this.composeBottomView = composeBottomView;
    this.dividerView = dividerView;
    this.listRecyclerView = listRecyclerView;
    this.innerRefreshLayout = innerRefreshLayout;
    this.toolbar = toolbar;
    this.trendingRecyclerView = trendingRecyclerView;
  }

  @Override
  @NonNull
  public SwipeRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RefreshTrendingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RefreshTrendingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent lets the inflater size the root for that container while leaving it
    // detached. The addView below is what actually attaches it.
    View root = inflater.inflate(R.layout.i5_caps, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RefreshTrendingBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required child view that is missing.
    int id;
    missingId: {
      id = R.id.Y2;
      // Each lookup reassigns id before searching, so when one fails, the code after the block
      // reads the ID that was just tried.
      AppBarLayout appBarLayout = (AppBarLayout) ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.C5;
      ComposeView composeTopView = (ComposeView) ViewBindings.findChildViewById(rootView, id);
      if (composeTopView == null) {
        break missingId;
      }

      id = R.id.J5;
      CollapsingToolbarLayout collapsingToolbar = (CollapsingToolbarLayout) ViewBindings.findChildViewById(rootView, id);
      if (collapsingToolbar == null) {
        break missingId;
      }

      id = R.id.p6;
      NestedCoordinatorLayout nestedLayout = (NestedCoordinatorLayout) ViewBindings.findChildViewById(rootView, id);
      if (nestedLayout == null) {
        break missingId;
      }

      id = R.id.I8;
      ComposeView composeBottomView = (ComposeView) ViewBindings.findChildViewById(rootView, id);
      if (composeBottomView == null) {
        break missingId;
      }

      id = R.id.J8;
      // The divider is held as a plain View, so the layout may give this ID to any view type.
      View dividerView = ViewBindings.findChildViewById(rootView, id);
      if (dividerView == null) {
        break missingId;
      }

      id = R.id.Kf;
      RecyclerView listRecyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (listRecyclerView == null) {
        break missingId;
      }

      // The cast sits between the list lookup and the toolbar lookup. If the first seven children
      // exist but the root is not a SwipeRefreshLayout, ClassCastException is thrown even when
      // R.id.Pj or R.id.sk is also missing.
      SwipeRefreshLayout rootView_ = (SwipeRefreshLayout) rootView;

      id = R.id.Pj;
      MaterialToolbar toolbar = (MaterialToolbar) ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.sk;
      TrendingRecyclerView trendingRecyclerView = (TrendingRecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (trendingRecyclerView == null) {
        break missingId;
      }

      // rootView_ is passed twice, for rootView and for innerRefreshLayout, matching the
      // constructor's parameter order.
      return new RefreshTrendingBinding(rootView_, appBarLayout, composeTopView, collapsingToolbar,
          nestedLayout, composeBottomView, dividerView, listRecyclerView, rootView_, toolbar,
          trendingRecyclerView);
    }
    // For example, with R.id.Y2 and R.id.C5 present but R.id.J5 absent, id is R.id.J5 here and its
    // resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
