/*
 * Holds typed references to the views of the image_card_2 layout, whose root is a
 * ConstraintLayout. inflate inflates the layout and passes the root to bind. bind looks up seven
 * children by id in a fixed order and builds the binding only if all of them are found; otherwise
 * it throws an exception naming the first missing id.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.dorrivan.kream.R;
import com.dorrivan.kream.ui.widget.RoundedImageView;

import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ImageCard2Binding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootLayout;

    /**
     * topDivider and middleDivider are looked up as plain View with no cast, so any view class
     * under those ids is accepted.
     */
    @NonNull
    public final View topDivider;

    @NonNull
    public final ImageView badgeView;

    @NonNull
    public final RoundedImageView thumbnailView;

    @NonNull
    public final View middleDivider;

    @NonNull
    public final ImageView iconView;

    /**
     * Filled from the card_title id.
     */
    @NonNull
    public final TextView titleText;

    @NonNull
    public final TextView subtitleTextView;

    public ImageCard2Binding(@NonNull ConstraintLayout rootLayout, @NonNull View topDivider,
            @NonNull ImageView badgeView, @NonNull RoundedImageView thumbnailView,
            @NonNull View middleDivider, @NonNull ImageView iconView, @NonNull TextView titleText,
            @NonNull TextView subtitleTextView) {
        this.rootLayout = rootLayout;
        this.topDivider = topDivider;
        this.badgeView = badgeView;
        this.thumbnailView = thumbnailView;
        this.middleDivider = middleDivider;
        this.iconView = iconView;
        this.titleText = titleText;
        this.subtitleTextView = subtitleTextView;
    }

    /**
     * id is updated before each lookup so that the final throw names the lookup that returned
     * null. A child that exists but has the wrong class throws ClassCastException at its cast
     * instead.
     */
    @NonNull
    public static ImageCard2Binding bind(@NonNull View view) {
        int id = R.id.top_divider;
        View topDivider = ViewBindings.findChildViewById(view, id);
        if (topDivider != null) {
            id = R.id.badge_view;
            ImageView badgeView = (ImageView)ViewBindings.findChildViewById(view, id);
            if (badgeView != null) {
                id = R.id.image_view;
                // thumbnailView is found under the image_view id, the same id ProductItem5Binding
                // uses for its imageView. Each bind searches only the view it is given, so the two
                // layouts do not affect each other.
                RoundedImageView thumbnailView = (RoundedImageView)ViewBindings.findChildViewById(view, id);
                if (thumbnailView != null) {
                    id = R.id.middle_divider;
                    View middleDivider = ViewBindings.findChildViewById(view, id);
                    if (middleDivider != null) {
                        id = R.id.icon_view;
                        ImageView iconView = (ImageView)ViewBindings.findChildViewById(view, id);
                        if (iconView != null) {
                            id = R.id.card_title;
                            TextView titleText = (TextView)ViewBindings.findChildViewById(view, id);
                            if (titleText != null) {
                                id = R.id.subtitle_text_view;
                                TextView subtitleTextView = (TextView)ViewBindings.findChildViewById(view, id);
                                if (subtitleTextView != null) {
                                    // The root is cast to ConstraintLayout only here, after all
                                    // seven children are found, so a root of another type fails
                                    // last, with a ClassCastException rather than the missing-view
                                    // message.
                                    return new ImageCard2Binding((ConstraintLayout)view, topDivider, badgeView, thumbnailView, middleDivider, iconView, titleText, subtitleTextView);
                                }
                            }
                        }
                    }
                }
            }
        }
        // Shared by every failed check; getResourceName makes the message show the id's name
        // instead of its number.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    @NonNull
    public static ImageCard2Binding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    /**
     * The parent only supplies layout parameters during inflation. attachToParent true needs a
     * non-null viewGroup, and because bind runs after addView, a failed lookup leaves the root
     * already attached.
     */
    @NonNull
    public static ImageCard2Binding inflate(@NonNull LayoutInflater layoutInflater,
            @Nullable ViewGroup viewGroup, boolean attachToParent) {
        View root = layoutInflater.inflate(R.layout.image_card_2, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(root);
        }
        return bind(root);
    }

    /**
     * Returns the narrower ConstraintLayout type, so callers need no cast.
     */
    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return this.rootLayout;
    }
}
