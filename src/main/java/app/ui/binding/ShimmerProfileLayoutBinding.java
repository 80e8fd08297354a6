/*
 * Binds the shimmer_profile_layout tree into typed final fields. Its root is a ShimmerFrameLayout
 * from the Shimmer library and holds a rounded photo, a name TextView and a circular avatar.
 * inflate builds the tree and calls bind, which finds photoViewId, nameTextId and avatarViewId in
 * that order and throws naming the first one missing.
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
import com.dorrivan.kream.ui.widget.CircleImageView;
import com.dorrivan.kream.ui.widget.RoundedImageView;

public final class ShimmerProfileLayoutBinding implements ViewBinding {
    @NonNull
    public final ShimmerFrameLayout rootView;

    /**
     * CircleImageView and RoundedImageView are app widget classes; the views at avatarViewId and
     * photoViewId must be of those classes or subclasses, or the assignments in bind throw
     * ClassCastException.
     */
    @NonNull
    public final CircleImageView avatarView;

    @NonNull
    public final TextView nameText;

    @NonNull
    public final RoundedImageView photoView;

    /**
     * Takes photoView first and avatarView last, unlike the field order; bind calls it in this
     * order.
     */
    public ShimmerProfileLayoutBinding(
            @NonNull ShimmerFrameLayout rootView,
            @NonNull RoundedImageView photoView,
            @NonNull TextView nameText,
            @NonNull CircleImageView avatarView) {
        this.rootView = rootView;
        this.avatarView = avatarView;
        this.nameText = nameText;
        this.photoView = photoView;
    }

    @Override
    @NonNull
    public ShimmerFrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ShimmerProfileLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        // Detached inflate without parent layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ShimmerProfileLayoutBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Attach false plus the addView below; parent, when present, still gives layout params.
        View root = inflater.inflate(R.layout.shimmer_profile_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ShimmerProfileLayoutBinding bind(@NonNull View rootView) {
        // On a missing view, breaks out with id naming it.
        int id;
        missingId:
        {
            // The order is photo, then name, then avatar, so with several views missing the
            // message names the earliest in that order.
            id = R.id.photoViewId;
            RoundedImageView photoView = ViewBindings.findChildViewById(rootView, id);
            if (photoView == null) {
                break missingId;
            }

            id = R.id.nameTextId;
            TextView nameText = ViewBindings.findChildViewById(rootView, id);
            if (nameText == null) {
                break missingId;
            }

            id = R.id.avatarViewId;
            CircleImageView avatarView = ViewBindings.findChildViewById(rootView, id);
            if (avatarView == null) {
                break missingId;
            }

            // Throws ClassCastException if rootView is not a ShimmerFrameLayout.
            return new ShimmerProfileLayoutBinding((ShimmerFrameLayout) rootView, photoView, nameText,
                    avatarView);
        }
        // Only reached through a break.
        String missingId1 = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId1));
    }
}
