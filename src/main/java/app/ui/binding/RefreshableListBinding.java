/*
 * Binds refreshable_list, whose CoordinatorLayout root contains a RecyclerView, a
 * SwipeRefreshLayout and a MaterialToolbar. bind first takes the root as containerLayout. It then
 * finds the three children in that order and throws naming the first missing one. inflate builds
 * the tree and goes through bind.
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
import com.google.android.material.appbar.MaterialToolbar;

/**
 * List with a toolbar and a swipe refresh layout.
 */
public final class RefreshableListBinding implements ViewBinding {
    @NonNull
    public final CoordinatorLayout rootLayout;

    @NonNull
    public final CoordinatorLayout containerLayout;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final SwipeRefreshLayout refreshLayout;

    @NonNull
    public final MaterialToolbar toolbar;

    public RefreshableListBinding(@NonNull CoordinatorLayout rootLayout, @NonNull CoordinatorLayout containerLayout, @NonNull RecyclerView recyclerView,
            @NonNull SwipeRefreshLayout refreshLayout, @NonNull MaterialToolbar toolbar) {
        this.rootLayout = rootLayout;
        this.containerLayout = containerLayout;
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
        this.toolbar = toolbar;
    }

    @Override
    @NonNull
    public CoordinatorLayout getRoot() {
        return rootLayout;
    }

    @NonNull
    public static RefreshableListBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // The root doubles as containerLayout, so rootLayout and containerLayout are the same
            // object. This cast runs before any lookup, so a root of another type fails with
            // ClassCastException before any ID is checked.
            CoordinatorLayout containerLayout = (CoordinatorLayout) rootView;
            id = R.id.recycler_view;
            // The list is looked up before the refresh layout, so if both are absent the error
            // names recycler_view.
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView != null) {
                id = R.id.refresh_layout;
                SwipeRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
                if (refreshLayout != null) {
                    id = R.id.toolbar;
                    MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
                    if (toolbar != null) {
                        // The root is cast again here, and it is the same view already held in
                        // containerLayout.
                        return new RefreshableListBinding((CoordinatorLayout) rootView, containerLayout, recyclerView, refreshLayout, toolbar);
                    }
                }
            }
        }
        // Reached only when a lookup returned null; id holds that lookup's ID.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static RefreshableListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RefreshableListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating detached makes the returned view this layout's root. A true attach flag adds
        // it afterwards and needs a non-null parent.
        View root = inflater.inflate(R.layout.refreshable_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
