/*
 * Binds the constraint_text_pair_layout tree into typed final fields: a ConstraintLayout root with
 * a title TextView and a subtitle TextView. inflate builds the tree and calls bind, which resolves
 * constraintTitleId and then secondaryTextId and throws on the first one missing.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorrivan.kream.R;

/**
 * subtitleText is found by secondaryTextId, the same id LinearRecyclerLayoutBinding uses for its
 * emptyText.
 */
public final class ConstraintTextPairBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final TextView subtitleText;

    @NonNull
    public final TextView titleText;

    /**
     * Takes titleText before subtitleText, the reverse of the field order, and bind passes them in
     * that order; both are TextView, so swapping the arguments would compile and silently swap the
     * two labels.
     */
    public ConstraintTextPairBinding(
            @NonNull ConstraintLayout rootView,
            @NonNull TextView titleText,
            @NonNull TextView subtitleText) {
        this.rootView = rootView;
        this.subtitleText = subtitleText;
        this.titleText = titleText;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ConstraintTextPairBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent: the root is returned detached and without parent layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ConstraintTextPairBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Inflating with attach false and then adding the view by hand keeps the parent's layout
        // params when a parent is given; attachToParent true needs a non-null parent.
        View root = inflater.inflate(R.layout.constraint_text_pair_layout, parent,
                false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ConstraintTextPairBinding bind(@NonNull View rootView) {
        // On a missing view, breaks out with id naming it.
        int id;
        missingId:
        {
            // The title is checked first, so a layout missing both views reports
            // constraintTitleId, not secondaryTextId.
            id = R.id.constraintTitleId;
            TextView titleText = ViewBindings.findChildViewById(rootView, id);
            if (titleText == null) {
                break missingId;
            }

            id = R.id.secondaryTextId;
            TextView subtitleText = ViewBindings.findChildViewById(rootView, id);
            if (subtitleText == null) {
                break missingId;
            }

            // Throws ClassCastException if rootView is not a ConstraintLayout.
            return new ConstraintTextPairBinding((ConstraintLayout) rootView, titleText,
                    subtitleText);
        }
        // Only reached through a break; the message carries the full resource name of the id that
        // failed.
        String missingId1 = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId1));
    }
}
