/*
 * Binds the flow_layout view tree, whose root is a ConstraintLayout containing a Flow helper. bind
 * finds the Flow by id and takes its parent as the layout the Flow arranges views in, so callers
 * reach both layouts and the helper through one holder. inflate builds the tree and then calls
 * bind.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.constraintlayout.helper.widget.Flow;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.dorrivan.kream.R;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.annotation.Nullable;

/**
 * containerLayout holds the root ConstraintLayout, contentLayout the one the Flow helper places
 * views in (the Flow's parent).
 */
public final class FlowLayoutBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout containerLayout;

    @NonNull
    public final ConstraintLayout contentLayout;

    @NonNull
    public final Flow flow;

    public FlowLayoutBinding(@NonNull ConstraintLayout containerLayout,
            @NonNull Flow flow, @NonNull ConstraintLayout contentLayout) {
        this.containerLayout = containerLayout;
        this.flow = flow;
        this.contentLayout = contentLayout;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return containerLayout;
    }

    @NonNull
    public static FlowLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FlowLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The root is inflated against parent but added separately, so it gets parent's layout
        // params; attachToParent true requires a non-null parent.
        View root = inflater.inflate(R.layout.flow_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FlowLayoutBinding bind(@NonNull View rootView) {
        // Falls through to the error below when a required child view is missing.
        int id;
        missingId: {
            id = R.id.flow;
            Flow flow = (Flow) ViewBindings.findChildViewById(rootView, id);
            if (flow != null) {
                // No id is looked up for contentLayout: it is whatever view directly contains the
                // Flow, which must be a ConstraintLayout for the cast to succeed. If the Flow sits
                // directly in the root, contentLayout and containerLayout are the same object.
                ConstraintLayout contentLayout = (ConstraintLayout) flow.getParent();
                return new FlowLayoutBinding((ConstraintLayout) rootView, flow, contentLayout);
            }
            break missingId;
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
