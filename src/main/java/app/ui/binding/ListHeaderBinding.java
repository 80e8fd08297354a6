/*
 * Wraps the inflated layout resource g1_caps in a holder of typed, final view references. inflate
 * and inflateInto create the tree and call bind. bind looks up Na, Bb, Kf and Ij in that order and
 * throws on the first one that is absent.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorrivan.kream.R;

/**
 * Binds layout g1_caps, rooted at a ConstraintLayout, to a header layout, two text views and a list.
 * All four are required.
 */
public final class ListHeaderBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final ConstraintLayout headerLayout;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final TextView footerText;

    /**
     * Stores what it is given with no checks; bind is the only shown path that confirms each view
     * exists.
     */
    public ListHeaderBinding(@NonNull ConstraintLayout rootView,
        @NonNull ConstraintLayout headerLayout, @NonNull TextView titleText,
        @NonNull RecyclerView recyclerView, @NonNull TextView footerText) {
        this.rootView = rootView;
        this.headerLayout = headerLayout;
        this.titleText = titleText;
        this.recyclerView = recyclerView;
        this.footerText = footerText;
    }

    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ListHeaderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflateInto(inflater, null, false);
    }

    @NonNull
    public static ListHeaderBinding inflateInto(@NonNull LayoutInflater inflater, ViewGroup parent,
        boolean attachToParent) {
        final View root;
        // The inflater is told not to attach, so the return value is the inflated root. When
        // attachToParent is true, addView attaches it, and parent must not be null.
        root = inflater.inflate(R.layout.g1_caps, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ListHeaderBinding bind(@NonNull View rootView) {
        // id is reassigned before each lookup, so a missing Ij after the other three were found
        // produces a message naming Ij.
        int id;
        missingId: {
            id = R.id.Na;
            ConstraintLayout headerLayout = ViewBindings.findChildViewById(rootView, id);
            if (headerLayout == null) {
                break missingId;
            }
            id = R.id.Bb;
            TextView titleText = ViewBindings.findChildViewById(rootView, id);
            if (titleText == null) {
                break missingId;
            }
            // Kf is shared with the RecyclerView lookups of the other list bindings in this
            // package; it resolves within this root only.
            id = R.id.Kf;
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }
            id = R.id.Ij;
            TextView footerText = ViewBindings.findChildViewById(rootView, id);
            if (footerText == null) {
                break missingId;
            }
            // The cast throws ClassCastException if the root is not a ConstraintLayout.
            return new ListHeaderBinding((ConstraintLayout) rootView, headerLayout, titleText, recyclerView, footerText);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
