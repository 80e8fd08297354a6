/*
 * Wraps R.layout.shimmer_text, whose root is a ShimmerFrameLayout from the Facebook Shimmer
 * library, and exposes its two TextViews. inflate creates the tree and passes it to bind. bind
 * finds R.id.second_text and R.id.text_label under the root and throws if either is missing.
 * getRoot returns the ShimmerFrameLayout itself.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.dorrivan.kream.R;

public final class ShimmerTextBinding2 implements ViewBinding {
    @NonNull
    public final ShimmerFrameLayout rootView;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final TextView subtitleText;

    public ShimmerTextBinding2(@NonNull ShimmerFrameLayout s, @NonNull TextView t, @NonNull TextView t2) {
        this.rootView = s;
        this.titleText = t;
        this.subtitleText = t2;
    }

    @Override
    @NonNull
    public ShimmerFrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ShimmerTextBinding2 inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ShimmerTextBinding2 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // At this stage parent only provides layout params; the shimmer root joins parent through
        // addView, and only when attachToParent is set.
        View root = inflater.inflate(R.layout.shimmer_text, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ShimmerTextBinding2 bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.second_text;
            // The TextView with R.id.second_text becomes titleText, and the one with
            // R.id.text_label becomes subtitleText, matching the constructor's argument order.
            TextView text1 = ViewBindings.findChildViewById(rootView, id);
            if (text1 == null) {
                break missingId;
            }

            id = R.id.text_label;
            TextView text2 = ViewBindings.findChildViewById(rootView, id);
            if (text2 == null) {
                break missingId;
            }

            // Throws ClassCastException if rootView is not a ShimmerFrameLayout.
            return new ShimmerTextBinding2((ShimmerFrameLayout) rootView, text1, text2);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
