/*
 * Exposes an AppBarLayout, a NestedScrollableHost, two RecyclerViews, a plain View and a
 * SwipeRefreshLayout from the layout resource f6_caps as final fields. inflate delegates to
 * inflateInto, which inflates the tree, optionally adds it to a parent and calls bind. bind
 * resolves the six children one after another and throws as soon as one is absent.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorrivan.kream.R;
import com.dorrivan.kream.ui.widget.NestedScrollableHost;
import com.google.android.material.appbar.AppBarLayout;

/**
 * Holds typed references to the views of layout f6_caps, whose root must be a CoordinatorLayout. All
 * six child views are required, and every field is set once in bind and never changes afterwards.
 */
public final class CoordinatorRecyclerBinding2 implements ViewBinding {
    @NonNull
    public final CoordinatorLayout rootView;

    @NonNull
    public final AppBarLayout appBar;

    @NonNull
    public final NestedScrollableHost nestedHost;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final RecyclerView secondRecyclerView;

    @NonNull
    public final View emptyView;

    @NonNull
    public final SwipeRefreshLayout refreshLayout;

    public CoordinatorRecyclerBinding2(@NonNull CoordinatorLayout rootView,
        @NonNull AppBarLayout appBar, @NonNull NestedScrollableHost nestedHost,
        @NonNull RecyclerView recyclerView, @NonNull RecyclerView secondRecyclerView,
        @NonNull View emptyView, @NonNull SwipeRefreshLayout refreshLayout) {
        this.rootView = rootView;
        this.appBar = appBar;
        this.nestedHost = nestedHost;
        this.recyclerView = recyclerView;
        this.secondRecyclerView = secondRecyclerView;
        this.emptyView = emptyView;
        this.refreshLayout = refreshLayout;
    }

    @NonNull
    @Override
    public CoordinatorLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static CoordinatorRecyclerBinding2 inflate(@NonNull LayoutInflater inflater) {
        // With a null parent, the inflated root gets no container layout params and stays
        // detached.
        return inflateInto(inflater, null, false);
    }

    @NonNull
    public static CoordinatorRecyclerBinding2 inflateInto(@NonNull LayoutInflater inflater,
        ViewGroup parent, boolean attachToParent) {
        final View root;
        // Passing parent but false for attach keeps the inflated CoordinatorLayout as the return
        // value. The optional addView below requires a non-null parent.
        root = inflater.inflate(R.layout.f6_caps, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CoordinatorRecyclerBinding2 bind(@NonNull View rootView) {
        // Each step first stores its ID in id. So if, say, X2, Gc and Kf were found but Ri is
        // missing, the thrown message names Ri.
        int id;
        missingId: {
            id = R.id.X2;
            AppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);
            if (appBar == null) {
                break missingId;
            }
            id = R.id.Gc;
            NestedScrollableHost nestedHost = ViewBindings.findChildViewById(rootView, id);
            if (nestedHost == null) {
                break missingId;
            }
            // Kf and cj are the same IDs that ComposeListBinding looks up for its RecyclerView and
            // SwipeRefreshLayout.
            id = R.id.Kf;
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }
            id = R.id.Ri;
            RecyclerView secondRecyclerView = ViewBindings.findChildViewById(rootView, id);
            if (secondRecyclerView == null) {
                break missingId;
            }
            id = R.id.Ui;
            View emptyView = ViewBindings.findChildViewById(rootView, id);
            if (emptyView == null) {
                break missingId;
            }
            id = R.id.cj;
            SwipeRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
            if (refreshLayout == null) {
                break missingId;
            }
            // The root cast fails with ClassCastException for any root that is not a
            // CoordinatorLayout.
            return new CoordinatorRecyclerBinding2((CoordinatorLayout) rootView, appBar, nestedHost, recyclerView, secondRecyclerView, emptyView, refreshLayout);
        }
        // Reached only by a break, with id still set to the failed lookup.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
