/*
 * Gives typed access to the list_screen layout: an app bar, a coordinator, a content area, two
 * recycler views and a swipe-to-refresh container under a FrameLayout root. inflate builds the
 * view tree and delegates to bind. bind finds the six children in a fixed order and stops at the
 * first one missing. A successful bind yields an instance whose fields are all non-null and fixed
 * for its lifetime.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorrivan.kream.R;
import com.dorrivan.kream.ui.widget.NestedCoordinatorLayout;
import com.google.android.material.appbar.AppBarLayout;

public final class ListScreenBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final NestedCoordinatorLayout coordinator;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RecyclerView secondaryRecycler;

  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  /**
   * Argument order matches both the field order and bind's lookup order, so a new view must be
   * added consistently in all three places.
   */
  public ListScreenBinding(@NonNull FrameLayout rootView, @NonNull AppBarLayout appBar,
      @NonNull ConstraintLayout contentLayout, @NonNull NestedCoordinatorLayout coordinator,
      @NonNull RecyclerView recyclerView, @NonNull RecyclerView secondaryRecycler,
      @NonNull SwipeRefreshLayout refreshLayout) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.contentLayout = contentLayout;
    this.coordinator = coordinator;
    this.recyclerView = recyclerView;
    this.secondaryRecycler = secondaryRecycler;
    this.refreshLayout = refreshLayout;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListScreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is never attached by the inflater itself; it is added to parent only when
    // attachToParent is true, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.list_screen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListScreenBinding bind(@NonNull View rootView) {
    // Each lookup breaks out on the first missing view so its id can be reported.
    int id;
    missingId: {
      id = R.id.app_bar;
      AppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.content_layout;
      ConstraintLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.coordinator;
      // findChildViewById returns an unchecked generic type, so a view with this id but of another
      // class fails with ClassCastException at this assignment rather than returning null.
      NestedCoordinatorLayout coordinator = ViewBindings.findChildViewById(rootView, id);
      if (coordinator == null) {
        break missingId;
      }

      // recyclerView is bound from main_recycler_view while secondaryRecycler comes from
      // recycler_view; field names and ids do not match one-to-one, so check the id before
      // changing either field.
      id = R.id.main_recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView secondaryRecycler = ViewBindings.findChildViewById(rootView, id);
      if (secondaryRecycler == null) {
        break missingId;
      }

      id = R.id.refresh_layout;
      SwipeRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      // A root that is not a FrameLayout throws ClassCastException here, after all six lookups
      // have passed.
      return new ListScreenBinding((FrameLayout) rootView, appBar, contentLayout, coordinator,
          recyclerView, secondaryRecycler, refreshLayout);
    }
    // The failed id is turned into its resource name so the exception message names the view that
    // the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
