/*
 * Wraps R.layout.rounded_image_item, a ConstraintLayout holding a RoundedImageView, three
 * TextViews and a divider View, in an object with one final field per view. inflate builds the
 * tree and forwards it to bind. bind checks the five children in a fixed order and throws on the
 * first one missing, naming its resource.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorrivan.kream.R;
import com.dorrivan.kream.ui.widget.RoundedImageView;

public final class RoundedImageBinding3 implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final RoundedImageView image;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final View divider;

    @NonNull
    public final TextView subtitleText;

    @NonNull
    public final TextView detailText;

    /**
     * Parameter order is image, title, divider, subtitle, detail. The three TextViews share a
     * type, so misordered arguments compile and silently swap fields.
     */
    public RoundedImageBinding3(@NonNull ConstraintLayout c, @NonNull RoundedImageView i, @NonNull TextView t, @NonNull View v, @NonNull TextView t2, @NonNull TextView t3) {
        this.rootView = c;
        this.image = i;
        this.titleText = t;
        this.divider = v;
        this.subtitleText = t2;
        this.detailText = t3;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static RoundedImageBinding3 inflate(@NonNull LayoutInflater inflater) {
        // Passes a null parent and no attach, so the root has no parent-derived LayoutParams until
        // a caller adds it somewhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RoundedImageBinding3 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.rounded_image_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static RoundedImageBinding3 bind(@NonNull View rootView) {
        int id;
        missingId: {
            // Order matters for the error: if both image and text_detail are missing, only
            // R.id.image is reported, because the block breaks at the first null.
            id = R.id.image;
            RoundedImageView image = ViewBindings.findChildViewById(rootView, id);
            if (image == null) {
                break missingId;
            }

            // R.id.text_headline fills titleText here, while RoundedSquareBinding maps the same ID
            // to priceText.
            id = R.id.text_headline;
            TextView title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            // This is typed as a plain View, so whatever widget carries R.id.divider passes the
            // check.
            id = R.id.divider;
            View divider = ViewBindings.findChildViewById(rootView, id);
            if (divider == null) {
                break missingId;
            }

            id = R.id.text_subtitle;
            TextView subtitle = ViewBindings.findChildViewById(rootView, id);
            if (subtitle == null) {
                break missingId;
            }

            id = R.id.text_detail;
            TextView detail = ViewBindings.findChildViewById(rootView, id);
            if (detail == null) {
                break missingId;
            }

            return new RoundedImageBinding3((ConstraintLayout) rootView, image, title, divider, subtitle, detail);
        }
        // Every id that reaches this line is one of the R.id constants looked up above, so
        // getResourceName can resolve it for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
