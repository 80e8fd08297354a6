/*
 * Holds typed references to the views of a coordinator-based list screen: an app bar, a scroll
 * host, two recycler views, a separator and a swipe-refresh container. inflate builds the tree
 * from the list_coordinator layout and hands its root to bind; bind may also be called directly on
 * an existing tree. bind resolves each child in a fixed order and stops at the first one absent,
 * throwing with that view's resource name, so an instance returned by bind never holds a null
 * field.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorrivan.kream.R;
import com.dorrivan.kream.ui.widget.NestedScrollableHost;
import com.google.android.material.appbar.AppBarLayout;

public final class ListCoordinatorBinding implements ViewBinding {
    @NonNull
    public final CoordinatorLayout rootView;

    @NonNull
    public final AppBarLayout appBar;

    @NonNull
    public final NestedScrollableHost nestedScrollableHost;

    @NonNull
    public final RecyclerView recyclerView;

    /**
     * A second, distinct RecyclerView found under its own id, separate from recyclerView.
     */
    @NonNull
    public final RecyclerView horizontalRecyclerView;

    @NonNull
    public final View separator;

    @NonNull
    public final SwipeRefreshLayout swipeRefreshLayout;

    public ListCoordinatorBinding(
            @NonNull CoordinatorLayout rootView,
            @NonNull AppBarLayout appBar,
            @NonNull NestedScrollableHost nestedScrollableHost,
            @NonNull RecyclerView recyclerView,
            @NonNull RecyclerView horizontalRecyclerView,
            @NonNull View separator,
            @NonNull SwipeRefreshLayout swipeRefreshLayout
    ) {
        this.rootView = rootView;
        this.appBar = appBar;
        this.nestedScrollableHost = nestedScrollableHost;
        this.recyclerView = recyclerView;
        this.horizontalRecyclerView = horizontalRecyclerView;
        this.separator = separator;
        this.swipeRefreshLayout = swipeRefreshLayout;
    }

    @Override
    @NonNull
    public CoordinatorLayout getRoot() {
        return rootView;
    }

    /**
     * With no parent, the inflated root gets no layout params from a container, and nothing is
     * attached.
     */
    @NonNull
    public static ListCoordinatorBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Passing false to the inflater keeps its return value the layout root; the parent, when
     * given, only supplies layout params until addView attaches the root, which requires a
     * non-null parent.
     */
    @NonNull
    public static ListCoordinatorBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.list_coordinator, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ListCoordinatorBinding bind(@NonNull View rootView) {
        int id;
        // Breaking out of this labeled block skips the return and lands on the throw below,
        // carrying the id of the failed lookup.
        missingId: {
            id = R.id.app_bar;
            AppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);
            if (appBar == null) {
                break missingId;
            }

            id = R.id.nested_scrollable_host;
            NestedScrollableHost nestedScrollableHost = ViewBindings.findChildViewById(rootView, id);
            if (nestedScrollableHost == null) {
                break missingId;
            }

            id = R.id.recycler_view;
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            id = R.id.horizontal_recycler_view;
            RecyclerView horizontalRecyclerView = ViewBindings.findChildViewById(rootView, id);
            if (horizontalRecyclerView == null) {
                break missingId;
            }

            id = R.id.separator;
            View separator = ViewBindings.findChildViewById(rootView, id);
            if (separator == null) {
                break missingId;
            }

            id = R.id.swipe_refresh_layout;
            SwipeRefreshLayout swipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
            if (swipeRefreshLayout == null) {
                break missingId;
            }

            // Reached only when all six lookups succeed; the cast requires the root to be a
            // CoordinatorLayout.
            return new ListCoordinatorBinding((CoordinatorLayout) rootView, appBar, nestedScrollableHost, recyclerView,
                    horizontalRecyclerView, separator, swipeRefreshLayout);
        }
        // getResourceName turns the numeric id into its full resource name, so the message
        // identifies the missing view, for example the separator when only that id is absent.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
