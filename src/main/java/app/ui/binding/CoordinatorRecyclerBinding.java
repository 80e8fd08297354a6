/*
 * Holds typed references to the views of the coordinator_recycler layout: a CoordinatorLayout
 * root, a ComposeView, a RecyclerView and a SwipeRefreshLayout. Either inflate overload builds the
 * view tree and passes its root to bind. bind looks up each required child by ID in a fixed order
 * and stops with a NullPointerException naming the first child it cannot find. A finished binding
 * exposes only final fields, so callers read the views directly instead of repeating lookups.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.compose.ui.platform.ComposeView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import androidx.annotation.Nullable;

public final class CoordinatorRecyclerBinding implements ViewBinding {

    @NonNull
    public final CoordinatorLayout root;

    @NonNull
    public final ComposeView composeView;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final SwipeRefreshLayout swipeRefresh;

    public CoordinatorRecyclerBinding(
        @NonNull CoordinatorLayout root,
        @NonNull ComposeView composeView,
        @NonNull RecyclerView recyclerView,
        @NonNull SwipeRefreshLayout swipeRefresh
    ) {
        this.root = root;
        this.composeView = composeView;
        this.recyclerView = recyclerView;
        this.swipeRefresh = swipeRefresh;
    }

    @Override
    @NonNull
    public CoordinatorLayout getRoot() {
        return root;
    }

    @NonNull
    public static CoordinatorRecyclerBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root gets no layout params from a parent and is left
        // detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CoordinatorRecyclerBinding inflate(
        @NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent,
        boolean attachToParent
    ) {
        // attachToRoot is passed as false so inflate returns the layout's own root rather than the
        // parent; a non-null parent still lets the inflater build layout params for the root.
        View root = inflater.inflate(com.dorrivan.kream.R.layout.coordinator_recycler, parent, false);
        // When attachToParent is true, parent must be non-null, because addView is called on it
        // with no check.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CoordinatorRecyclerBinding bind(@NonNull View rootView) {
        int id;
        // Each failed lookup breaks out of this labeled block while id still holds the ID being
        // sought, so the code after the block reports exactly that view.
        missingId: {
            id = com.dorrivan.kream.R.id.composeView;
            ComposeView composeView = (ComposeView) ViewBindings.findChildViewById(rootView, id);
            if (composeView == null) {
                break missingId;
            }

            id = com.dorrivan.kream.R.id.recyclerView;
            RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            id = com.dorrivan.kream.R.id.swipeRefresh;
            SwipeRefreshLayout swipeRefresh = (SwipeRefreshLayout) ViewBindings.findChildViewById(rootView, id);
            if (swipeRefresh == null) {
                break missingId;
            }

            // The root is cast with no check, so bind throws ClassCastException if rootView is not
            // a CoordinatorLayout.
            return new CoordinatorRecyclerBinding(
                (CoordinatorLayout) rootView,
                composeView,
                recyclerView,
                swipeRefresh
            );
        }
        // Example: composeView and recyclerView are found but swipeRefresh is not. Then id equals
        // R.id.swipeRefresh here, and the message ends with that ID's full resource name in
        // package:id/swipeRefresh form.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
