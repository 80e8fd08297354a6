/*
 * Turns the loop_list_banner layout into a binding object. inflate produces the view tree,
 * optionally adds it to a parent and passes it to bind. bind fails with a NullPointerException
 * naming the list's ID when that child cannot be found. Callers then read the list field to
 * configure the LoopRecyclerView and add getRoot to their hierarchy.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorrivan.kream.R;
import com.dorrivan.kream.ui.widget.LoopRecyclerView;

/**
 * Holds R.layout.loop_list_banner: a ConstraintLayout root and the LoopRecyclerView with
 * R.id.loop_list.
 */
public final class LoopListBinding2 implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final LoopRecyclerView list;

    public LoopListBinding2(@NonNull ConstraintLayout c, @NonNull LoopRecyclerView l) {
        this.rootView = c;
        this.list = l;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LoopListBinding2 inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LoopListBinding2 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false even when attachToParent is true, so the inflater only borrows
        // parent for layout params and the explicit addView below does the attaching.
        View root = inflater.inflate(R.layout.loop_list_banner, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LoopListBinding2 bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.loop_list;
            LoopRecyclerView list = ViewBindings.findChildViewById(rootView, id);
            if (list == null) {
                break missingId;
            }

            // The root cast throws ClassCastException if bind receives a tree whose top view is
            // not a ConstraintLayout.
            return new LoopListBinding2((ConstraintLayout) rootView, list);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
