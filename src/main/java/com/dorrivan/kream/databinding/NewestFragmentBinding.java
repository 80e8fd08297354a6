/*
 * Binds a SwipeRefreshLayout root that holds a RecyclerView. The root needs no lookup, so bind
 * checks only recycler_view. The constructor exposes the root under two names, so rootView,
 * swipeRefreshLayout and getRoot all return the same object.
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
 * Binds newest_fragment: the Style tab's newest feed (NewestFragment): its grid under the pull to refresh (written from its callers).
 */
public final class NewestFragmentBinding implements ViewBinding {
  @NonNull
  public final SwipeRefreshLayout rootView;

  @NonNull
  public final RecyclerView recyclerView;

  /** The pull to refresh around the grid: the root. */
  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  /**
   * The root is passed once and stored twice; there is no separate refresh-layout parameter to
   * keep in sync.
   */
  public NewestFragmentBinding(@NonNull SwipeRefreshLayout rootView, @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.swipeRefreshLayout = rootView;
  }

  @Override
  @NonNull
  public SwipeRefreshLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no container layout params until it is added
   * somewhere.
   */
  @NonNull
  public static NewestFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewestFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, then adds the root only if asked, which needs a non-null parent.
    View root = inflater.inflate(R.layout.newest_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewestFragmentBinding bind(@NonNull View rootView) {
    int id;
    // recycler_view is the one required id; if it is absent, id still equals R.id.recycler_view
    // and the error names it.
    missingId: {
      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }
      // The cast requires the layout's root to be a SwipeRefreshLayout; another root type throws
      // ClassCastException.
      return new NewestFragmentBinding((SwipeRefreshLayout) rootView, recyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
