/*
 * Holds typed references to the eleven child views of an order list item under a FrameLayout root,
 * from images and text fields to an action button and a tag container. inflate builds the
 * order_item tree and gives its root to bind, or bind may be called on an existing tree. bind
 * looks up each child by id in a fixed order and throws at the first absent one, so a returned
 * instance has all twelve fields set.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorrivan.kream.R;

public final class OrderItemBinding implements ViewBinding {
    /**
     * The view passed to bind, cast to FrameLayout; getRoot returns it.
     */
    @NonNull
    public final FrameLayout rootView;

    @NonNull
    public final ImageView badgeImage;

    @NonNull
    public final TextView descriptionText;

    @NonNull
    public final TextView statusText;

    @NonNull
    public final ImageView image;

    /**
     * A container found by id among the root's descendants, distinct from rootView itself.
     */
    @NonNull
    public final ConstraintLayout itemLayout;

    @NonNull
    public final ImageButton actionButton;

    @NonNull
    public final TextView optionText;

    @NonNull
    public final TextView mainText;

    @NonNull
    public final TextView priceText;

    @NonNull
    public final TextView sizeText;

    @NonNull
    public final LinearLayout tagLayout;

    /**
     * Stores each argument as given with no checks; bind is the path that verifies every view
     * exists first.
     */
    public OrderItemBinding(
            @NonNull FrameLayout rootView,
            @NonNull ImageView badgeImage,
            @NonNull TextView descriptionText,
            @NonNull TextView statusText,
            @NonNull ImageView image,
            @NonNull ConstraintLayout itemLayout,
            @NonNull ImageButton actionButton,
            @NonNull TextView optionText,
            @NonNull TextView mainText,
            @NonNull TextView priceText,
            @NonNull TextView sizeText,
            @NonNull LinearLayout tagLayout
    ) {
        this.rootView = rootView;
        this.badgeImage = badgeImage;
        this.descriptionText = descriptionText;
        this.statusText = statusText;
        this.image = image;
        this.itemLayout = itemLayout;
        this.actionButton = actionButton;
        this.optionText = optionText;
        this.mainText = mainText;
        this.priceText = priceText;
        this.sizeText = sizeText;
        this.tagLayout = tagLayout;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    /**
     * Convenience form with no parent, so the root is neither given layout params by a container
     * nor attached.
     */
    @NonNull
    public static OrderItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The inflater is always told not to attach, so it returns the item root itself; when
     * attachToParent is true the root is added by hand, which needs a non-null parent.
     */
    @NonNull
    public static OrderItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.order_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static OrderItemBinding bind(@NonNull View rootView) {
        int id;
        // The lookups run in this order, and id is overwritten before each one, so on a break it
        // still holds the id of the missing view; if both image and price_text were absent, only
        // image would be reported.
        missingId: {
            id = R.id.badge_image;
            ImageView badgeImage = ViewBindings.findChildViewById(rootView, id);
            if (badgeImage == null) {
                break missingId;
            }

            id = R.id.description_text;
            TextView descriptionText = ViewBindings.findChildViewById(rootView, id);
            if (descriptionText == null) {
                break missingId;
            }

            id = R.id.status_text;
            TextView statusText = ViewBindings.findChildViewById(rootView, id);
            if (statusText == null) {
                break missingId;
            }

            id = R.id.image;
            ImageView image = ViewBindings.findChildViewById(rootView, id);
            if (image == null) {
                break missingId;
            }

            id = R.id.item_layout;
            ConstraintLayout itemLayout = ViewBindings.findChildViewById(rootView, id);
            if (itemLayout == null) {
                break missingId;
            }

            id = R.id.action_button;
            ImageButton actionButton = ViewBindings.findChildViewById(rootView, id);
            if (actionButton == null) {
                break missingId;
            }

            id = R.id.option_text;
            TextView optionText = ViewBindings.findChildViewById(rootView, id);
            if (optionText == null) {
                break missingId;
            }

            id = R.id.main_text;
            TextView mainText = ViewBindings.findChildViewById(rootView, id);
            if (mainText == null) {
                break missingId;
            }

            id = R.id.price_text;
            TextView priceText = ViewBindings.findChildViewById(rootView, id);
            if (priceText == null) {
                break missingId;
            }

            id = R.id.size_text;
            TextView sizeText = ViewBindings.findChildViewById(rootView, id);
            if (sizeText == null) {
                break missingId;
            }

            id = R.id.tag_layout;
            LinearLayout tagLayout = ViewBindings.findChildViewById(rootView, id);
            if (tagLayout == null) {
                break missingId;
            }

            // Reached only after all eleven lookups succeed; a root that is not a FrameLayout
            // makes this cast throw ClassCastException.
            return new OrderItemBinding((FrameLayout) rootView, badgeImage, descriptionText, statusText, image,
                    itemLayout, actionButton, optionText, mainText, priceText, sizeText, tagLayout);
        }
        // The message ends with the full resource name that getResourceName gives for the failed
        // id.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
