package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.shimmer.ShimmerFrameLayout;

import e7.b_2;
import e7.c_2;

import j.o0_2;

/**
 * Binds a layout whose root is a ShimmerFrameLayout with one required RecyclerView.
 */
public final class ShimmerListBinding implements b_2 {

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
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ShimmerListBinding inflate(
        @NonNull LayoutInflater inflater,
        @o0_2 ViewGroup parent,
        boolean attachToParent
    ) {
        // Attach stays false so inflate returns the new root rather than the parent. When
        // attachToParent is true, parent must be non-null.
        View root = inflater.inflate(com.dorrivan.kream.AppResources.LayoutRes.shimmerList, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ShimmerListBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = com.dorrivan.kream.AppResources.ActionIds.recyclerView;
            RecyclerView recyclerView = (RecyclerView) c_2.a(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            // rootView itself must be a ShimmerFrameLayout. Another root type throws
            // ClassCastException even though the recycler was found.
            return new ShimmerListBinding(
                (ShimmerFrameLayout) rootView,
                recyclerView
            );
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
