/*
 * Binds a CoordinatorLayout screen holding a toolbar, a RecyclerView and a SwipeRefreshLayout from
 * layout l4_caps. The toolbar is a nested layout: bind finds its root view by id a8 and wraps it
 * with ButtonTextsBinding.bind, exposing that binding instead of the raw view. Lookups then
 * continue with the list and refresh views, and the first missing id is reported through a
 * NullPointerException.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.dorrivan.kream.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.annotation.Nullable;

public final class CoordinatorListBinding2 implements ViewBinding {

    @NonNull
    public final CoordinatorLayout root;

    /**
     * A nested binding rather than a View, built from the view with id a8.
     */
    @NonNull
    public final ButtonTextsBinding toolbar;

    @NonNull
    public final RecyclerView list;

    @NonNull
    public final SwipeRefreshLayout refresh;

    public CoordinatorListBinding2(@NonNull CoordinatorLayout rootView, @NonNull ButtonTextsBinding toolbar,
            @NonNull RecyclerView list, @NonNull SwipeRefreshLayout refresh) {
        this.root = rootView;
        this.toolbar = toolbar;
        this.list = list;
        this.refresh = refresh;
    }

    @Override
    @NonNull
    public CoordinatorLayout getRoot() {
        return root;
    }

    @NonNull
    public static CoordinatorListBinding2 inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CoordinatorListBinding2 inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.l4_caps, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CoordinatorListBinding2 bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.a8;
            View toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar != null) {
                // The nested binding is made before the list is looked up, so it is built even if
                // a later lookup then fails.
                ButtonTextsBinding binding = ButtonTextsBinding.bind(toolbar);
                id = R.id.Kf;
                RecyclerView list = ViewBindings.findChildViewById(rootView, id);
                if (list != null) {
                    id = R.id.cj;
                    SwipeRefreshLayout refresh = ViewBindings.findChildViewById(rootView, id);
                    if (refresh != null) {
                        // The cast requires a CoordinatorLayout root; both list and refresh must
                        // be non-null to get here.
                        return new CoordinatorListBinding2((CoordinatorLayout) rootView, binding, list,
                                refresh);
                    }
                }
            }
            break missingId;
        }
        // Reached when a8, Kf or cj is missing, with id holding whichever was tried last; e.g.
        // toolbar and list found but no refresh gives cj.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
