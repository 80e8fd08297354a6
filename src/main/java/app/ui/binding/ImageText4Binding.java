/*
 * Binds the image_text4 layout, a ConstraintLayout root with an image and two text views, to typed
 * fields. inflate creates the tree and calls bind. bind looks up icon, title and subtitle in that
 * order and stops at the first one absent below the root, throwing a NullPointerException that
 * names its id.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.dorrivan.kream.R;
import androidx.annotation.Nullable;

public final class ImageText4Binding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final ImageView icon;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final TextView subtitleText;

    public ImageText4Binding(@NonNull ConstraintLayout rootView, @NonNull ImageView icon,
                              @NonNull TextView titleText, @NonNull TextView subtitleText) {
        this.rootView = rootView;
        this.icon = icon;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ImageText4Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ImageText4Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing the parent with attachToParent false gives the root the parent's layout params
        // without attaching it. The addView below attaches it when asked, and needs a non-null
        // parent then.
        View root = inflater.inflate(R.layout.image_text4, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ImageText4Binding bind(@NonNull View rootView) {
        // Each lookup overwrites id before it runs. On failure, id is the missing one, and
        // getResourceName turns it into the readable name used in the message.
        int id;
        id = R.id.icon;
        ImageView icon = (ImageView) ViewBindings.findChildViewById(rootView, id);
        if (icon != null) {
            id = R.id.imageTitleText;
            TextView titleText = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (titleText != null) {
                id = R.id.imageSubtitleText;
                TextView subtitleText = (TextView) ViewBindings.findChildViewById(rootView, id);
                if (subtitleText != null) {

                    // The root is cast to ConstraintLayout only after all children are found, so a
                    // wrong root type shows up as ClassCastException only when every id exists.
                    return new ImageText4Binding((ConstraintLayout) rootView, icon, titleText,
                            subtitleText);
                }
            }
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
