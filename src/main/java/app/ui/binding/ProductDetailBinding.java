/*
 * Gives typed access to the twenty-nine child views of the product_detail_panel layout and to its
 * ConstraintLayout root. The children are buttons, text views, a check box, two plain views, a
 * RoundedImageView, two nested ConstraintLayouts and a FrameLayout. The inflate overloads build
 * the tree and pass its root to bind. bind looks up the children one at a time in the same order
 * as the constructor's parameters and then hands them all to the constructor. The first child that
 * is not found aborts bind with a NullPointerException carrying that view's resource name, and no
 * binding is returned.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.dorrivan.kream.ui.widget.RoundedImageView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import androidx.annotation.Nullable;

/**
 * Every field is final and non-null once constructed, so after bind returns, callers can use any
 * view without a null check.
 */
public final class ProductDetailBinding implements ViewBinding {

    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final Button primaryButton;

    @NonNull
    public final Button secondaryButton;

    /**
     * A ConstraintLayout nested inside the root and distinct from the root field; infoPanel is a
     * second nested ConstraintLayout.
     */
    @NonNull
    public final ConstraintLayout panel;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final TextView subtitleText;

    @NonNull
    public final TextView priceText;

    @NonNull
    public final TextView oldPriceText;

    @NonNull
    public final TextView brandText;

    @NonNull
    public final TextView nameText;

    @NonNull
    public final TextView sizeText;

    @NonNull
    public final TextView colorText;

    @NonNull
    public final TextView quantityText;

    @NonNull
    public final Button wishButton;

    @NonNull
    public final CheckBox checkBox;

    /**
     * Typed only as View, so any view class with this ID satisfies bind; separator is handled the
     * same way.
     */
    @NonNull
    public final View divider;

    @NonNull
    public final View separator;

    @NonNull
    public final TextView countText;

    /**
     * The RoundedImageView type comes from the ui.widget package; bind casts to it, so the layout
     * must use that class or a subclass for this ID.
     */
    @NonNull
    public final RoundedImageView imageView;

    @NonNull
    public final ConstraintLayout infoPanel;

    @NonNull
    public final TextView infoText;

    @NonNull
    public final Button cartButton;

    @NonNull
    public final Button buyButton;

    @NonNull
    public final TextView statusText;

    @NonNull
    public final Button shareButton;

    /**
     * The only FrameLayout among the children; bind casts to FrameLayout, so a view of another
     * class with this ID causes ClassCastException.
     */
    @NonNull
    public final FrameLayout containerLayout;

    @NonNull
    public final Button backButton;

    @NonNull
    public final TextView footerText;

    @NonNull
    public final Button closeButton;

    @NonNull
    public final Button retryButton;

    /**
     * Parameters are positional and many share a type (nine Buttons and thirteen TextViews).
     * Swapping two of the same type still compiles but wires fields to the wrong views. bind
     * passes them in exactly this order.
     */
    public ProductDetailBinding(
        @NonNull ConstraintLayout root,
        @NonNull Button primaryButton,
        @NonNull Button secondaryButton,
        @NonNull ConstraintLayout panel,
        @NonNull TextView titleText,
        @NonNull TextView subtitleText,
        @NonNull TextView priceText,
        @NonNull TextView oldPriceText,
        @NonNull TextView brandText,
        @NonNull TextView nameText,
        @NonNull TextView sizeText,
        @NonNull TextView colorText,
        @NonNull TextView quantityText,
        @NonNull Button wishButton,
        @NonNull CheckBox checkBox,
        @NonNull View divider,
        @NonNull View separator,
        @NonNull TextView countText,
        @NonNull RoundedImageView imageView,
        @NonNull ConstraintLayout infoPanel,
        @NonNull TextView infoText,
        @NonNull Button cartButton,
        @NonNull Button buyButton,
        @NonNull TextView statusText,
        @NonNull Button shareButton,
        @NonNull FrameLayout containerLayout,
        @NonNull Button backButton,
        @NonNull TextView footerText,
        @NonNull Button closeButton,
        @NonNull Button retryButton
    ) {
        this.root = root;
        this.primaryButton = primaryButton;
        this.secondaryButton = secondaryButton;
        this.panel = panel;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.priceText = priceText;
        this.oldPriceText = oldPriceText;
        this.brandText = brandText;
        this.nameText = nameText;
        this.sizeText = sizeText;
        this.colorText = colorText;
        this.quantityText = quantityText;
        this.wishButton = wishButton;
        this.checkBox = checkBox;
        this.divider = divider;
        this.separator = separator;
        this.countText = countText;
        this.imageView = imageView;
        this.infoPanel = infoPanel;
        this.infoText = infoText;
        this.cartButton = cartButton;
        this.buyButton = buyButton;
        this.statusText = statusText;
        this.shareButton = shareButton;
        this.containerLayout = containerLayout;
        this.backButton = backButton;
        this.footerText = footerText;
        this.closeButton = closeButton;
        this.retryButton = retryButton;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return root;
    }

    @NonNull
    public static ProductDetailBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as the three-argument form with a null parent and no attaching.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ProductDetailBinding inflate(
        @NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent,
        boolean attachToParent
    ) {
        // attachToRoot false means root is the ConstraintLayout from the layout, which is what
        // bind casts.
        View root = inflater.inflate(com.dorrivan.kream.R.layout.product_detail_panel, parent, false);
        // attachToParent true with a null parent fails here, before any view lookup happens.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ProductDetailBinding bind(@NonNull View rootView) {
        int id;
        // Every lookup below either fills its local or breaks to the error path, so the
        // constructor is reached only with all twenty-nine views non-null.
        missingId: {
            // Each step assigns id before searching, so after a break id identifies the view that
            // was missing.
            id = com.dorrivan.kream.R.id.primaryButton;
            Button primaryButton = (Button) ViewBindings.findChildViewById(rootView, id);
            if (primaryButton == null) {
                break missingId;
            }

            id = com.dorrivan.kream.R.id.secondaryButton;
            Button secondaryButton = (Button) ViewBindings.findChildViewById(rootView, id);
            if (secondaryButton == null) {
                break missingId;
            }

            // panel is found by ID like the other children, and the cast requires it to be a
            // ConstraintLayout.
            id = com.dorrivan.kream.R.id.panel;
            ConstraintLayout panel = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
            if (panel == null) {
                break missingId;
            }

            id = com.dorrivan.kream.R.id.titleText;
            TextView titleText = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (titleText == null) {
                break missingId;
            }

            id = com.dorrivan.kream.R.id.subtitleText;
            TextView subtitleText = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (subtitleText == null) {
                break missingId;
            }

            id = com.dorrivan.kream.R.id.priceText;
            TextView priceText = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (priceText == null) {
                break missingId;
            }

            id = com.dorrivan.kream.R.id.oldPriceText;
            TextView oldPriceText = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (oldPriceText == null) {
                break missingId;
            }

            id = com.dorrivan.kream.R.id.brandText;
            TextView brandText = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (brandText == null) {
                break missingId;
            }

            id = com.dorrivan.kream.R.id.nameText;
            TextView nameText = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (nameText == null) {
                break missingId;
            }

            id = com.dorrivan.kream.R.id.sizeText;
            TextView sizeText = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (sizeText == null) {
                break missingId;
            }

            id = com.dorrivan.kream.R.id.colorText;
            TextView colorText = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (colorText == null) {
                break missingId;
            }

            id = com.dorrivan.kream.R.id.quantityText;
            TextView quantityText = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (quantityText == null) {
                break missingId;
            }

            id = com.dorrivan.kream.R.id.wishButton;
            Button wishButton = (Button) ViewBindings.findChildViewById(rootView, id);
            if (wishButton == null) {
                break missingId;
            }

            // The cast requires a CheckBox; a different compound button with this ID would throw
            // ClassCastException.
            id = com.dorrivan.kream.R.id.checkBox;
            CheckBox checkBox = (CheckBox) ViewBindings.findChildViewById(rootView, id);
            if (checkBox == null) {
                break missingId;
            }

            id = com.dorrivan.kream.R.id.divider;
            // No cast is needed because the field type is View, so divider and separator are only
            // checked for presence.
            View divider = ViewBindings.findChildViewById(rootView, id);
            if (divider == null) {
                break missingId;
            }

            id = com.dorrivan.kream.R.id.separator;
            View separator = ViewBindings.findChildViewById(rootView, id);
            if (separator == null) {
                break missingId;
            }

            id = com.dorrivan.kream.R.id.countText;
            TextView countText = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (countText == null) {
                break missingId;
            }

            // A view with this ID that is not a RoundedImageView makes bind throw
            // ClassCastException rather than the missing-view NullPointerException.
            id = com.dorrivan.kream.R.id.imageView;
            RoundedImageView imageView = (RoundedImageView) ViewBindings.findChildViewById(rootView, id);
            if (imageView == null) {
                break missingId;
            }

            // infoPanel is searched from rootView like every other child, not from inside panel.
            id = com.dorrivan.kream.R.id.infoPanel;
            ConstraintLayout infoPanel = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
            if (infoPanel == null) {
                break missingId;
            }

            id = com.dorrivan.kream.R.id.infoText;
            TextView infoText = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (infoText == null) {
                break missingId;
            }

            id = com.dorrivan.kream.R.id.cartButton;
            Button cartButton = (Button) ViewBindings.findChildViewById(rootView, id);
            if (cartButton == null) {
                break missingId;
            }

            id = com.dorrivan.kream.R.id.buyButton;
            Button buyButton = (Button) ViewBindings.findChildViewById(rootView, id);
            if (buyButton == null) {
                break missingId;
            }

            id = com.dorrivan.kream.R.id.statusText;
            TextView statusText = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (statusText == null) {
                break missingId;
            }

            id = com.dorrivan.kream.R.id.shareButton;
            Button shareButton = (Button) ViewBindings.findChildViewById(rootView, id);
            if (shareButton == null) {
                break missingId;
            }

            id = com.dorrivan.kream.R.id.containerLayout;
            FrameLayout containerLayout = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
            if (containerLayout == null) {
                break missingId;
            }

            id = com.dorrivan.kream.R.id.backButton;
            Button backButton = (Button) ViewBindings.findChildViewById(rootView, id);
            if (backButton == null) {
                break missingId;
            }

            id = com.dorrivan.kream.R.id.footerText;
            TextView footerText = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (footerText == null) {
                break missingId;
            }

            id = com.dorrivan.kream.R.id.closeButton;
            Button closeButton = (Button) ViewBindings.findChildViewById(rootView, id);
            if (closeButton == null) {
                break missingId;
            }

            // This is the last lookup; the constructor call is reached only if retryButton is also
            // found.
            id = com.dorrivan.kream.R.id.retryButton;
            Button retryButton = (Button) ViewBindings.findChildViewById(rootView, id);
            if (retryButton == null) {
                break missingId;
            }

            // The arguments follow the constructor's parameter order, and rootView is cast with no
            // check, so it must be a ConstraintLayout.
            return new ProductDetailBinding(
                (ConstraintLayout) rootView,
                primaryButton,
                secondaryButton,
                panel,
                titleText,
                subtitleText,
                priceText,
                oldPriceText,
                brandText,
                nameText,
                sizeText,
                colorText,
                quantityText,
                wishButton,
                checkBox,
                divider,
                separator,
                countText,
                imageView,
                infoPanel,
                infoText,
                cartButton,
                buyButton,
                statusText,
                shareButton,
                containerLayout,
                backButton,
                footerText,
                closeButton,
                retryButton
            );
        }
        // Example: if the first twenty lookups succeed and cartButton is absent, id equals
        // R.id.cartButton, buyButton and every later lookup never run, and the message ends with
        // cartButton's full resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
