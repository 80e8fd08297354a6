/*
 * Wraps R.layout.shimmer, whose root is a ShimmerFrameLayout and which has no child views to look
 * up. inflate creates the tree and bind casts its root into the binding.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.dorrivan.kream.R;

public final class ShimmerBinding5 implements ViewBinding {
    @NonNull
    public final ShimmerFrameLayout rootView;

    public ShimmerBinding5(@NonNull ShimmerFrameLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public ShimmerFrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ShimmerBinding5 inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ShimmerBinding5 inflate(@NonNull LayoutInflater inflater,
                                          @Nullable ViewGroup parent,
                                          boolean attachToParent) {
        View root = inflater.inflate(R.layout.shimmer, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ShimmerBinding5 bind(@NonNull View rootView) {
        // @NonNull is not enforced at runtime, so this explicit check makes a null view fail with
        // a NullPointerException naming the parameter, before the cast below.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // The cast throws ClassCastException if the inflated root is not a ShimmerFrameLayout.
        return new ShimmerBinding5((ShimmerFrameLayout) rootView);
    }
}
