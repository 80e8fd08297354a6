/*
 * Binds the shimmer_list layout, whose root is a ShimmerFrameLayout, to that root and the one
 * RecyclerView inside it. The inflate methods create the tree and call bind. bind performs a
 * single lookup and throws a NullPointerException naming recyclerView if that view is absent.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.shimmer.ShimmerFrameLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import androidx.annotation.Nullable;

public final class ShimmerListBinding implements ViewBinding {

    @NonNull
    public final ShimmerFrameLayout root;

    @NonNull
    public final RecyclerView recyclerView;

    public ShimmerListBinding(
        @NonNull ShimmerFrameLayout root,
        @NonNull RecyclerView recyclerView
    ) {
        this.root = root;
        this.recyclerView = recyclerView;
    }

    @Override
    @NonNull
    public ShimmerFrameLayout getRoot() {
        return root;
    }

    @NonNull
    public static ShimmerListBinding inflate(@NonNull LayoutInflater inflater) {
        // Leaves the root unattached and without parent-derived layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ShimmerListBinding inflate(
        @NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent,
        boolean attachToParent
    ) {
        // Returns the ShimmerFrameLayout root itself because attachToRoot is false.
        View root = inflater.inflate(com.dorrivan.kream.R.layout.shimmer_list, parent, false);
        // A null parent makes addView fail when attaching is requested.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ShimmerListBinding bind(@NonNull View rootView) {
        int id;
        // With only one lookup, a break here always means recyclerView was not found.
        missingId: {
            id = com.dorrivan.kream.R.id.recyclerView;
            RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            // A root of any other class than ShimmerFrameLayout makes this cast throw
            // ClassCastException.
            return new ShimmerListBinding(
                (ShimmerFrameLayout) rootView,
                recyclerView
            );
        }
        // id can only hold R.id.recyclerView at this point, so the message always names that view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
