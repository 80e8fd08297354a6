/*
 * Binds the shimmer_list_item view tree, whose root is a ShimmerFrameLayout wrapping an item with
 * text, image, price and action views. inflate builds the tree and passes it to bind, which
 * resolves ten child views by id one after another and returns a holder only when all ten are
 * present. The first missing id ends the search and is reported in the exception, so a partial
 * binding is never produced. getRoot returns the shimmer root rather than the inner container
 * layout, so callers add or remove the whole item through it.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.dorrivan.kream.R;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.annotation.Nullable;

public final class ShimmerListItemBinding implements ViewBinding {
    @NonNull
    public final ShimmerFrameLayout rootView;

    /**
     * The inner ConstraintLayout found by R.id.container, distinct from the root that getRoot
     * returns.
     */
    @NonNull
    public final ConstraintLayout containerLayout;

    @NonNull
    public final ImageView imageView;

    @NonNull
    public final LinearLayout actionsLayout;

    @NonNull
    public final TextView badgeView;

    @NonNull
    public final TextView discountView;

    @NonNull
    public final ImageButton moreButton;

    @NonNull
    public final TextView originalPriceView;

    @NonNull
    public final TextView priceView;

    @NonNull
    public final TextView subtitleView;

    @NonNull
    public final TextView titleView;

    /**
     * Arguments are positional and follow the lookup order in bind, not the field declaration
     * order, so callers must pass titleView, subtitleView, imageView, containerLayout and the rest
     * in that sequence; swapping two TextView arguments compiles but binds the wrong views.
     */
    public ShimmerListItemBinding(@NonNull ShimmerFrameLayout rootView,
            @NonNull TextView titleView, @NonNull TextView subtitleView,
            @NonNull ImageView imageView, @NonNull ConstraintLayout containerLayout,
            @NonNull ImageButton moreButton, @NonNull TextView priceView,
            @NonNull TextView discountView, @NonNull TextView originalPriceView,
            @NonNull TextView badgeView, @NonNull LinearLayout actionsLayout) {
        this.rootView = rootView;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
        this.imageView = imageView;
        this.containerLayout = containerLayout;
        this.moreButton = moreButton;
        this.priceView = priceView;
        this.discountView = discountView;
        this.originalPriceView = originalPriceView;
        this.badgeView = badgeView;
        this.actionsLayout = actionsLayout;
    }

    @Override
    @NonNull
    public ShimmerFrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ShimmerListItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ShimmerListItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // parent is used only for layout params here; addView performs the attach, which requires
        // parent to be non-null when attachToParent is true.
        View root = inflater.inflate(R.layout.shimmer_list_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ShimmerListItemBinding bind(@NonNull View rootView) {
        // Falls through to the error below when a required child view is missing.
        int id;
        // Lookups run title, subtitle, image, container, more_button, price, discount,
        // original_price, badge, actions; id is set before each one, so if price is the first null
        // the message names price and the views from discount onward are never searched.
        missingId: {
            id = R.id.title;
            TextView titleView = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (titleView != null) {
                id = R.id.subtitle;
                TextView subtitleView = (TextView) ViewBindings.findChildViewById(rootView, id);
                if (subtitleView != null) {
                    id = R.id.image;
                    ImageView imageView = (ImageView) ViewBindings.findChildViewById(rootView, id);
                    if (imageView != null) {
                        id = R.id.container;
                        ConstraintLayout containerLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
                        if (containerLayout != null) {
                            id = R.id.more_button;
                            ImageButton moreButton = (ImageButton) ViewBindings.findChildViewById(rootView, id);
                            if (moreButton != null) {
                                id = R.id.price;
                                TextView priceView = (TextView) ViewBindings.findChildViewById(rootView, id);
                                if (priceView != null) {
                                    id = R.id.discount;
                                    TextView discountView = (TextView) ViewBindings.findChildViewById(rootView, id);
                                    if (discountView != null) {
                                        id = R.id.original_price;
                                        TextView originalPriceView = (TextView) ViewBindings.findChildViewById(rootView, id);
                                        if (originalPriceView != null) {
                                            id = R.id.badge;
                                            TextView badgeView = (TextView) ViewBindings.findChildViewById(rootView, id);
                                            if (badgeView != null) {
                                                id = R.id.actions;
                                                // The cast requires the view with R.id.actions to be
                                                // a LinearLayout; each earlier cast likewise
                                                // requires its declared widget type, or a
                                                // ClassCastException is thrown instead of the
                                                // missing-view error.
                                                LinearLayout actionsLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
                                                if (actionsLayout != null) {
                                                    // This is reached only after all ten checks pass,
                                                    // and the root itself must be a ShimmerFrameLayout.
                                                    return new ShimmerListItemBinding((ShimmerFrameLayout) rootView, titleView, subtitleView, imageView, containerLayout, moreButton, priceView, discountView, originalPriceView, badgeView, actionsLayout);
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
            break missingId;
        }
        // getResourceName turns the last attempted id into its full resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
