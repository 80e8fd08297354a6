/*
 * Gives typed access to point_fragment's LinearLayout root and six required views: a
 * MaterialToolbar from the Material Components library, two text views, a button, a
 * SwipeRefreshLayout and a RecyclerView. Either inflate overload builds the tree and passes its
 * root to bind. bind looks the ids up in declaration order and throws on the first one missing, so
 * every binding it returns is complete. The refresh layout and the list are found separately by
 * id, so neither depends on how the two are nested.
 */
package com.dorrivan.kream.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.appbar.MaterialToolbar;

/**
 * Binds point_fragment (written from PointFragment, the views it reads: the toolbar with its help item, the
 * balance, what expires soon, the point code button and the history list under its pull to refresh).
 */
public final class PointFragmentBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final TextView availablePoint;

  @NonNull
  public final TextView expectedExtinctionPoint;

  @NonNull
  public final Button pointCodeButton;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Stores the views as given; only bind checks they exist and come from the same tree.
   */
  public PointFragmentBinding(@NonNull LinearLayout rootView, @NonNull MaterialToolbar toolbar, @NonNull TextView availablePoint, @NonNull TextView expectedExtinctionPoint, @NonNull Button pointCodeButton, @NonNull SwipeRefreshLayout swipeRefresh, @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.toolbar = toolbar;
    this.availablePoint = availablePoint;
    this.expectedExtinctionPoint = expectedExtinctionPoint;
    this.pointCodeButton = pointCodeButton;
    this.swipeRefresh = swipeRefresh;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PointFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout params come from whichever container later
    // adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PointFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated detached and added only when attachToParent is true, which requires a
    // non-null parent.
    View root = inflater.inflate(com.dorrivan.kream.R.layout.point_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PointFragmentBinding bind(@NonNull View rootView) {
    int id;
    // A break leaves id on the view that failed. With the toolbar, the two text views and the
    // button all found but swipeRefresh missing, the fifth check exits with id equal to
    // R.id.swipeRefresh, and recyclerView is not searched.
    missingId: {
      id = com.dorrivan.kream.R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      id = com.dorrivan.kream.R.id.availablePoint;
      TextView availablePoint = ViewBindings.findChildViewById(rootView, id);
      if (availablePoint == null) {
        break missingId;
      }
      id = com.dorrivan.kream.R.id.expectedExtinctionPoint;
      TextView expectedExtinctionPoint = ViewBindings.findChildViewById(rootView, id);
      if (expectedExtinctionPoint == null) {
        break missingId;
      }
      id = com.dorrivan.kream.R.id.pointCodeButton;
      Button pointCodeButton = ViewBindings.findChildViewById(rootView, id);
      if (pointCodeButton == null) {
        break missingId;
      }
      id = com.dorrivan.kream.R.id.swipeRefresh;
      SwipeRefreshLayout swipeRefresh = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefresh == null) {
        break missingId;
      }
      // Searched under the root directly rather than inside swipeRefresh, so this lookup works
      // whether or not the list is nested in it.
      id = com.dorrivan.kream.R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }
      // The cast needs a LinearLayout root; any other type throws ClassCastException.
      return new PointFragmentBinding((LinearLayout) rootView, toolbar, availablePoint, expectedExtinctionPoint, pointCodeButton, swipeRefresh, recyclerView);
    }
    // getResourceName gives the readable name of the id left by the failed check.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
