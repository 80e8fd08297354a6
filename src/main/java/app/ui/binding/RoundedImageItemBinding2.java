/*
 * Binds the rounded_image_item view tree: a ConstraintLayout root with a RoundedImageView and
 * title and subtitle TextViews. inflate builds the tree and hands it to bind, which resolves the
 * three children by id in a fixed order and wraps them with the root. If any child is missing,
 * bind throws with the name of the first missing id instead of returning a partial binding.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.dorrivan.kream.R;
import com.dorrivan.kream.ui.widget.RoundedImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.annotation.Nullable;

public final class RoundedImageItemBinding2 implements ViewBinding {
    @NonNull
    public final ConstraintLayout containerLayout;

    @NonNull
    public final RoundedImageView imageView;

    @NonNull
    public final TextView subtitleView;

    @NonNull
    public final TextView titleView;

    public RoundedImageItemBinding2(@NonNull ConstraintLayout containerLayout,
            @NonNull RoundedImageView imageView, @NonNull TextView titleView,
            @NonNull TextView subtitleView) {
        this.containerLayout = containerLayout;
        this.imageView = imageView;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return containerLayout;
    }

    @NonNull
    public static RoundedImageItemBinding2 inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RoundedImageItemBinding2 inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with parent but not attaching gives the root parent's layout params; attaching
        // happens through addView, which needs parent to be non-null when attachToParent is true.
        View root = inflater.inflate(R.layout.rounded_image_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static RoundedImageItemBinding2 bind(@NonNull View rootView) {
        // Falls through to the error below when a required child view is missing.
        int id;
        // Lookups run image, item_title, item_subtitle and stop at the first null; id is set
        // before each one, so if item_title is missing the error names item_title.
        missingId: {
            id = R.id.image;
            RoundedImageView imageView = (RoundedImageView) ViewBindings.findChildViewById(rootView, id);
            if (imageView != null) {
                id = R.id.item_title;
                TextView titleView = (TextView) ViewBindings.findChildViewById(rootView, id);
                if (titleView != null) {
                    id = R.id.item_subtitle;
                    TextView subtitleView = (TextView) ViewBindings.findChildViewById(rootView, id);
                    if (subtitleView != null) {
                        // rootView must be a ConstraintLayout, or this cast throws.
                        return new RoundedImageItemBinding2((ConstraintLayout) rootView, imageView, titleView, subtitleView);
                    }
                }
            }
            break missingId;
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
