/*
 * Binds the shimmer_loading layout, whose root is a ShimmerFrameLayout holding a ConstraintLayout
 * of content and a placeholder view. bind looks up shimmer_content and then placeholder, and
 * throws an exception naming the first one that is missing.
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

import com.facebook.shimmer.ShimmerFrameLayout;
import com.dorrivan.kream.R;

public final class ShimmerLoadingBinding2 implements ViewBinding {

    @NonNull
    public final ShimmerFrameLayout root;

    @NonNull
    public final ConstraintLayout content;

    /**
     * Typed as plain View, so a view of any type that carries the placeholder id satisfies the
     * lookup.
     */
    @NonNull
    public final View placeholder;

    public ShimmerLoadingBinding2(
        @NonNull ShimmerFrameLayout root,
        @NonNull ConstraintLayout content,
        @NonNull View placeholder
    ) {
        this.root = root;
        this.content = content;
        this.placeholder = placeholder;
    }

    @NonNull
    @Override
    public ShimmerFrameLayout getRoot() {
        return root;
    }

    @NonNull
    public static ShimmerLoadingBinding2 inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ShimmerLoadingBinding2 inflate(
        @NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent,
        boolean attachToParent
    ) {
        // Inflates detached; when attachToParent is true, parent must be non-null for addView.
        View root = inflater.inflate(R.layout.shimmer_loading, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ShimmerLoadingBinding2 bind(@NonNull View rootView) {

        int id;
        // A failed lookup breaks out of this block to the exception path, with id still set to the
        // view being sought.
        missingId:
        {
            id = R.id.shimmer_content;
            ConstraintLayout content = ViewBindings.findChildViewById(rootView, id);
            if (content == null) {
                break missingId;
            }
            id = R.id.placeholder;
            View placeholder = ViewBindings.findChildViewById(rootView, id);
            if (placeholder == null) {
                break missingId;
            }
            // The root is cast to ShimmerFrameLayout, so a layout whose root has any other type
            // throws ClassCastException here.
            return new ShimmerLoadingBinding2(
                (ShimmerFrameLayout) rootView,
                content,
                placeholder
            );
        }
        // If shimmer_content is absent, id is R.id.shimmer_content and placeholder is never looked
        // up.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
