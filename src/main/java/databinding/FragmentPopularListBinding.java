/*
 * Inflates fragment_popular_list and finds its toolbar, pull-to-refresh layout and list by id
 * under the root LinearLayout. inflate parses the layout and passes the root to bind, which looks
 * up the three views in that order and throws a NullPointerException for the first one absent. The
 * fields refer to the views of that one inflated tree.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.dorrivan.kream.R;
import com.google.android.material.appbar.MaterialToolbar;

/**
 * Binds fragment_popular_list: the popular feed's list of full posts (PopularListFragment): the toolbar over the list under its pull to refresh (written from its callers).
 */
public final class FragmentPopularListBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final RecyclerView recyclerView;

  public FragmentPopularListBinding(@NonNull LinearLayout rootView, @NonNull MaterialToolbar toolbar, @NonNull SwipeRefreshLayout swipeRefreshLayout, @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.toolbar = toolbar;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPopularListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent only supplies layout params during inflation; with attachToParent true it must be
   * non-null, or addView throws NullPointerException.
   */
  @NonNull
  public static FragmentPopularListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_popular_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPopularListBinding bind(@NonNull View rootView) {
    int id;
    // ViewBindings.findChildViewById searches the root's descendants, so the list is found by its
    // own id wherever it sits under the root. If swipe_refresh_layout is absent, the toolbar has
    // already been found, id is left at swipe_refresh_layout, the throw names it, and
    // recycler_view is never checked.
    missingId: {
      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      id = R.id.swipe_refresh_layout;
      SwipeRefreshLayout swipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }
      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }
      return new FragmentPopularListBinding((LinearLayout) rootView, toolbar, swipeRefreshLayout, recyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
