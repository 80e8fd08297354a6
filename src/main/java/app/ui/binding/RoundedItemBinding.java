/*
 * Wraps a small item layout under a ConstraintLayout root, exposing an icon image, a main image
 * and two text views. inflate builds the rounded_item tree and passes its root to bind. bind finds
 * the four children in order and throws on the first missing id, so a returned instance holds no
 * null field.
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
import com.dorrivan.kream.ui.widget.RoundedImageView;

public final class RoundedItemBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final ImageView iconImage;

    /**
     * Found under the id image and must be of the image class declared here; a view of another
     * class under that id fails the assignment with ClassCastException.
     */
    @NonNull
    public final RoundedImageView image;

    @NonNull
    public final TextView mainText;

    @NonNull
    public final TextView subText;

    public RoundedItemBinding(
            @NonNull ConstraintLayout rootView,
            @NonNull ImageView iconImage,
            @NonNull RoundedImageView image,
            @NonNull TextView mainText,
            @NonNull TextView subText
    ) {
        this.rootView = rootView;
        this.iconImage = iconImage;
        this.image = image;
        this.mainText = mainText;
        this.subText = subText;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static RoundedItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * attachToRoot is always false, so the inflater returns the item root; the optional parent
     * only supplies layout params, and attaching is done with addView, which needs a non-null
     * parent.
     */
    @NonNull
    public static RoundedItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.rounded_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static RoundedItemBinding bind(@NonNull View rootView) {
        int id;
        // id is updated before each lookup, so the throw below names exactly the view whose lookup
        // returned null.
        missingId: {
            id = R.id.icon_image;
            ImageView iconImage = ViewBindings.findChildViewById(rootView, id);
            if (iconImage == null) {
                break missingId;
            }

            id = R.id.image;
            RoundedImageView image = ViewBindings.findChildViewById(rootView, id);
            if (image == null) {
                break missingId;
            }

            id = R.id.main_text;
            TextView mainText = ViewBindings.findChildViewById(rootView, id);
            if (mainText == null) {
                break missingId;
            }

            id = R.id.sub_text;
            TextView subText = ViewBindings.findChildViewById(rootView, id);
            if (subText == null) {
                break missingId;
            }

            // The root must itself be a ConstraintLayout, or this cast throws.
            return new RoundedItemBinding((ConstraintLayout) rootView, iconImage, image, mainText, subText);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
