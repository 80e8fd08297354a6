/*
 * Wraps shimmer_root, whose top view is a ShimmerFrameLayout, without looking up any children.
 * inflate builds the layout and goes through bind.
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

public final class ShimmerRootBinding implements ViewBinding {
    @NonNull
    public final ShimmerFrameLayout rootLayout;

    public ShimmerRootBinding(@NonNull ShimmerFrameLayout rootLayout) {
        this.rootLayout = rootLayout;
    }

    @Override
    @NonNull
    public ShimmerFrameLayout getRoot() {
        return rootLayout;
    }

    @NonNull
    public static ShimmerRootBinding bind(@NonNull View rootView) {
        // This check is needed because casting null succeeds. Without it a null root would be
        // stored in the non-null field instead of failing here with the parameter name.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }
        return new ShimmerRootBinding((ShimmerFrameLayout) rootView);
    }

    @NonNull
    public static ShimmerRootBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ShimmerRootBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false so that the inflater returns this root. Attaching happens below
        // only when asked for.
        View root = inflater.inflate(R.layout.shimmer_root, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
