/*
 * Gives typed access to the list inside the layout resource g0_caps. inflateInto inflates the
 * layout and optionally attaches it. bind then finds the RecyclerView by Kf and returns an
 * instance, or throws naming Kf if it is absent.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorrivan.kream.R;

/**
 * The root of layout g0_caps is itself the SwipeRefreshLayout, so only the RecyclerView needs a lookup.
 */
public final class RefreshableListBinding3 implements ViewBinding {
    @NonNull
    public final SwipeRefreshLayout rootView;

    @NonNull
    public final RecyclerView recyclerView;

    /**
     * Holds the same object as rootView; both fields are set from the one root view.
     */
    @NonNull
    public final SwipeRefreshLayout refreshLayout;

    public RefreshableListBinding3(@NonNull SwipeRefreshLayout rootView,
        @NonNull RecyclerView recyclerView, @NonNull SwipeRefreshLayout refreshLayout) {
        this.rootView = rootView;
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
    }

    @NonNull
    @Override
    public SwipeRefreshLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static RefreshableListBinding3 inflate(@NonNull LayoutInflater inflater) {
        return inflateInto(inflater, null, false);
    }

    @NonNull
    public static RefreshableListBinding3 inflateInto(@NonNull LayoutInflater inflater,
        ViewGroup parent, boolean attachToParent) {
        final View root;
        // Attachment is done by addView rather than by the inflater, so parent must be non-null
        // when attachToParent is true.
        root = inflater.inflate(R.layout.g0_caps, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static RefreshableListBinding3 bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.Kf;
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }
            // No lookup is needed here. The cast throws ClassCastException if the root is not a
            // SwipeRefreshLayout, before any instance is created.
            SwipeRefreshLayout refreshLayout = (SwipeRefreshLayout) rootView;
            return new RefreshableListBinding3((SwipeRefreshLayout) rootView, recyclerView, refreshLayout);
        }
        // Only a missing Kf can reach this point, since the root itself needs no lookup.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
