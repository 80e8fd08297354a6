/*
 * Gives callers typed final fields for the views of R.layout.product_item_5, so they need no id
 * lookups of their own. Both inflate overloads build the tree with attach set to false, may add
 * its root to viewGroup, and pass that root to bind. bind looks up each required descendant by id
 * from the view it is given and stops at the first one that is missing, throwing a
 * NullPointerException that names that id. When every lookup succeeds, it casts the view to
 * ConstraintLayout and passes it, together with the found views, to the constructor. getRoot later
 * returns that same view.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.dorrivan.kream.R;
import com.dorrivan.kream.ui.widget.RoundedImageView;

import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Holds the 33 views of the product_item_5 layout: the ConstraintLayout root plus 32 descendants
 * found by id. Every field is final and set once, so a binding stays tied to the tree it was built
 * from. A newly inflated tree needs a new call to bind.
 */
public final class ProductItem5Binding implements ViewBinding {
    /**
     * Set from the view passed to bind through a cast rather than found by id, so it is the one
     * view bind never checks against an id.
     */
    @NonNull
    public final ConstraintLayout rootLayout;

    /**
     * Checked first in bind, so a layout that lacks several required views reports status_layout
     * whenever this one is among them.
     */
    @NonNull
    public final LinearLayout statusLayout;

    /**
     * Typed as the androidx Barrier, a ConstraintLayout helper. Another class under R.id.barrier
     * makes the cast in bind throw ClassCastException.
     */
    @NonNull
    public final Barrier barrier;

    @NonNull
    public final Button buyButton;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final TextView captionText;

    @NonNull
    public final TextView labelText;

    @NonNull
    public final Button cancelButton;

    @NonNull
    public final Button cartButton;

    @NonNull
    public final TextView priceText;

    @NonNull
    public final Button checkoutButton;

    /**
     * Held as plain View, so a caller that needs a narrower type must cast it itself, and bind
     * does not check that cast in advance.
     */
    @NonNull
    public final View headerDivider;

    @NonNull
    public final View bottomDivider;

    /**
     * Requires the app's RoundedImageView class under R.id.image_view. A plain ImageView there
     * fails the cast in bind.
     */
    @NonNull
    public final RoundedImageView imageView;

    @NonNull
    public final TextView nameText;

    @NonNull
    public final TextView subtitleText;

    @NonNull
    public final TextView sizeText;

    @NonNull
    public final TextView colorText;

    @NonNull
    public final TextView detailText;

    @NonNull
    public final TextView sellerText;

    @NonNull
    public final TextView dateText;

    @NonNull
    public final Button wishButton;

    @NonNull
    public final TextView countText;

    @NonNull
    public final Button shareButton;

    @NonNull
    public final Button confirmButton;

    @NonNull
    public final Button reportButton;

    @NonNull
    public final Button orderButton;

    @NonNull
    public final TextView optionText;

    @NonNull
    public final TextView noticeText;

    /**
     * Kept apart from rootLayout even though both have the same type. Code that needs the outer
     * container should use getRoot, not this field.
     */
    @NonNull
    public final ConstraintLayout detailsLayout;

    @NonNull
    public final Button editButton;

    @NonNull
    public final Button deleteButton;

    /**
     * Looked up last, so it is reported as missing only when every other required view is present.
     */
    @NonNull
    public final Button closeButton;

    public ProductItem5Binding(@NonNull ConstraintLayout rootLayout,
            @NonNull LinearLayout statusLayout, @NonNull Barrier barrier, @NonNull Button buyButton,
            @NonNull TextView titleText, @NonNull TextView captionText, @NonNull TextView labelText,
            @NonNull Button cancelButton, @NonNull Button cartButton, @NonNull TextView priceText,
            @NonNull Button checkoutButton, @NonNull View headerDivider, @NonNull View bottomDivider,
            @NonNull RoundedImageView imageView, @NonNull TextView nameText,
            @NonNull TextView subtitleText, @NonNull TextView sizeText, @NonNull TextView colorText,
            @NonNull TextView detailText, @NonNull TextView sellerText, @NonNull TextView dateText,
            @NonNull Button wishButton, @NonNull TextView countText, @NonNull Button shareButton,
            @NonNull Button confirmButton, @NonNull Button reportButton, @NonNull Button orderButton,
            @NonNull TextView optionText, @NonNull TextView noticeText,
            @NonNull ConstraintLayout detailsLayout, @NonNull Button editButton,
            @NonNull Button deleteButton, @NonNull Button closeButton) {
        // Each parameter goes to the field of the same name. Many parameters share the TextView or
        // Button type, so a call that swaps two of them still compiles and wires the wrong views.
        // bind's argument list has to follow this order.
        this.rootLayout = rootLayout;
        this.statusLayout = statusLayout;
        this.barrier = barrier;
        this.buyButton = buyButton;
        this.titleText = titleText;
        this.captionText = captionText;
        this.labelText = labelText;
        this.cancelButton = cancelButton;
        this.cartButton = cartButton;
        this.priceText = priceText;
        this.checkoutButton = checkoutButton;
        this.headerDivider = headerDivider;
        this.bottomDivider = bottomDivider;
        this.imageView = imageView;
        this.nameText = nameText;
        this.subtitleText = subtitleText;
        this.sizeText = sizeText;
        this.colorText = colorText;
        this.detailText = detailText;
        this.sellerText = sellerText;
        this.dateText = dateText;
        this.wishButton = wishButton;
        this.countText = countText;
        this.shareButton = shareButton;
        this.confirmButton = confirmButton;
        this.reportButton = reportButton;
        this.orderButton = orderButton;
        this.optionText = optionText;
        this.noticeText = noticeText;
        this.detailsLayout = detailsLayout;
        this.editButton = editButton;
        this.deleteButton = deleteButton;
        this.closeButton = closeButton;
    }

    /**
     * Wraps a product_item_5 tree that is already inflated. The 32 descendants are looked up by id
     * in a fixed order, and every one is required. The first null result stops the search and
     * leads to the exception at the end, which names that id. A view with the right id but a
     * different class fails its cast with ClassCastException instead.
     */
    @NonNull
    public static ProductItem5Binding bind(@NonNull View view) {
        // id is overwritten just before each lookup and never after it. When a check fails, id
        // still holds the id that was just searched for, and the final message relies on this. A
        // lookup added without first assigning id would report the previous id's name.
        int id = R.id.status_layout;
        // Casting a null reference is legal in Java, so a missing view passes this cast and is
        // caught by the null check below. Only a found view of another class makes the cast throw.
        LinearLayout statusLayout = (LinearLayout)ViewBindings.findChildViewById(view, id);
        // Each found view opens one more nested block, so the return at the innermost level runs
        // only when every check passes. A null at any level skips all the blocks inside it, and
        // control falls through to the throw after the last closing brace.
        if (statusLayout != null) {
            id = R.id.barrier;
            // Barrier extends View, so findChildViewById can return it like the visible widgets. A
            // missing barrier stops the binding just as a missing button does.
            Barrier barrier = (Barrier)ViewBindings.findChildViewById(view, id);
            if (barrier != null) {
                id = R.id.buy_button;
                // Every lookup starts again from view, not from the view found just before it. The
                // nesting of these blocks therefore does not mirror how the views nest in the
                // layout.
                Button buyButton = (Button)ViewBindings.findChildViewById(view, id);
                if (buyButton != null) {
                    id = R.id.title_text;
                    TextView titleText = (TextView)ViewBindings.findChildViewById(view, id);
                    if (titleText != null) {
                        id = R.id.caption_text;
                        // A failed check does not undo anything. The views already found are
                        // dropped when the method throws, and the tree is left as it was.
                        TextView captionText = (TextView)ViewBindings.findChildViewById(view, id);
                        if (captionText != null) {
                            id = R.id.label_text;
                            TextView labelText = (TextView)ViewBindings.findChildViewById(view, id);
                            if (labelText != null) {
                                id = R.id.cancel_button;
                                // If the tree holds more than one view with a given id, the lookup
                                // returns only one of them and the others are not bound.
                                Button cancelButton = (Button)ViewBindings.findChildViewById(view, id);
                                if (cancelButton != null) {
                                    id = R.id.cart_button;
                                    Button cartButton = (Button)ViewBindings.findChildViewById(view, id);
                                    if (cartButton != null) {
                                        id = R.id.price_text;
                                        TextView priceText = (TextView)ViewBindings.findChildViewById(view, id);
                                        if (priceText != null) {
                                            id = R.id.checkout_button;
                                            Button checkoutButton = (Button)ViewBindings.findChildViewById(view, id);
                                            if (checkoutButton != null) {
                                                // For the two dividers the null check is the only
                                                // test, so the exception at the end is their only
                                                // way to fail.
                                                id = R.id.header_divider;
                                                // Both dividers are kept as plain View with no cast,
                                                // so any widget class under these ids is accepted.
                                                View headerDivider = ViewBindings.findChildViewById(view, id);
                                                if (headerDivider != null) {
                                                    id = R.id.bottom_divider;
                                                    // bottom_divider is checked only after
                                                    // header_divider has been found. A layout missing
                                                    // both therefore reports header_divider.
                                                    View bottomDivider = ViewBindings.findChildViewById(view, id);
                                                    if (bottomDivider != null) {
                                                        id = R.id.image_view;
                                                        RoundedImageView imageView = (RoundedImageView)ViewBindings.findChildViewById(view, id);
                                                        if (imageView != null) {
                                                            id = R.id.name_text;
                                                            TextView nameText = (TextView)ViewBindings.findChildViewById(view, id);
                                                            if (nameText != null) {
                                                                id = R.id.subtitle_text;
                                                                TextView subtitleText = (TextView)ViewBindings.findChildViewById(view, id);
                                                                if (subtitleText != null) {
                                                                    id = R.id.size_text;
                                                                    TextView sizeText = (TextView)ViewBindings.findChildViewById(view, id);
                                                                    if (sizeText != null) {
                                                                        id = R.id.color_text;
                                                                        TextView colorText = (TextView)ViewBindings.findChildViewById(view, id);
                                                                        if (colorText != null) {
                                                                            id = R.id.detail_text;
                                                                            TextView detailText = (TextView)ViewBindings.findChildViewById(view, id);
                                                                            if (detailText != null) {
                                                                                id = R.id.seller_text;
                                                                                TextView sellerText = (TextView)ViewBindings.findChildViewById(view, id);
                                                                                if (sellerText != null) {
                                                                                    id = R.id.date_text;
                                                                                    TextView dateText = (TextView)ViewBindings.findChildViewById(view, id);
                                                                                    if (dateText != null) {
                                                                                        id = R.id.wish_button;
                                                                                        Button wishButton = (Button)ViewBindings.findChildViewById(view, id);
                                                                                        if (wishButton != null) {
                                                                                            id = R.id.count_text;
                                                                                            // Button extends TextView, so a Button placed under
                                                                                            // a TextView id such as count_text passes its cast.
                                                                                            // A plain TextView under a Button id such as
                                                                                            // wish_button throws ClassCastException.
                                                                                            TextView countText = (TextView)ViewBindings.findChildViewById(view, id);
                                                                                            if (countText != null) {
                                                                                                id = R.id.share_button;
                                                                                                Button shareButton = (Button)ViewBindings.findChildViewById(view, id);
                                                                                                if (shareButton != null) {
                                                                                                    id = R.id.confirm_button;
                                                                                                    Button confirmButton = (Button)ViewBindings.findChildViewById(view, id);
                                                                                                    if (confirmButton != null) {
                                                                                                        id = R.id.report_button;
                                                                                                        Button reportButton = (Button)ViewBindings.findChildViewById(view, id);
                                                                                                        if (reportButton != null) {
                                                                                                            id = R.id.order_button;
                                                                                                            Button orderButton = (Button)ViewBindings.findChildViewById(view, id);
                                                                                                            if (orderButton != null) {
                                                                                                                id = R.id.option_text;
                                                                                                                TextView optionText = (TextView)ViewBindings.findChildViewById(view, id);
                                                                                                                if (optionText != null) {
                                                                                                                    id = R.id.notice_text;
                                                                                                                    TextView noticeText = (TextView)ViewBindings.findChildViewById(view, id);
                                                                                                                    if (noticeText != null) {
                                                                                                                        // details_layout is searched from view like every
                                                                                                                        // other id, so it is found wherever it sits below
                                                                                                                        // the root. The buttons after it are not searched
                                                                                                                        // inside it.
                                                                                                                        id = R.id.details_layout;
                                                                                                                        // This is a nested ConstraintLayout found by id,
                                                                                                                        // separate from the root that getRoot returns.
                                                                                                                        ConstraintLayout detailsLayout = (ConstraintLayout)ViewBindings.findChildViewById(view, id);
                                                                                                                        if (detailsLayout != null) {
                                                                                                                            id = R.id.edit_button;
                                                                                                                            Button editButton = (Button)ViewBindings.findChildViewById(view, id);
                                                                                                                            if (editButton != null) {
                                                                                                                                id = R.id.delete_button;
                                                                                                                                Button deleteButton = (Button)ViewBindings.findChildViewById(view, id);
                                                                                                                                // Each local exists only inside its own block, so
                                                                                                                                // the constructor call can name all 32 found views
                                                                                                                                // only at this innermost level.
                                                                                                                                if (deleteButton != null) {
                                                                                                                                    id = R.id.close_button;
                                                                                                                                    Button closeButton = (Button)ViewBindings.findChildViewById(view, id);
                                                                                                                                    if (closeButton != null) {
                                                                                                                                        // Reached only when all 32 lookups returned
                                                                                                                                        // non-null. The root is cast here, so a view that is
                                                                                                                                        // not a ConstraintLayout fails with
                                                                                                                                        // ClassCastException only after every descendant has
                                                                                                                                        // been found.
                                                                                                                                        return new ProductItem5Binding((ConstraintLayout)view, statusLayout, barrier, buyButton, titleText, captionText, labelText, cancelButton, cartButton, priceText, checkoutButton, headerDivider, bottomDivider, imageView, nameText, subtitleText, sizeText, colorText, detailText, sellerText, dateText, wishButton, countText, shareButton, confirmButton, reportButton, orderButton, optionText, noticeText, detailsLayout, editButton, deleteButton, closeButton);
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
            }
        }
        // Reached only when a lookup returned null. The type is NullPointerException even though
        // nothing was dereferenced, so callers that catch must catch this type. getResourceName
        // gives the full resource name, ending in "id/close_button" for the last lookup, for
        // example. It throws Resources.NotFoundException if view's resources do not know the id.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    /**
     * Inflates with no parent. The root's layout_ attributes are then dropped, because there is no
     * ViewGroup to build LayoutParams from until the view is added somewhere.
     */
    @NonNull
    public static ProductItem5Binding inflate(@NonNull LayoutInflater layoutInflater) {
        // The three-argument version dereferences viewGroup only when attachToParent is true.
        // Passing false with the null parent keeps this call from throwing there.
        return inflate(layoutInflater, null, false);
    }

    /**
     * viewGroup, when given, is passed to the inflater only so it can produce LayoutParams for the
     * root. Attaching is done separately, so bind always receives the inflated root and never the
     * parent.
     */
    @NonNull
    public static ProductItem5Binding inflate(@NonNull LayoutInflater layoutInflater,
            @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // The layout's top view becomes root, and bind later casts it to ConstraintLayout, so the
        // layout must keep a ConstraintLayout at its top.
        View root = layoutInflater.inflate(R.layout.product_item_5, viewGroup, false);
        // attachToParent true requires a non-null viewGroup, because the next line dereferences
        // it.
        if (attachToParent) {
            // The root is added before bind runs. If a required descendant is missing, the
            // exception is thrown with the view already inside viewGroup.
            viewGroup.addView(root);
        }
        // Any exception from bind passes straight to the caller. No binding is returned, and the
        // inflated tree is left as it is.
        return bind(root);
    }

    /**
     * Returns the first constructor argument. For a binding made by bind, this is the view bind
     * was given.
     */
    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        // This is the same object bind received as view. For a binding made by inflate it is the
        // inflated root, never viewGroup.
        return this.rootLayout;
    }
}
