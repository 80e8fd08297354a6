/*
 * Wraps the scroll_profile layout, whose root is a ScrollView, in an object exposing five required
 * child views. Either inflate overload builds the tree and hands it to bind. bind looks up each
 * child by id in a fixed order, stops at the first one absent, and only then passes every view to
 * the constructor. The public final fields are set once, so re-inflating the layout needs a new
 * binding.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dorrivan.kream.R;
import com.dorrivan.kream.ui.widget.RoundedImageView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ScrollProfileBinding implements ViewBinding {
    @NonNull
    public final ScrollView rootView;

    @NonNull
    public final ImageView imageView;

    @NonNull
    public final LinearLayout linearLayout;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final TextView subtitleText;

    @NonNull
    public final RoundedImageView profileImage;

    /**
     * Does no lookup and no null check; bind is the path that confirms each view exists before
     * calling this.
     */
    public ScrollProfileBinding(
            @NonNull ScrollView rootView,
            @NonNull ImageView imageView,
            @NonNull LinearLayout linearLayout,
            @NonNull TextView titleText,
            @NonNull TextView subtitleText,
            @NonNull RoundedImageView profileImage
    ) {
        this.rootView = rootView;
        this.imageView = imageView;
        this.linearLayout = linearLayout;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.profileImage = profileImage;
    }

    @Override
    @NonNull
    public ScrollView getRoot() {
        return rootView;
    }

    @NonNull
    public static ScrollProfileBinding bind(@NonNull View rootView) {
        // Lookups run image_view, linear_layout, headline_text, body_text, rounded_image. If
        // several are absent, the exception names only the first one in this order.
        int id = R.id.image_view;
        ImageView imageView = (ImageView) ViewBindings.findChildViewById(rootView, id);
        if (imageView == null) {
            // getResourceName turns the numeric id into its full resource name, so the message
            // names the missing view instead of giving a bare number.
            throw new NullPointerException(
                    "Missing required view with ID: ".concat(
                            rootView.getResources().getResourceName(id)
                    )
            );
        }

        id = R.id.linear_layout;
        LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
        if (linearLayout == null) {
            throw new NullPointerException(
                    "Missing required view with ID: ".concat(
                            rootView.getResources().getResourceName(id)
                    )
            );
        }

        id = R.id.headline_text;
        // titleText is filled from headline_text and subtitleText from body_text, so the field
        // names do not match the layout ids.
        TextView titleText = (TextView) ViewBindings.findChildViewById(rootView, id);
        if (titleText == null) {
            throw new NullPointerException(
                    "Missing required view with ID: ".concat(
                            rootView.getResources().getResourceName(id)
                    )
            );
        }

        id = R.id.body_text;
        TextView subtitleText = (TextView) ViewBindings.findChildViewById(rootView, id);
        if (subtitleText == null) {
            throw new NullPointerException(
                    "Missing required view with ID: ".concat(
                            rootView.getResources().getResourceName(id)
                    )
            );
        }

        id = R.id.rounded_image;
        RoundedImageView profileImage = (RoundedImageView) ViewBindings.findChildViewById(rootView, id);
        if (profileImage == null) {
            throw new NullPointerException(
                    "Missing required view with ID: ".concat(
                            rootView.getResources().getResourceName(id)
                    )
            );
        }

        // Casting the root to ScrollView fails with ClassCastException if bind is given a view of
        // another type.
        return new ScrollProfileBinding(
                (ScrollView) rootView,
                imageView,
                linearLayout,
                titleText,
                subtitleText,
                profileImage
        );
    }

    @NonNull
    public static ScrollProfileBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ScrollProfileBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent
    ) {
        // parent is passed only for layout params. Attaching is done separately by addView, so the
        // inflated root is what bind receives either way. attachToParent true with a null parent
        // throws at addView.
        View root = inflater.inflate(R.layout.scroll_profile, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
