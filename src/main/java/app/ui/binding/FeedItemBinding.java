/*
 * Binds the feed_item layout, a ConstraintLayout root holding fourteen required child views, to
 * typed fields. inflate builds the view tree and passes its root to bind. bind looks up each child
 * by resource ID in a fixed order, with one nested null check per view, and constructs the binding
 * only when every lookup succeeds. The shared int id holds the ID of the lookup just tried, so
 * when a check fails, control falls out of the nest and the exception reports that ID. The root is
 * stored twice, as rootView and as bodyLayout.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorrivan.kream.R;
import com.dorrivan.kream.ui.social.KicksAsyncLayout;
import com.dorrivan.kream.ui.widget.CircleImageView;
import com.dorrivan.kream.ui.widget.ImpressionCountView;
import com.dorrivan.kream.ui.widget.RoundedFrameLayout;
import com.dorrivan.kream.ui.widget.TagItemView;

public final class FeedItemBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final KicksAsyncLayout kicksLayout;

    /**
     * Found by R.id.tagView, not by an ID matching this name.
     */
    @NonNull
    public final TagItemView tagItem;

    @NonNull
    public final ImageView badgeImage;

    @NonNull
    public final ConstraintLayout bodyLayout;

    @NonNull
    public final ImpressionCountView impressionCountView;

    @NonNull
    public final ImageView thumbnailImage;

    @NonNull
    public final LinearLayout actionsLayout;

    /**
     * Found by R.id.captionText, not by an ID matching this name.
     */
    @NonNull
    public final TextView titleText;

    @NonNull
    public final ConstraintLayout footerLayout;

    @NonNull
    public final ImageView iconImage;

    @NonNull
    public final ConstraintLayout headerLayout;

    @NonNull
    public final CircleImageView avatarImage;

    @NonNull
    public final RoundedFrameLayout photoFrame;

    @NonNull
    public final TextView nameText;

    /**
     * Found by R.id.detail, not by an ID matching this name.
     */
    @NonNull
    public final TextView subtitleText;

    public FeedItemBinding(@NonNull ConstraintLayout rootView,
                           @NonNull KicksAsyncLayout kicksLayout,
                           @NonNull TagItemView tagItem,
                           @NonNull ImageView badgeImage,
                           @NonNull ConstraintLayout bodyLayout,
                           @NonNull ImpressionCountView impressionCountView,
                           @NonNull ImageView thumbnailImage,
                           @NonNull LinearLayout actionsLayout,
                           @NonNull TextView titleText,
                           @NonNull ConstraintLayout footerLayout,
                           @NonNull ImageView iconImage,
                           @NonNull ConstraintLayout headerLayout,
                           @NonNull CircleImageView avatarImage,
                           @NonNull RoundedFrameLayout photoFrame,
                           @NonNull TextView nameText,
                           @NonNull TextView subtitleText) {
        this.rootView = rootView;
        this.kicksLayout = kicksLayout;
        this.tagItem = tagItem;
        this.badgeImage = badgeImage;
        this.bodyLayout = bodyLayout;
        this.impressionCountView = impressionCountView;
        this.thumbnailImage = thumbnailImage;
        this.actionsLayout = actionsLayout;
        this.titleText = titleText;
        this.footerLayout = footerLayout;
        this.iconImage = iconImage;
        this.headerLayout = headerLayout;
        this.avatarImage = avatarImage;
        this.photoFrame = photoFrame;
        this.nameText = nameText;
        this.subtitleText = subtitleText;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FeedItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FeedItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        int layoutId = R.layout.feed_item;

        // The view is created unattached and is only added to parent below when attachToParent is
        // true. In that case parent must be non-null.
        View root = inflater.inflate(layoutId, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FeedItemBinding bind(@NonNull View rootView) {
        // Reassigned before each findChildViewById call, so the failure path at the end names the
        // first view that was missing. Example: if kicksLayout and tagItem are found but
        // badgeImage is null, id is R.id.badgeImage when control drops to the exception, and none
        // of the later lookups run.
        int id;

        id = R.id.kicksLayout;
        // findChildViewById is generic, so its result is cast to the declared variable type on
        // assignment. A view with this ID but another class throws ClassCastException instead of
        // reaching the null check.
        KicksAsyncLayout kicksLayout = ViewBindings.findChildViewById(rootView, id);
        if (kicksLayout != null) {
        id = R.id.tagView;
        TagItemView tagItem = ViewBindings.findChildViewById(rootView, id);
        if (tagItem != null) {
        id = R.id.badgeImage;
        ImageView badgeImage = ViewBindings.findChildViewById(rootView, id);
        if (badgeImage != null) {
        // the root view doubles as the body layout
        ConstraintLayout bodyLayout = (ConstraintLayout) rootView;
        id = R.id.impressionCountView;
        ImpressionCountView impressionCountView = ViewBindings.findChildViewById(rootView, id);
        if (impressionCountView != null) {
        id = R.id.thumbnailImage;
        ImageView thumbnailImage = ViewBindings.findChildViewById(rootView, id);
        if (thumbnailImage != null) {
        id = R.id.actionsLayout;
        LinearLayout actionsLayout = ViewBindings.findChildViewById(rootView, id);
        if (actionsLayout != null) {
        id = R.id.captionText;
        TextView titleText = ViewBindings.findChildViewById(rootView, id);
        if (titleText != null) {
        id = R.id.footerLayout;
        ConstraintLayout footerLayout = ViewBindings.findChildViewById(rootView, id);
        if (footerLayout != null) {
        id = R.id.iconImage;
        ImageView iconImage = ViewBindings.findChildViewById(rootView, id);
        if (iconImage != null) {
        id = R.id.headerLayout;
        ConstraintLayout headerLayout = ViewBindings.findChildViewById(rootView, id);
        if (headerLayout != null) {
        id = R.id.avatarImage;
        CircleImageView avatarImage = ViewBindings.findChildViewById(rootView, id);
        if (avatarImage != null) {
        id = R.id.photoFrame;
        RoundedFrameLayout photoFrame = ViewBindings.findChildViewById(rootView, id);
        if (photoFrame != null) {
        id = R.id.nameText;
        TextView nameText = ViewBindings.findChildViewById(rootView, id);
        if (nameText != null) {
        id = R.id.detail;
        TextView subtitleText = ViewBindings.findChildViewById(rootView, id);

        if (subtitleText != null) {
            // bodyLayout fills both the rootView and bodyLayout positions. Arguments must follow
            // the constructor order. Several parameters share a type (three ImageViews, three
            // TextViews, three ConstraintLayouts), so a swap here would compile but bind the wrong
            // widget.
            return new FeedItemBinding(bodyLayout, kicksLayout, tagItem, badgeImage, bodyLayout, impressionCountView, thumbnailImage, actionsLayout, titleText, footerLayout, iconImage, headerLayout, avatarImage, photoFrame, nameText, subtitleText);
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
        // getResourceName expands the failing ID into its full package:type/entry name for the
        // message. It throws Resources.NotFoundException instead if the ID has no resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

}
