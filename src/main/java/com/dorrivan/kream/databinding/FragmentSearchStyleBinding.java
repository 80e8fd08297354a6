/*
 * Holds the style tab's LinearLayout root with its ComposeView, SwipeRefreshLayout and
 * RecyclerView. bind checks the three children in a fixed order inside a labeled block: each
 * lookup sets id first, so a failed lookup breaks out with id still naming that view, and the code
 * after the block turns it into an exception. Only when all three are found does the return inside
 * the block run.
 */
package com.dorrivan.kream.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.compose.ui.platform.ComposeView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorrivan.kream.R;

/**
 * Binds fragment_search_style: the search result's style tab (its filter row, then the refreshable
 * post grid) (ui/search/result/SearchStyleFragment).
 */
public final class FragmentSearchStyleBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ComposeView composeView;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final RecyclerView recyclerView;

  public FragmentSearchStyleBinding(@NonNull LinearLayout rootView,
      @NonNull ComposeView composeView,
      @NonNull SwipeRefreshLayout swipeRefreshLayout,
      @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.composeView = composeView;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSearchStyleBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, leaving the root without layout parameters
    // from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSearchStyleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached so the parent, if any, only provides layout parameters; attachToParent
    // true needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.fragment_search_style, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSearchStyleBinding bind(@NonNull View rootView) {
    // The first view missing from the layout is reported by its id.
    int id;
    // Breaking out of missingId skips the return and lands on the throw below; the block cannot
    // fall through because it ends in a return.
    missingId: {
      id = R.id.compose_view;
      ComposeView composeView = ViewBindings.findChildViewById(rootView, id);
      if (composeView == null) {
        break missingId;
      }

      id = R.id.swipe_refresh_layout;
      SwipeRefreshLayout swipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshLayout == null) {
        // Example: compose_view found, swipe_refresh_layout absent, so id is
        // R.id.swipe_refresh_layout here and the message names that view; recycler_view is never
        // looked up.
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      return new FragmentSearchStyleBinding((LinearLayout) rootView, composeView, swipeRefreshLayout, recyclerView);
    }
    // Reached only through a break, so id always holds the id whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
