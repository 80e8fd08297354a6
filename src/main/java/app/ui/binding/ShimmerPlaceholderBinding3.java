/*
 * Binds shimmer_placeholder, a ShimmerFrameLayout root whose sixteen descendant views are resolved
 * by id into final fields: four ImageButtons, seven TextViews, a CircleImageView and four row
 * ConstraintLayouts. inflate and inflateWithParent both inflate without attaching, add the root to
 * parent when asked, and hand it to bind. bind returns a binding only when all sixteen ids are
 * found, and otherwise throws a NullPointerException naming the first missing one.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.dorrivan.kream.R;
import com.dorrivan.kream.ui.widget.CircleImageView;

public final class ShimmerPlaceholderBinding3 implements ViewBinding {
    @NonNull
    public final ImageButton actionButton;

    @NonNull
    public final CircleImageView avatar;

    @NonNull
    public final ImageButton backButton;

    @NonNull
    public final TextView countText;

    @NonNull
    public final ImageButton closeButton;

    @NonNull
    public final TextView dateText;

    @NonNull
    public final TextView label;

    @NonNull
    public final TextView nameText;

    @NonNull
    public final ImageButton menuButton;

    @NonNull
    public final ConstraintLayout row1;

    @NonNull
    public final ConstraintLayout row2;

    @NonNull
    public final ConstraintLayout row3;

    @NonNull
    public final ConstraintLayout row4;

    /**
     * The root view itself. bind casts rootView to this type only after every child lookup
     * succeeds, and getRoot returns it.
     */
    @NonNull
    public final ShimmerFrameLayout shimmerLayout;

    @NonNull
    public final TextView statusText;

    @NonNull
    public final TextView subtitleText;

    /**
     * Filled from the view with id toolbarTitle; no id named titleText is read.
     */
    @NonNull
    public final TextView titleText;

    /**
     * Arguments are positional. The four ConstraintLayout rows, four ImageButtons and seven
     * TextViews share types, so a reordering still compiles while binding the wrong views.
     */
    public ShimmerPlaceholderBinding3(@NonNull ShimmerFrameLayout shimmerLayout,
            @NonNull ImageButton backButton, @NonNull TextView titleText,
            @NonNull TextView subtitleText, @NonNull ConstraintLayout row1,
            @NonNull ConstraintLayout row2, @NonNull ConstraintLayout row3,
            @NonNull ConstraintLayout row4, @NonNull ImageButton actionButton,
            @NonNull TextView label, @NonNull CircleImageView avatar,
            @NonNull ImageButton menuButton, @NonNull TextView countText,
            @NonNull ImageButton closeButton, @NonNull TextView dateText,
            @NonNull TextView nameText, @NonNull TextView statusText) {
        this.shimmerLayout = shimmerLayout;
        this.backButton = backButton;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.row1 = row1;
        this.row2 = row2;
        this.row3 = row3;
        this.row4 = row4;
        this.actionButton = actionButton;
        this.label = label;
        this.avatar = avatar;
        this.menuButton = menuButton;
        this.countText = countText;
        this.closeButton = closeButton;
        this.dateText = dateText;
        this.nameText = nameText;
        this.statusText = statusText;
    }

    /**
     * Each step stores the next id in i, searches beneath rootView, and nests the rest inside a
     * null check. A null result drops straight to the throw at the end with i still holding that
     * id. Example: row1 and row2 exist but row3 does not, so i is R.id.row3 and the message names
     * row3. A view of the wrong class under an id fails its cast with ClassCastException instead.
     */
    @NonNull
    public static ShimmerPlaceholderBinding3 bind(@NonNull View rootView) {
        int i = R.id.backButton;
        ImageButton backButton = (ImageButton) ViewBindings.findChildViewById(rootView, i);
        if (backButton != null) {
            // The TextView stored as titleText comes from the toolbarTitle id. A layout that uses
            // an id named titleText instead would fail here.
            i = R.id.toolbarTitle;
            TextView titleText = (TextView) ViewBindings.findChildViewById(rootView, i);
            if (titleText != null) {
                i = R.id.subtitleText;
                TextView subtitleText = (TextView) ViewBindings.findChildViewById(rootView, i);
                if (subtitleText != null) {
                    // The rows are looked up in numeric order. When the earlier views are present,
                    // the lowest-numbered missing row is the one reported.
                    i = R.id.row1;
                    ConstraintLayout row1 = (ConstraintLayout) ViewBindings.findChildViewById(rootView, i);
                    if (row1 != null) {
                        i = R.id.row2;
                        ConstraintLayout row2 = (ConstraintLayout) ViewBindings.findChildViewById(rootView, i);
                        if (row2 != null) {
                            i = R.id.row3;
                            ConstraintLayout row3 = (ConstraintLayout) ViewBindings.findChildViewById(rootView, i);
                            if (row3 != null) {
                                i = R.id.row4;
                                ConstraintLayout row4 = (ConstraintLayout) ViewBindings.findChildViewById(rootView, i);
                                if (row4 != null) {
                                    i = R.id.actionButton;
                                    ImageButton actionButton = (ImageButton) ViewBindings.findChildViewById(rootView, i);
                                    if (actionButton != null) {
                                        i = R.id.label;
                                        TextView label = (TextView) ViewBindings.findChildViewById(rootView, i);
                                        if (label != null) {
                                            i = R.id.avatar;
                                            // The view under avatar must be a CircleImageView; an
                                            // ordinary ImageView there would fail the cast.
                                            CircleImageView avatar = (CircleImageView) ViewBindings.findChildViewById(rootView, i);
                                            if (avatar != null) {
                                                i = R.id.menuButton;
                                                ImageButton menuButton = (ImageButton) ViewBindings.findChildViewById(rootView, i);
                                                if (menuButton != null) {
                                                    i = R.id.countText;
                                                    TextView countText = (TextView) ViewBindings.findChildViewById(rootView, i);
                                                    if (countText != null) {
                                                        i = R.id.closeButton;
                                                        ImageButton closeButton = (ImageButton) ViewBindings.findChildViewById(rootView, i);
                                                        if (closeButton != null) {
                                                            i = R.id.dateText;
                                                            TextView dateText = (TextView) ViewBindings.findChildViewById(rootView, i);
                                                            if (dateText != null) {
                                                                i = R.id.nameText;
                                                                TextView nameText = (TextView) ViewBindings.findChildViewById(rootView, i);
                                                                if (nameText != null) {
                                                                    i = R.id.statusText;
                                                                    TextView statusText = (TextView) ViewBindings.findChildViewById(rootView, i);
                                                                    if (statusText != null) {
                                                                        // The root cast is the last step. A root that is not
                                                                        // a ShimmerFrameLayout fails with ClassCastException
                                                                        // only after all sixteen lookups pass.
                                                                        return new ShimmerPlaceholderBinding3((ShimmerFrameLayout) rootView, backButton, titleText, subtitleText, row1, row2, row3, row4, actionButton, label, avatar, menuButton, countText, closeButton, dateText, nameText, statusText);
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
        // Reached on the first null lookup. getResourceName turns i into a package:id/name string,
        // so the message identifies the missing view.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(i)));
    }

    @NonNull
    public static ShimmerPlaceholderBinding3 inflate(@NonNull LayoutInflater inflater) {
        return inflateWithParent(inflater, null, false);
    }

    @NonNull
    public static ShimmerPlaceholderBinding3 inflateWithParent(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated unattached so the returned view is the layout root. With attachToParent true,
        // parent must be non-null because addView is called on it directly.
        View root = inflater.inflate(R.layout.shimmer_placeholder, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // bind runs after addView, so a missing view throws with the root already attached to
        // parent.
        return bind(root);
    }

    @NonNull
    @Override
    public ShimmerFrameLayout getRoot() {
        // Returns the ShimmerFrameLayout given to the constructor, which bind takes from rootView.
        return shimmerLayout;
    }
}
