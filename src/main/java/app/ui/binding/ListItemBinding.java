/*
 * Gives typed access to the 28 child views of the list_item layout plus its ConstraintLayout root.
 * inflate creates the tree without attaching it first, then optionally adds it to the parent, and
 * hands the root to bind. bind checks every id in the order the fields are declared and stops at
 * the first one it cannot find. It then throws a NullPointerException carrying that id's resource
 * name. Only a fully resolved binding is ever returned from bind or inflate, so code reading the
 * fields does not need null checks.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorrivan.kream.R;

public final class ListItemBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final AppCompatCheckBox checkBox;

    /**
     * A second ConstraintLayout found by id under the root, distinct from rootLayout; code that
     * sets constraints must target the right one.
     */
    @NonNull
    public final ConstraintLayout contentLayout;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final TextView subtitleText;

    @NonNull
    public final FrameLayout frameContainer;

    @NonNull
    public final TextView labelText;

    @NonNull
    public final TextView valueText;

    @NonNull
    public final TextView detailText;

    /**
     * Typed as a plain View, so bind accepts any view class carrying R.id.dividerView.
     */
    @NonNull
    public final View dividerView;

    @NonNull
    public final ImageView iconImage;

    @NonNull
    public final TextView captionText;

    @NonNull
    public final TextView footerText;

    /**
     * Although a Guideline only positions other views and is not drawn, bind still requires it, so
     * removing it from the layout makes binding fail.
     */
    @NonNull
    public final Guideline guideline;

    @NonNull
    public final TextView priceText;

    @NonNull
    public final TextView sizeText;

    @NonNull
    public final ImageView badgeImage;

    @NonNull
    public final TextView statusText;

    @NonNull
    public final TextView timeText;

    @NonNull
    public final TextView quantityText;

    @NonNull
    public final TextView bidText;

    @NonNull
    public final TextView shippingText;

    @NonNull
    public final TextView tagText;

    @NonNull
    public final TextView brandText;

    @NonNull
    public final TextView sellerText;

    @NonNull
    public final TextView actionText;

    @NonNull
    public final TextView extraText;

    @NonNull
    public final ImageView thumbnailImage;

    @NonNull
    public final TextView trailingText;

    /**
     * Stores the references exactly as given with no checks. Only bind verifies each one first, so
     * a direct caller must supply non-null views itself.
     */
    public ListItemBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatCheckBox checkBox,
            @NonNull ConstraintLayout contentLayout, @NonNull TextView titleText,
            @NonNull TextView subtitleText, @NonNull FrameLayout frameContainer,
            @NonNull TextView labelText, @NonNull TextView valueText, @NonNull TextView detailText,
            @NonNull View dividerView, @NonNull ImageView iconImage,
            @NonNull TextView captionText, @NonNull TextView footerText,
            @NonNull Guideline guideline, @NonNull TextView priceText,
            @NonNull TextView sizeText, @NonNull ImageView badgeImage,
            @NonNull TextView statusText, @NonNull TextView timeText,
            @NonNull TextView quantityText, @NonNull TextView bidText,
            @NonNull TextView shippingText, @NonNull TextView tagText,
            @NonNull TextView brandText, @NonNull TextView sellerText,
            @NonNull TextView actionText, @NonNull TextView extraText,
            @NonNull ImageView thumbnailImage, @NonNull TextView trailingText) {
        this.rootLayout = rootView;
        this.checkBox = checkBox;
        this.contentLayout = contentLayout;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.frameContainer = frameContainer;
        this.labelText = labelText;
        this.valueText = valueText;
        this.detailText = detailText;
        this.dividerView = dividerView;
        this.iconImage = iconImage;
        this.captionText = captionText;
        this.footerText = footerText;
        this.guideline = guideline;
        this.priceText = priceText;
        this.sizeText = sizeText;
        this.badgeImage = badgeImage;
        this.statusText = statusText;
        this.timeText = timeText;
        this.quantityText = quantityText;
        this.bidText = bidText;
        this.shippingText = shippingText;
        this.tagText = tagText;
        this.brandText = brandText;
        this.sellerText = sellerText;
        this.actionText = actionText;
        this.extraText = extraText;
        this.thumbnailImage = thumbnailImage;
        this.trailingText = trailingText;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        // Returns the same view bind received, the top of the inflated tree. This is the view a
        // caller adds to a container or returns as its content.
        return rootLayout;
    }

    @NonNull
    public static ListItemBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root gets no layout params from a container and is not
        // attached anywhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ListItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false here, so the inflater's return value is the layout's own
        // root and not the parent. That root is what bind needs.
        View root = inflater.inflate(R.layout.list_item, parent, false);
        if (attachToParent) {
            // A true attachToParent with a null parent throws at this call, since addView is
            // invoked on it.
            parent.addView(root);
        }
        return ListItemBinding.bind(root);
    }

    @NonNull
    public static ListItemBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first view that is missing.
        int id;
        // Lookups run in field order, so when several views are absent only the earliest is
        // reported. For example, if titleText and priceText are both missing, the break happens
        // with id set to R.id.titleText and priceText is never searched.
        missingId:
        {
            id = R.id.checkBox;
            // findChildViewById is generic and returns null when no view under rootView carries
            // the id. If a view of another class carries it, the assignment to the typed local
            // throws ClassCastException instead.
            AppCompatCheckBox checkBox = ViewBindings.findChildViewById(rootView, id);
            if (checkBox == null) {
                break missingId;
            }

            id = R.id.contentLayout;
            ConstraintLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
            if (contentLayout == null) {
                break missingId;
            }

            id = R.id.titleText;
            TextView titleText = ViewBindings.findChildViewById(rootView, id);
            if (titleText == null) {
                break missingId;
            }

            id = R.id.subtitleText;
            TextView subtitleText = ViewBindings.findChildViewById(rootView, id);
            if (subtitleText == null) {
                break missingId;
            }

            id = R.id.frameContainer;
            FrameLayout frameContainer = ViewBindings.findChildViewById(rootView, id);
            if (frameContainer == null) {
                break missingId;
            }

            id = R.id.labelText;
            TextView labelText = ViewBindings.findChildViewById(rootView, id);
            if (labelText == null) {
                break missingId;
            }

            id = R.id.valueText;
            TextView valueText = ViewBindings.findChildViewById(rootView, id);
            if (valueText == null) {
                break missingId;
            }

            id = R.id.detailText;
            TextView detailText = ViewBindings.findChildViewById(rootView, id);
            if (detailText == null) {
                break missingId;
            }

            id = R.id.dividerView;
            // The local is a plain View, so this check fails only when the id is absent, never on
            // the view's class.
            View dividerView = ViewBindings.findChildViewById(rootView, id);
            if (dividerView == null) {
                break missingId;
            }

            id = R.id.iconImage;
            ImageView iconImage = ViewBindings.findChildViewById(rootView, id);
            if (iconImage == null) {
                break missingId;
            }

            id = R.id.captionText;
            TextView captionText = ViewBindings.findChildViewById(rootView, id);
            if (captionText == null) {
                break missingId;
            }

            id = R.id.footerText;
            TextView footerText = ViewBindings.findChildViewById(rootView, id);
            if (footerText == null) {
                break missingId;
            }

            id = R.id.guideline;
            // A Guideline is found like any other view, so it must carry R.id.guideline in the
            // inflated tree.
            Guideline guideline = ViewBindings.findChildViewById(rootView, id);
            if (guideline == null) {
                break missingId;
            }

            id = R.id.priceText;
            TextView priceText = ViewBindings.findChildViewById(rootView, id);
            if (priceText == null) {
                break missingId;
            }

            id = R.id.sizeText;
            TextView sizeText = ViewBindings.findChildViewById(rootView, id);
            if (sizeText == null) {
                break missingId;
            }

            id = R.id.badgeImage;
            ImageView badgeImage = ViewBindings.findChildViewById(rootView, id);
            if (badgeImage == null) {
                break missingId;
            }

            id = R.id.statusText;
            TextView statusText = ViewBindings.findChildViewById(rootView, id);
            if (statusText == null) {
                break missingId;
            }

            id = R.id.timeText;
            TextView timeText = ViewBindings.findChildViewById(rootView, id);
            if (timeText == null) {
                break missingId;
            }

            id = R.id.quantityText;
            TextView quantityText = ViewBindings.findChildViewById(rootView, id);
            if (quantityText == null) {
                break missingId;
            }

            id = R.id.bidText;
            TextView bidText = ViewBindings.findChildViewById(rootView, id);
            if (bidText == null) {
                break missingId;
            }

            id = R.id.shippingText;
            TextView shippingText = ViewBindings.findChildViewById(rootView, id);
            if (shippingText == null) {
                break missingId;
            }

            id = R.id.tagText;
            TextView tagText = ViewBindings.findChildViewById(rootView, id);
            if (tagText == null) {
                break missingId;
            }

            id = R.id.brandText;
            TextView brandText = ViewBindings.findChildViewById(rootView, id);
            if (brandText == null) {
                break missingId;
            }

            id = R.id.sellerText;
            TextView sellerText = ViewBindings.findChildViewById(rootView, id);
            if (sellerText == null) {
                break missingId;
            }

            id = R.id.actionText;
            TextView actionText = ViewBindings.findChildViewById(rootView, id);
            if (actionText == null) {
                break missingId;
            }

            id = R.id.extraText;
            TextView extraText = ViewBindings.findChildViewById(rootView, id);
            if (extraText == null) {
                break missingId;
            }

            id = R.id.thumbnailImage;
            ImageView thumbnailImage = ViewBindings.findChildViewById(rootView, id);
            if (thumbnailImage == null) {
                break missingId;
            }

            id = R.id.trailingText;
            TextView trailingText = ViewBindings.findChildViewById(rootView, id);
            if (trailingText == null) {
                break missingId;
            }

            // Reached only after all 28 checks pass, so every argument is non-null. The cast
            // requires the layout's root to be a ConstraintLayout.
            return new ListItemBinding((ConstraintLayout) rootView, checkBox, contentLayout, titleText, subtitleText,
                    frameContainer, labelText, valueText, detailText, dividerView, iconImage, captionText, footerText,
                    guideline, priceText, sizeText, badgeImage, statusText, timeText, quantityText, bidText,
                    shippingText, tagText, brandText, sellerText, actionText, extraText, thumbnailImage, trailingText);
        }
        // Turns the numeric id into a readable name of the form "com.dorrivan.kream:id/checkBox"
        // for the message.
        String missingId = rootView.getResources().getResourceName(id);
        // Throwing instead of returning null means callers never receive a partly filled binding.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
