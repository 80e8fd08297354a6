/*
 * Wraps one inflated profile card view tree and exposes each required descendant as a typed final
 * field, so callers never search the tree themselves. Control enters through inflate or
 * inflateWithParent, which inflate R.layout.profilecard and pass the root to bind, or through bind
 * directly with a tree inflated elsewhere. bind looks up 37 descendants one at a time in a fixed
 * order, stops at the first one that is absent and throws with that view's resource name. Only
 * when every lookup succeeds does it cast the root and call the constructor. An instance holds
 * nothing but these references and never reassigns them after construction.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorrivan.kream.R;
import com.dorrivan.kream.ui.widget.CircleImageView;
import com.dorrivan.kream.ui.widget.RoundedImageView;

/**
 * UI binding for profilecard.xml
 */
public final class ProfileCardBinding implements ViewBinding {

    /**
     * Root of the tree, taken by casting the view given to bind rather than by lookup, and the
     * object getRoot returns. The layout's root element must be a FrameLayout or a subclass,
     * otherwise bind throws ClassCastException after all lookups have succeeded.
     */
    @NonNull
    public final FrameLayout rootLayout;
    /**
     * First lookup in bind, by R.id.divider1. It is typed as a plain View, so any view class under
     * that id satisfies it, and if it is missing bind fails before any other lookup runs.
     */
    @NonNull
    public final View divider1;
    /**
     * Second lookup, by R.id.divider2. It is also a plain View, so changing this element's class
     * in the layout needs no change here.
     */
    @NonNull
    public final View divider2;
    /**
     * Third lookup, by R.id.avatar1. The element must be a RoundedImageView or a subclass,
     * otherwise the assignment in bind throws ClassCastException instead of the missing-view
     * error.
     */
    @NonNull
    public final RoundedImageView avatar1;
    /**
     * Fourth lookup, by R.id.avatar2, with the same RoundedImageView type rule as avatar1.
     */
    @NonNull
    public final RoundedImageView avatar2;
    /**
     * Fifth lookup, by R.id.avatar3. If it is absent, bind's message names avatar3 because id
     * still holds that constant when the chain ends.
     */
    @NonNull
    public final RoundedImageView avatar3;
    /**
     * Sixth lookup, by R.id.icon1. An ImageView or any of its subclasses in the layout fits this
     * field.
     */
    @NonNull
    public final ImageView icon1;
    /**
     * Seventh lookup, by R.id.content_layout, so the resource name differs from the field name.
     * Renaming the id in the layout XML means updating the constant in bind to match.
     */
    @NonNull
    public final ConstraintLayout contentLayout;
    /**
     * Eighth lookup, by R.id.avatar. It is a CircleImageView, a different widget class from the
     * RoundedImageView fields avatar1 to avatar3, so the two kinds cannot be swapped in the
     * layout.
     */
    @NonNull
    public final CircleImageView avatar;
    /**
     * Ninth lookup, by R.id.name_view. As with contentLayout, the id and the field name differ.
     */
    @NonNull
    public final TextView nameView;
    /**
     * Tenth lookup, by R.id.follow_button. A view under that id that is not a Button or a subclass
     * fails the cast in bind.
     */
    @NonNull
    public final Button followButton;
    /**
     * Eleventh lookup, by R.id.info_layout. The search covers the whole subtree below the root, so
     * this layout may sit at any depth.
     */
    @NonNull
    public final ConstraintLayout infoLayout;
    /**
     * Twelfth lookup, by R.id.thumb1. thumb1 to thumb3 are looked up in numeric order, so if all
     * three are missing the error names thumb1.
     */
    @NonNull
    public final RoundedImageView thumb1;
    /**
     * Thirteenth lookup, by R.id.thumb2. It is reached only if thumb1 was found.
     */
    @NonNull
    public final RoundedImageView thumb2;
    /**
     * Fourteenth lookup, by R.id.thumb3, the last of the three RoundedImageView thumbnails.
     */
    @NonNull
    public final RoundedImageView thumb3;
    /**
     * Fifteenth lookup, by R.id.badge_view. It is typed CircleImageView, like avatar.
     */
    @NonNull
    public final CircleImageView badgeView;
    /**
     * Sixteenth lookup, by R.id.card_title_view. The field name drops the card prefix, so search
     * the layout for card_title_view, not title_view.
     */
    @NonNull
    public final TextView titleView;
    /**
     * Seventeenth lookup, by R.id.card_subtitle_view. It is named the same way as titleView, with
     * the card prefix only in the id.
     */
    @NonNull
    public final TextView subtitleView;
    /**
     * Eighteenth lookup, by R.id.label1. label1 to label4 are consecutive TextView lookups.
     */
    @NonNull
    public final TextView label1;
    /**
     * Nineteenth lookup, by R.id.label2.
     */
    @NonNull
    public final TextView label2;
    /**
     * Twentieth lookup, by R.id.label3.
     */
    @NonNull
    public final TextView label3;
    /**
     * Twenty-first lookup, by R.id.label4, the last of the label group.
     */
    @NonNull
    public final TextView label4;
    /**
     * Twenty-second lookup, by R.id.separator1. Like divider1 it is a plain View, so its element
     * class is unconstrained.
     */
    @NonNull
    public final View separator1;
    /**
     * Twenty-third lookup, by R.id.separator2, also a plain View.
     */
    @NonNull
    public final View separator2;
    /**
     * Twenty-fourth lookup, by R.id.icon2.
     */
    @NonNull
    public final ImageView icon2;
    /**
     * Twenty-fifth lookup, by R.id.spacer1. It must be an android.widget.Space or a subclass, so
     * replacing it in the layout with a plain View would fail the cast in bind.
     */
    @NonNull
    public final Space spacer1;
    /**
     * Twenty-sixth lookup, by R.id.icon3.
     */
    @NonNull
    public final ImageView icon3;
    /**
     * Twenty-seventh lookup, by R.id.caption1.
     */
    @NonNull
    public final TextView caption1;
    /**
     * Twenty-eighth lookup, by R.id.caption2.
     */
    @NonNull
    public final TextView caption2;
    /**
     * Twenty-ninth lookup, by R.id.spacer2, with the same Space type rule as spacer1.
     */
    @NonNull
    public final Space spacer2;
    /**
     * Thirtieth lookup, by R.id.text1.
     */
    @NonNull
    public final TextView text1;
    /**
     * Thirty-first lookup, by R.id.text2.
     */
    @NonNull
    public final TextView text2;
    /**
     * Thirty-second lookup, by R.id.text3.
     */
    @NonNull
    public final TextView text3;
    /**
     * Thirty-third lookup, by R.id.icon4. It sits between text3 and text4 both in the lookup order
     * and among the constructor parameters, which breaks up the run of text fields.
     */
    @NonNull
    public final ImageView icon4;
    /**
     * Thirty-fourth lookup, by R.id.text4.
     */
    @NonNull
    public final TextView text4;
    /**
     * Thirty-fifth lookup, by R.id.text5.
     */
    @NonNull
    public final TextView text5;
    /**
     * Thirty-sixth lookup, by R.id.text6.
     */
    @NonNull
    public final TextView text6;
    /**
     * Last of the 37 lookups, by R.id.text7. Only after it is found does bind cast the root and
     * build the binding.
     */
    @NonNull
    public final TextView text7;

    public ProfileCardBinding(
            @NonNull FrameLayout rootLayout,
            @NonNull View divider1,
            @NonNull View divider2,
            @NonNull RoundedImageView avatar1,
            @NonNull RoundedImageView avatar2,
            @NonNull RoundedImageView avatar3,
            @NonNull ImageView icon1,
            @NonNull ConstraintLayout contentLayout,
            @NonNull CircleImageView avatar,
            @NonNull TextView nameView,
            @NonNull Button followButton,
            @NonNull ConstraintLayout infoLayout,
            @NonNull RoundedImageView thumb1,
            @NonNull RoundedImageView thumb2,
            @NonNull RoundedImageView thumb3,
            @NonNull CircleImageView badgeView,
            @NonNull TextView titleView,
            @NonNull TextView subtitleView,
            @NonNull TextView label1,
            @NonNull TextView label2,
            @NonNull TextView label3,
            @NonNull TextView label4,
            @NonNull View separator1,
            @NonNull View separator2,
            @NonNull ImageView icon2,
            @NonNull Space spacer1,
            @NonNull ImageView icon3,
            @NonNull TextView caption1,
            @NonNull TextView caption2,
            @NonNull Space spacer2,
            @NonNull TextView text1,
            @NonNull TextView text2,
            @NonNull TextView text3,
            @NonNull ImageView icon4,
            @NonNull TextView text4,
            @NonNull TextView text5,
            @NonNull TextView text6,
            @NonNull TextView text7
    ) {
        // Each assignment copies one reference. The views remain part of the inflated tree, and
        // the binding only points into it.
        this.rootLayout = rootLayout;
        this.divider1 = divider1;
        this.divider2 = divider2;
        this.avatar1 = avatar1;
        this.avatar2 = avatar2;
        this.avatar3 = avatar3;
        this.icon1 = icon1;
        this.contentLayout = contentLayout;
        this.avatar = avatar;
        this.nameView = nameView;
        this.followButton = followButton;
        this.infoLayout = infoLayout;
        this.thumb1 = thumb1;
        this.thumb2 = thumb2;
        this.thumb3 = thumb3;
        this.badgeView = badgeView;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
        this.label1 = label1;
        this.label2 = label2;
        this.label3 = label3;
        this.label4 = label4;
        this.separator1 = separator1;
        this.separator2 = separator2;
        this.icon2 = icon2;
        this.spacer1 = spacer1;
        this.icon3 = icon3;
        this.caption1 = caption1;
        this.caption2 = caption2;
        this.spacer2 = spacer2;
        this.text1 = text1;
        this.text2 = text2;
        this.text3 = text3;
        this.icon4 = icon4;
        this.text4 = text4;
        this.text5 = text5;
        this.text6 = text6;
        this.text7 = text7;
    }

    /**
     * Returns the same FrameLayout that bind received, the top of the tree that contains every
     * other field.
     */
    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootLayout;
    }

    /**
     * Accepts a view already inflated from the profile card layout; it only performs lookups and
     * changes nothing in the tree. The nested ifs form a chain in which each lookup runs only if
     * all earlier ones succeeded, so at most one missing view is reported per call.
     */
    @NonNull
    public static ProfileCardBinding bind(@NonNull View rootView) {
        // Holds the id of the lookup in progress. It is reassigned before every lookup so that,
        // when the chain exits early, it names exactly the view that came back null.
        int id;
        id = R.id.divider1;
        // findChildViewById searches the descendants of rootView, not rootView itself, and returns
        // null rather than throwing when nothing matches. That null is what each if below tests.
        View divider1 = ViewBindings.findChildViewById(rootView, id);
        if (divider1 != null) {
            id = R.id.divider2;
            View divider2 = ViewBindings.findChildViewById(rootView, id);
            if (divider2 != null) {
                id = R.id.avatar1;
                // The generic result is cast to RoundedImageView at this assignment. A view of the
                // wrong class under R.id.avatar1 therefore throws ClassCastException here instead
                // of reaching the missing-view error.
                RoundedImageView avatar1 = ViewBindings.findChildViewById(rootView, id);
                if (avatar1 != null) {
                    id = R.id.avatar2;
                    RoundedImageView avatar2 = ViewBindings.findChildViewById(rootView, id);
                    if (avatar2 != null) {
                        id = R.id.avatar3;
                        RoundedImageView avatar3 = ViewBindings.findChildViewById(rootView, id);
                        if (avatar3 != null) {
                            id = R.id.icon1;
                            ImageView icon1 = ViewBindings.findChildViewById(rootView, id);
                            if (icon1 != null) {
                                // The constant is content_layout while the field is contentLayout.
                                // The id, not the field name, is what must match the layout.
                                id = R.id.content_layout;
                                ConstraintLayout contentLayout =
                                        ViewBindings.findChildViewById(rootView, id);
                                if (contentLayout != null) {
                                    id = R.id.avatar;
                                    CircleImageView avatar =
                                            ViewBindings.findChildViewById(rootView, id);
                                    if (avatar != null) {
                                        id = R.id.name_view;
                                        TextView nameView =
                                                ViewBindings.findChildViewById(rootView, id);
                                        if (nameView != null) {
                                            id = R.id.follow_button;
                                            Button followButton =
                                                    ViewBindings.findChildViewById(rootView, id);
                                            if (followButton != null) {
                                                id = R.id.info_layout;
                                                ConstraintLayout infoLayout =
                                                        ViewBindings.findChildViewById(rootView, id);
                                                if (infoLayout != null) {
                                                    id = R.id.thumb1;
                                                    RoundedImageView thumb1 =
                                                            ViewBindings.findChildViewById(rootView, id);
                                                    if (thumb1 != null) {
                                                        id = R.id.thumb2;
                                                        RoundedImageView thumb2 =
                                                                ViewBindings.findChildViewById(rootView, id);
                                                        if (thumb2 != null) {
                                                            id = R.id.thumb3;
                                                            RoundedImageView thumb3 =
                                                                    ViewBindings.findChildViewById(rootView, id);
                                                            if (thumb3 != null) {
                                                                id = R.id.badge_view;
                                                                CircleImageView badgeView =
                                                                        ViewBindings.findChildViewById(rootView, id);
                                                                if (badgeView != null) {
                                                                    // The id constant is card_title_view, so the title
                                                                    // element in the layout must carry exactly that name
                                                                    // for this lookup to succeed.
                                                                    id = R.id.card_title_view;
                                                                    TextView titleView =
                                                                            ViewBindings.findChildViewById(rootView, id);
                                                                    if (titleView != null) {
                                                                        id = R.id.card_subtitle_view;
                                                                        TextView subtitleView =
                                                                                ViewBindings.findChildViewById(rootView, id);
                                                                        if (subtitleView != null) {
                                                                            id = R.id.label1;
                                                                            TextView label1 =
                                                                                    ViewBindings.findChildViewById(rootView, id);
                                                                            if (label1 != null) {
                                                                                id = R.id.label2;
                                                                                TextView label2 =
                                                                                        ViewBindings.findChildViewById(rootView, id);
                                                                                if (label2 != null) {
                                                                                    id = R.id.label3;
                                                                                    TextView label3 =
                                                                                            ViewBindings.findChildViewById(rootView, id);
                                                                                    if (label3 != null) {
                                                                                        id = R.id.label4;
                                                                                        TextView label4 =
                                                                                                ViewBindings.findChildViewById(rootView, id);
                                                                                        if (label4 != null) {
                                                                                            id = R.id.separator1;
                                                                                            // Like the divider lookups, this one accepts any
                                                                                            // View subclass, so it can fail only because the
                                                                                            // view is absent, never because of its type.
                                                                                            View separator1 = ViewBindings.findChildViewById(rootView, id);
                                                                                            if (separator1 != null) {
                                                                                                id = R.id.separator2;
                                                                                                View separator2 = ViewBindings.findChildViewById(rootView, id);
                                                                                                if (separator2 != null) {
                                                                                                    id = R.id.icon2;
                                                                                                    ImageView icon2 = ViewBindings.findChildViewById(rootView, id);
                                                                                                    if (icon2 != null) {
                                                                                                        id = R.id.spacer1;
                                                                                                        // Assigning to a Space fixes the element type: the
                                                                                                        // layout must declare Space or a subclass under
                                                                                                        // R.id.spacer1.
                                                                                                        Space spacer1 = ViewBindings.findChildViewById(rootView, id);
                                                                                                        if (spacer1 != null) {
                                                                                                            id = R.id.icon3;
                                                                                                            ImageView icon3 = ViewBindings.findChildViewById(rootView, id);
                                                                                                            if (icon3 != null) {
                                                                                                                id = R.id.caption1;
                                                                                                                TextView caption1 = ViewBindings.findChildViewById(rootView, id);
                                                                                                                if (caption1 != null) {
                                                                                                                    id = R.id.caption2;
                                                                                                                    TextView caption2 = ViewBindings.findChildViewById(rootView, id);
                                                                                                                    if (caption2 != null) {
                                                                                                                        id = R.id.spacer2;
                                                                                                                        Space spacer2 = ViewBindings.findChildViewById(rootView, id);
                                                                                                                        if (spacer2 != null) {
                                                                                                                            id = R.id.text1;
                                                                                                                            TextView text1 =
                                                                                                                                    ViewBindings.findChildViewById(rootView, id);
                                                                                                                            if (text1 != null) {
                                                                                                                                id = R.id.text2;
                                                                                                                                TextView text2 =
                                                                                                                                        ViewBindings.findChildViewById(rootView, id);
                                                                                                                                if (text2 != null) {
                                                                                                                                    id = R.id.text3;
                                                                                                                                    TextView text3 =
                                                                                                                                            ViewBindings.findChildViewById(rootView, id);
                                                                                                                                    if (text3 != null) {
                                                                                                                                        id = R.id.icon4;
                                                                                                                                        ImageView icon4 = ViewBindings.findChildViewById(rootView, id);
                                                                                                                                        if (icon4 != null) {
                                                                                                                                            id = R.id.text4;
                                                                                                                                            TextView text4 =
                                                                                                                                                    ViewBindings.findChildViewById(rootView, id);
                                                                                                                                            if (text4 != null) {
                                                                                                                                                id = R.id.text5;
                                                                                                                                                TextView text5 =
                                                                                                                                                        ViewBindings.findChildViewById(rootView, id);
                                                                                                                                                if (text5 != null) {
                                                                                                                                                    id = R.id.text6;
                                                                                                                                                    TextView text6 =
                                                                                                                                                            ViewBindings.findChildViewById(rootView, id);
                                                                                                                                                    if (text6 != null) {
                                                                                                                                                        id = R.id.text7;
                                                                                                                                                        TextView text7 =
                                                                                                                                                                ViewBindings.findChildViewById(rootView, id);
                                                                                                                                                        // Reached only when all 37 lookups returned
                                                                                                                                                        // non-null. Any earlier null falls through every
                                                                                                                                                        // closing brace to the throw below.
                                                                                                                                                        if (text7 != null) {
                                                                                                                                                            // The root is cast to FrameLayout only here, so a
                                                                                                                                                            // layout whose root is another class passes every
                                                                                                                                                            // lookup and then throws ClassCastException on this
                                                                                                                                                            // line.
                                                                                                                                                            return new ProfileCardBinding(
                                                                                                                                                                    (FrameLayout) rootView,
                                                                                                                                                                    divider1,
                                                                                                                                                                    divider2,
                                                                                                                                                                    avatar1,
                                                                                                                                                                    avatar2,
                                                                                                                                                                    avatar3,
                                                                                                                                                                    icon1,
                                                                                                                                                                    contentLayout,
                                                                                                                                                                    avatar,
                                                                                                                                                                    nameView,
                                                                                                                                                                    followButton,
                                                                                                                                                                    infoLayout,
                                                                                                                                                                    thumb1,
                                                                                                                                                                    thumb2,
                                                                                                                                                                    thumb3,
                                                                                                                                                                    badgeView,
                                                                                                                                                                    titleView,
                                                                                                                                                                    subtitleView,
                                                                                                                                                                    label1,
                                                                                                                                                                    label2,
                                                                                                                                                                    label3,
                                                                                                                                                                    label4,
                                                                                                                                                                    separator1,
                                                                                                                                                                    separator2,
                                                                                                                                                                    icon2,
                                                                                                                                                                    spacer1,
                                                                                                                                                                    icon3,
                                                                                                                                                                    caption1,
                                                                                                                                                                    caption2,
                                                                                                                                                                    spacer2,
                                                                                                                                                                    text1,
                                                                                                                                                                    text2,
                                                                                                                                                                    text3,
                                                                                                                                                                    icon4,
                                                                                                                                                                    text4,
                                                                                                                                                                    text5,
                                                                                                                                                                    text6,
                                                                                                                                                                    text7
                                                                                                                                                            );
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
                        }
                    }
                }
            }
        }
        // getResourceName turns the id of the failed lookup into its full package:type/entry name.
        // For example, if label2 is absent, id is R.id.label2 and the message ends with id/label2
        // after the package prefix.
        String missingId = rootView.getResources().getResourceName(id);
        // The message names only the first absent view. Views later in the chain were never looked
        // up, so others may be missing as well.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    /**
     * Inflates with no parent and without attaching, so the root element's layout_ attributes
     * produce no LayoutParams. The caller attaches getRoot() itself and supplies params where
     * needed.
     */
    @NonNull
    public static ProfileCardBinding inflate(@NonNull LayoutInflater inflater) {
        return inflateWithParent(inflater, null, false);
    }

    /**
     * Inflates the profile card and binds it. parent, when given, supplies LayoutParams for the
     * root, and attachToParent decides whether the root is also added to it. A true attachToParent
     * requires a non-null parent, since addView is called on it directly.
     */
    @NonNull
    public static ProfileCardBinding inflateWithParent(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent
    ) {
        // Passing false here and calling addView separately means the view returned is always the
        // card's own root, never parent, and that is the view bind casts.
        View rootView = inflater.inflate(R.layout.profilecard, parent, false);
        if (attachToParent) {
            // The view is added before bind runs, so if bind throws, the card is already in
            // parent.
            parent.addView(rootView);
        }
        // bind checks the fresh tree at once, so a layout missing any required id fails during
        // inflation rather than later.
        return bind(rootView);
    }

}
