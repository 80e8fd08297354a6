/*
 * Wraps an inflated home_style_card layout in typed references to its ConstraintLayout root and
 * four child views. Both inflate overloads end in bind, which looks the children up in a fixed
 * order. bind either returns a binding with every field filled or throws, naming the first id it
 * could not find. Callers then reach the views through the public final fields or through getRoot.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorrivan.kream.R;

/**
 * Binding for R.layout.home_style_card, one card of the home style collection: its image, the
 * poster's avatar and name, and the divider shown once the image has loaded.
 */
public final class HomeStyleCardBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final ImageView roundedImage;

    @NonNull
    public final View divider;

    @NonNull
    public final ImageView avatarImage;

    @NonNull
    public final TextView nameText;

    public HomeStyleCardBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView roundedImage,
                                @NonNull View divider, @NonNull ImageView avatarImage,
                                @NonNull TextView nameText) {
        this.rootView = rootView;
        this.roundedImage = roundedImage;
        this.divider = divider;
        this.avatarImage = avatarImage;
        this.nameText = nameText;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static HomeStyleCardBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static HomeStyleCardBinding inflate(@NonNull LayoutInflater inflater,
                                               @Nullable ViewGroup parent,
                                               boolean attachToParent) {
        // Inflation never attaches the view here; the parent, when given, only supplies layout
        // params. Attaching happens in the next step, so parent must be non-null whenever
        // attachToParent is true, or addView throws.
        View root = inflater.inflate(R.layout.home_style_card, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // bind runs after any addView, so a missing child throws with the root already added to
        // parent.
        return bind(root);
    }

    @NonNull
    public static HomeStyleCardBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.roundedImage;
            ImageView roundedImage = ViewBindings.findChildViewById(rootView, id);
            if (roundedImage == null) {
                break missingId;
            }

            id = R.id.divider;
            View divider = ViewBindings.findChildViewById(rootView, id);
            if (divider == null) {
                break missingId;
            }

            id = R.id.avatarImage;
            ImageView avatarImage = ViewBindings.findChildViewById(rootView, id);
            if (avatarImage == null) {
                break missingId;
            }

            id = R.id.nameText;
            TextView nameText = ViewBindings.findChildViewById(rootView, id);
            if (nameText == null) {
                break missingId;
            }

            // Reached only when all four lookups returned a view. The root itself must be a
            // ConstraintLayout, or this cast throws ClassCastException.
            return new HomeStyleCardBinding((ConstraintLayout) rootView, roundedImage, divider,
                    avatarImage, nameText);
        }
        // For example, if roundedImage and divider are found but avatarImage is not, id still
        // holds R.id.avatarImage, and its resource name goes into the exception.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
