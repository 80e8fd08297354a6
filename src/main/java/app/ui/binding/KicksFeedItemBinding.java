/*
 * Binds kicks_feed_item by taking a freshly inflated or existing root and resolving thirty child
 * views by id into final fields that callers read directly. inflate and inflateWithParent both end
 * in bind, which checks the views one at a time in a fixed order and returns only when every one
 * is found. The first missing id aborts with a NullPointerException naming that id. The root
 * ConstraintLayout is stored twice, as rootLayout and as headerLayout, and getRoot returns
 * rootLayout. Several fields are filled from ids whose names differ from the field names, so the
 * id bind uses is what decides the view.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorrivan.kream.R;
import com.dorrivan.kream.ui.kicks.KicksIconView;
import com.dorrivan.kream.ui.kicks.KicksProductView;
import com.dorrivan.kream.ui.kicks.KicksProfileView;
import com.dorrivan.kream.ui.kicks.KicksSeekBar;
import com.dorrivan.kream.ui.widget.ImpressionCountView;
import com.dorrivan.kream.ui.widget.ReadMoreTextView;
import com.naver.prismplayer.video.VideoView;

/**
 * Fields are final and set once by the constructor, so a binding stays tied to the views present
 * when it was built. A new view tree needs a fresh inflate or bind.
 */
public final class KicksFeedItemBinding implements ViewBinding {
    @NonNull
    public final Barrier barrier;

    @NonNull
    public final View bottomBar;

    /**
     * Filled from the view with id closeView, which bind looks up last, after the root cast.
     */
    @NonNull
    public final KicksIconView closeIcon;

    @NonNull
    public final ConstraintLayout contentLayout;

    @NonNull
    public final ReadMoreTextView descriptionText;

    @NonNull
    public final View dividerBottom;

    @NonNull
    public final View dividerTop;

    @NonNull
    public final ConstraintLayout footerLayout;

    @NonNull
    public final Group group;

    @NonNull
    public final Guideline guideline;

    @NonNull
    public final Guideline guidelineEnd;

    @NonNull
    public final Guideline guidelineMiddle;

    @NonNull
    public final Guideline guidelineStart;

    @NonNull
    public final ImpressionCountView impressionCount;

    @NonNull
    public final ConstraintLayout innerLayout;

    /**
     * Filled from the view with id backButton; no id named iconView is read.
     */
    @NonNull
    public final KicksIconView iconView;

    @NonNull
    public final ImageView image;

    @NonNull
    public final KicksIconView likeIcon;

    @NonNull
    public final ImageView logo;

    @NonNull
    public final View overlay;

    @NonNull
    public final ImageView photo;

    /**
     * Filled from the view with id nameText.
     */
    @NonNull
    public final TextView priceText;

    @NonNull
    public final KicksProductView productView;

    @NonNull
    public final KicksProfileView profileView;

    /**
     * bind passes the root view here and again as headerLayout, so both fields point at the same
     * ConstraintLayout; getRoot returns this one.
     */
    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final ScrollView scrollView;

    @NonNull
    public final KicksSeekBar seekBar;

    @NonNull
    public final View separator;

    /**
     * Filled from the view with id actionButton.
     */
    @NonNull
    public final KicksIconView shareIcon;

    /**
     * Not looked up by id: when built by bind this is the root view itself, the same object as
     * rootLayout.
     */
    @NonNull
    public final ConstraintLayout headerLayout;

    @NonNull
    public final TextView titleText;

    /**
     * This is the imported player library's VideoView, not android.widget.VideoView, so the view
     * under the videoView id must be of that class or the cast in bind fails.
     */
    @NonNull
    public final VideoView videoView;

    /**
     * Arguments are positional, and many share a type: four Guidelines, four KicksIconViews, five
     * plain Views and five ConstraintLayouts. Reordering them still compiles but wires fields to
     * the wrong views, and the parameter order differs from the field declaration order.
     */
    public KicksFeedItemBinding(@NonNull ConstraintLayout rootLayout, @NonNull ImageView image,
            @NonNull Barrier barrier, @NonNull View overlay, @NonNull Guideline guideline,
            @NonNull KicksIconView iconView, @NonNull TextView titleText,
            @NonNull ReadMoreTextView descriptionText, @NonNull ScrollView scrollView,
            @NonNull View separator, @NonNull Guideline guidelineEnd,
            @NonNull ImpressionCountView impressionCount, @NonNull KicksIconView shareIcon,
            @NonNull ImageView photo, @NonNull Guideline guidelineStart,
            @NonNull KicksIconView likeIcon, @NonNull ConstraintLayout contentLayout,
            @NonNull KicksProductView productView, @NonNull KicksProfileView profileView,
            @NonNull View bottomBar, @NonNull KicksSeekBar seekBar,
            @NonNull Guideline guidelineMiddle, @NonNull ImageView logo,
            @NonNull TextView priceText, @NonNull View dividerTop, @NonNull View dividerBottom,
            @NonNull ConstraintLayout innerLayout, @NonNull Group group,
            @NonNull VideoView videoView, @NonNull ConstraintLayout footerLayout,
            @NonNull ConstraintLayout headerLayout, @NonNull KicksIconView closeIcon) {
        // Only assignments happen here; nothing is null-checked, so the @NonNull fields depend on
        // callers such as bind having rejected missing views.
        this.rootLayout = rootLayout;
        this.image = image;
        this.barrier = barrier;
        this.overlay = overlay;
        this.guideline = guideline;
        this.iconView = iconView;
        this.titleText = titleText;
        this.descriptionText = descriptionText;
        this.scrollView = scrollView;
        this.separator = separator;
        this.guidelineEnd = guidelineEnd;
        this.impressionCount = impressionCount;
        this.shareIcon = shareIcon;
        this.photo = photo;
        this.guidelineStart = guidelineStart;
        this.likeIcon = likeIcon;
        this.contentLayout = contentLayout;
        this.productView = productView;
        this.profileView = profileView;
        this.bottomBar = bottomBar;
        this.seekBar = seekBar;
        this.guidelineMiddle = guidelineMiddle;
        this.logo = logo;
        this.priceText = priceText;
        this.dividerTop = dividerTop;
        this.dividerBottom = dividerBottom;
        this.innerLayout = innerLayout;
        this.group = group;
        this.videoView = videoView;
        this.footerLayout = footerLayout;
        this.headerLayout = headerLayout;
        this.closeIcon = closeIcon;
    }

    /**
     * Each step writes the next id into i before searching, and nests the rest inside a null
     * check. A null result falls out of every enclosing if to the single throw at the end, with i
     * still naming that view. Example: image and barrier are found but overlay is not, so i equals
     * R.id.overlay and the message names overlay. A view of the wrong class under an id fails its
     * cast with ClassCastException rather than the NullPointerException.
     */
    @NonNull
    public static KicksFeedItemBinding bind(@NonNull View rootView) {
        // findChildViewById searches beneath rootView, so the root itself is not returned here.
        // The order of these lookups decides which id is reported when several are missing.
        int i = R.id.image;
        ImageView image = (ImageView) ViewBindings.findChildViewById(rootView, i);
        // No lookup is optional: a layout variant that drops any one of these ids cannot be bound
        // by this method.
        if (image != null) {
            i = R.id.barrier;
            Barrier barrier = (Barrier) ViewBindings.findChildViewById(rootView, i);
            if (barrier != null) {
                i = R.id.overlay;
                View overlay = ViewBindings.findChildViewById(rootView, i);
                if (overlay != null) {
                    // The four Guidelines are read under guideline, guideline_end, guideline_start
                    // and guideline_middle, interleaved with other views. The first missing one in
                    // that sequence is the one reported.
                    i = R.id.guideline;
                    Guideline guideline = (Guideline) ViewBindings.findChildViewById(rootView, i);
                    if (guideline != null) {
                        i = R.id.backButton;
                        KicksIconView iconView = (KicksIconView) ViewBindings.findChildViewById(rootView, i);
                        if (iconView != null) {
                            i = R.id.titleText;
                            TextView titleText = (TextView) ViewBindings.findChildViewById(rootView, i);
                            if (titleText != null) {
                                // The view under descriptionText must be a ReadMoreTextView. A
                                // plain TextView there passes no null check problem but fails the
                                // cast.
                                i = R.id.descriptionText;
                                ReadMoreTextView descriptionText = (ReadMoreTextView) ViewBindings.findChildViewById(rootView, i);
                                if (descriptionText != null) {
                                    i = R.id.scrollView;
                                    ScrollView scrollView = (ScrollView) ViewBindings.findChildViewById(rootView, i);
                                    if (scrollView != null) {
                                        i = R.id.separator;
                                        View separator = ViewBindings.findChildViewById(rootView, i);
                                        if (separator != null) {
                                            i = R.id.guideline_end;
                                            Guideline guidelineEnd = (Guideline) ViewBindings.findChildViewById(rootView, i);
                                            if (guidelineEnd != null) {
                                                i = R.id.impressionCount;
                                                ImpressionCountView impressionCount = (ImpressionCountView) ViewBindings.findChildViewById(rootView, i);
                                                if (impressionCount != null) {
                                                    i = R.id.actionButton;
                                                    KicksIconView shareIcon = (KicksIconView) ViewBindings.findChildViewById(rootView, i);
                                                    if (shareIcon != null) {
                                                        i = R.id.photo;
                                                        ImageView photo = (ImageView) ViewBindings.findChildViewById(rootView, i);
                                                        if (photo != null) {
                                                            i = R.id.guideline_start;
                                                            Guideline guidelineStart = (Guideline) ViewBindings.findChildViewById(rootView, i);
                                                            if (guidelineStart != null) {
                                                                i = R.id.likeIcon;
                                                                KicksIconView likeIcon = (KicksIconView) ViewBindings.findChildViewById(rootView, i);
                                                                if (likeIcon != null) {
                                                                    // contentLayout, innerLayout and footerLayout are
                                                                    // separate ConstraintLayouts found beneath the root,
                                                                    // so none of them is the object stored as
                                                                    // rootLayout.
                                                                    i = R.id.contentLayout;
                                                                    ConstraintLayout contentLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, i);
                                                                    if (contentLayout != null) {
                                                                        i = R.id.productView;
                                                                        KicksProductView productView = (KicksProductView) ViewBindings.findChildViewById(rootView, i);
                                                                        if (productView != null) {
                                                                            i = R.id.profileView;
                                                                            KicksProfileView profileView = (KicksProfileView) ViewBindings.findChildViewById(rootView, i);
                                                                            if (profileView != null) {
                                                                                i = R.id.bottomBar;
                                                                                View bottomBar = ViewBindings.findChildViewById(rootView, i);
                                                                                if (bottomBar != null) {
                                                                                    i = R.id.seekBar;
                                                                                    KicksSeekBar seekBar = (KicksSeekBar) ViewBindings.findChildViewById(rootView, i);
                                                                                    if (seekBar != null) {
                                                                                        i = R.id.guideline_middle;
                                                                                        Guideline guidelineMiddle = (Guideline) ViewBindings.findChildViewById(rootView, i);
                                                                                        if (guidelineMiddle != null) {
                                                                                            i = R.id.logo;
                                                                                            ImageView logo = (ImageView) ViewBindings.findChildViewById(rootView, i);
                                                                                            if (logo != null) {
                                                                                                i = R.id.nameText;
                                                                                                TextView priceText = (TextView) ViewBindings.findChildViewById(rootView, i);
                                                                                                if (priceText != null) {
                                                                                                    i = R.id.divider_top;
                                                                                                    View dividerTop = ViewBindings.findChildViewById(rootView, i);
                                                                                                    if (dividerTop != null) {
                                                                                                        i = R.id.divider_bottom;
                                                                                                        View dividerBottom = ViewBindings.findChildViewById(rootView, i);
                                                                                                        if (dividerBottom != null) {
                                                                                                            i = R.id.innerLayout;
                                                                                                            ConstraintLayout innerLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, i);
                                                                                                            if (innerLayout != null) {
                                                                                                                // The Group is required like any other view: a
                                                                                                                // layout without the group id fails binding even if
                                                                                                                // nothing else is missing.
                                                                                                                i = R.id.group;
                                                                                                                Group group = (Group) ViewBindings.findChildViewById(rootView, i);
                                                                                                                if (group != null) {
                                                                                                                    i = R.id.videoView;
                                                                                                                    VideoView videoView = (VideoView) ViewBindings.findChildViewById(rootView, i);
                                                                                                                    if (videoView != null) {
                                                                                                                        i = R.id.footerLayout;
                                                                                                                        ConstraintLayout footerLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, i);
                                                                                                                        // footerLayout is the last lookup before the root is
                                                                                                                        // cast for headerLayout. That cast runs before
                                                                                                                        // closeView is checked, so a root of the wrong type
                                                                                                                        // fails with ClassCastException even if closeView is
                                                                                                                        // also missing.
                                                                                                                        if (footerLayout != null) {
                                                                                                                            // the root layout also serves as the header layout
                                                                                                                            ConstraintLayout headerLayout = (ConstraintLayout) rootView;
                                                                                                                            // i is reassigned here, after the root cast, so a
                                                                                                                            // missing closeView is still reported under its own
                                                                                                                            // id. A new lookup added to this chain needs the
                                                                                                                            // same assignment, or the message names the previous
                                                                                                                            // view.
                                                                                                                            i = R.id.closeView;
                                                                                                                            KicksIconView closeIcon = (KicksIconView) ViewBindings.findChildViewById(rootView, i);
                                                                                                                            if (closeIcon != null) {
                                                                                                                                // The root goes first as rootLayout and again near
                                                                                                                                // the end as headerLayout; every other argument is a
                                                                                                                                // view found above, in constructor order.
                                                                                                                                return new KicksFeedItemBinding(headerLayout, image, barrier, overlay, guideline, iconView, titleText, descriptionText, scrollView, separator, guidelineEnd, impressionCount, shareIcon, photo, guidelineStart, likeIcon, contentLayout, productView, profileView, bottomBar, seekBar, guidelineMiddle, logo, priceText, dividerTop, dividerBottom, innerLayout, group, videoView, footerLayout, headerLayout, closeIcon);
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
        // Reached only when a lookup returned null. getResourceName turns i into a string in
        // package:id/name form, so the overlay example ends the message with id/overlay.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(i)));
    }

    @NonNull
    public static KicksFeedItemBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflating with no parent means the root gets no layout params from a container; the
        // result is not attached anywhere.
        return inflateWithParent(inflater, null, false);
    }

    @NonNull
    public static KicksFeedItemBinding inflateWithParent(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // parent is passed so the inflater can build layout params for the root from the XML.
        // attachToRoot stays false so the returned view is the layout root rather than parent, and
        // addView below does the attaching, which needs parent non-null when attachToParent is
        // true.
        View root = inflater.inflate(R.layout.kicks_feed_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // bind runs after addView, so a missing child view throws with the root already added to
        // parent.
        return bind(root);
    }

    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        // Returns the root passed first to the constructor, which bind sets to the same object as
        // headerLayout.
        return rootLayout;
    }
}
