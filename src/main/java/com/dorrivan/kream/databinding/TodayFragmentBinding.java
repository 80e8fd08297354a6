/*
 * Binds the today_fragment layout, whose root is itself the SwipeRefreshLayout, so swipeRefresh
 * doubles as the root and only the recycler view is looked up by id. inflate creates the view tree
 * and passes it to bind, and getRoot returns the refresh layout.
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
import androidx.viewbinding.ViewBindings;

import com.dorrivan.kream.R;

/**
 * Binds today_fragment: the Today feed's list under its pull to refresh.
 */
public final class TodayFragmentBinding implements ViewBinding {
  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  @NonNull
  public final RecyclerView recyclerView;

  public TodayFragmentBinding(@NonNull SwipeRefreshLayout swipeRefresh,
      @NonNull RecyclerView recyclerView) {
    // swipeRefresh holds the root, not a child found by id, so getRoot and this field give the
    // same object.
    this.swipeRefresh = swipeRefresh;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public SwipeRefreshLayout getRoot() {
    return swipeRefresh;
  }

  @NonNull
  public static TodayFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TodayFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.today_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TodayFragmentBinding bind(@NonNull View rootView) {
    // With a single lookup there is no labelled block; a missing recycler_view throws at once,
    // named by its resource name.
    int id = R.id.recycler_view;
    RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
    if (recyclerView == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    // Throws ClassCastException when the layout's root is not a SwipeRefreshLayout.
    return new TodayFragmentBinding((SwipeRefreshLayout) rootView, recyclerView);
  }
}
