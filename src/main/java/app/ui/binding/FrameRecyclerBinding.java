/*
 * Binds the frame_recycler layout to typed fields: a FrameLayout root, a header TextView and a
 * RecyclerView. inflate creates the tree without attaching it through the inflater, optionally
 * adds it to the parent, and then calls bind. bind finds the header first and the list second, and
 * throws a NullPointerException naming the first of the two that is absent.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import androidx.annotation.Nullable;

public final class FrameRecyclerBinding implements ViewBinding {

    @NonNull
    public final FrameLayout root;

    @NonNull
    public final TextView headerText;

    @NonNull
    public final RecyclerView recyclerView;

    public FrameRecyclerBinding(
        @NonNull FrameLayout root,
        @NonNull TextView headerText,
        @NonNull RecyclerView recyclerView
    ) {
        this.root = root;
        this.headerText = headerText;
        this.recyclerView = recyclerView;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return root;
    }

    @NonNull
    public static FrameRecyclerBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent, the root's own layout_ attributes get no parent to resolve against.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FrameRecyclerBinding inflate(
        @NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent,
        boolean attachToParent
    ) {
        // Returns the inflated root, not the parent, because attachToRoot is false.
        View root = inflater.inflate(com.dorrivan.kream.R.layout.frame_recycler, parent, false);
        // A null parent with attachToParent true fails here in addView.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FrameRecyclerBinding bind(@NonNull View rootView) {
        int id;
        // A break from inside the block skips construction and leaves id set to the ID that was
        // not found.
        missingId: {
            id = com.dorrivan.kream.R.id.headerText;
            TextView headerText = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (headerText == null) {
                break missingId;
            }

            id = com.dorrivan.kream.R.id.recyclerView;
            RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            // rootView is cast with no check, so any root other than a FrameLayout raises
            // ClassCastException.
            return new FrameRecyclerBinding(
                (FrameLayout) rootView,
                headerText,
                recyclerView
            );
        }
        // Example: a layout without headerText fails at the first lookup, so the recyclerView
        // lookup is never tried and the message names headerText.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
