/*
 * Binds the constraint_recycler_layout tree into one object with typed final fields: a
 * ConstraintLayout root that holds a plain View and a RecyclerView. Either inflate overload builds
 * the tree and passes it to bind. bind looks up each child by id in a fixed order and throws,
 * naming the first id it cannot find. The fields are final and set only in the constructor, so a
 * binding keeps pointing at the views found when bind ran.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorrivan.kream.R;

public final class ConstraintRecyclerBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final View contentView;

    @NonNull
    public final RecyclerView recyclerView;

    public ConstraintRecyclerBinding(
            @NonNull ConstraintLayout rootView,
            @NonNull View contentView,
            @NonNull RecyclerView recyclerView) {
        this.rootView = rootView;
        this.contentView = contentView;
        this.recyclerView = recyclerView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ConstraintRecyclerBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root gets no layout params from a parent and is not
        // attached; the caller adds it to a hierarchy itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ConstraintRecyclerBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Passing false here and calling addView below still lets a non-null parent supply layout
        // params, while the attach step stays under this method's control; with attachToParent
        // true, parent must be non-null.
        View root =
                inflater.inflate(R.layout.constraint_recycler_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ConstraintRecyclerBinding bind(@NonNull View rootView) {
        // On a missing view, breaks out with id naming it.
        int id;
        missingId:
        {
            // Each lookup stores its id first, so when a lookup returns null the throw below
            // reports that id; contentViewId is checked before recyclerViewId.
            id = R.id.contentViewId;
            View contentView = ViewBindings.findChildViewById(rootView, id);
            if (contentView != null) {
                id = R.id.recyclerViewId;
                RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
                if (recyclerView != null) {
                    // The cast throws ClassCastException if the passed root is not a
                    // ConstraintLayout, for instance a view from another layout.
                    return new ConstraintRecyclerBinding((ConstraintLayout) rootView, contentView,
                            recyclerView);
                }
                break missingId;
            }
        }
        // Reached by the break or, when contentView is null, by the block simply ending;
        // getResourceName turns the numeric id into its package:type/name form for the message.
        String missingId1 = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId1));
    }
}
