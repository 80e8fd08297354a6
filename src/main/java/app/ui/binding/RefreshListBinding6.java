/*
 * Binds R.layout.refresh_list_swipe and keeps references to its root and its single required
 * RecyclerView. inflate creates the tree and calls bind. bind finds the list by id, casts the root
 * and builds the binding, or throws a NullPointerException naming the missing id.
 */
package app.ui.binding;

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
 * Binding for R.layout.refresh_list_swipe. rootView and refreshLayout are the same
 * SwipeRefreshLayout object; list is the only separate child.
 */
public final class RefreshListBinding6 implements ViewBinding {
    @NonNull
    public final SwipeRefreshLayout rootView;

    @NonNull
    public final RecyclerView list;

    @NonNull
    public final SwipeRefreshLayout refreshLayout;

    public RefreshListBinding6(@NonNull SwipeRefreshLayout rootView,
                                @NonNull RecyclerView list,
                                @NonNull SwipeRefreshLayout refreshLayout) {
        this.rootView = rootView;
        this.list = list;
        this.refreshLayout = refreshLayout;
    }

    @Override
    @NonNull
    public SwipeRefreshLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static RefreshListBinding6 inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RefreshListBinding6 inflate(@NonNull LayoutInflater inflater,
                                              @Nullable ViewGroup parent,
                                              boolean attachToParent) {
        // The parent is passed only for layout parameters. addView attaches the root afterwards,
        // and needs a non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.refresh_list_swipe, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // Binding happens after attaching, so a missing list throws with the root already added to
        // parent.
        return bind(root);
    }

    @NonNull
    public static RefreshListBinding6 bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.list;
            // The list is found among the views below the root. A view of another type with this
            // id throws ClassCastException.
            RecyclerView list = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
            if (list == null) {
                break missingId;
            }

            // The root is cast with no lookup, so a root that is not a SwipeRefreshLayout fails
            // with ClassCastException rather than the missing-id exception.
            SwipeRefreshLayout refreshLayout = (SwipeRefreshLayout) rootView;

            return new RefreshListBinding6((SwipeRefreshLayout) rootView, list, refreshLayout);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
