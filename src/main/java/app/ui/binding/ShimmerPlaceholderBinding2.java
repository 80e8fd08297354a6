/*
 * Binds the shimmer_placeholder layout: a ShimmerFrameLayout root around placeholder shapes, a
 * content ConstraintLayout, title and subtitle TextViews, an image frame with a CircleImageView,
 * and an avatar frame. bind looks up thirteen views by id in a fixed order, each guarded by a null
 * check, and builds the binding only when all of them are present. The shapes are held as plain
 * Views, so their lookups check only presence and not type.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.dorrivan.kream.R;
import com.dorrivan.kream.ui.widget.CircleImageView;

public final class ShimmerPlaceholderBinding2 implements ViewBinding {
    /**
     * The root is typed as ShimmerFrameLayout, so its shimmer methods can be called on this field
     * without a cast.
     */
    @NonNull
    public final ShimmerFrameLayout root;

    /**
     * Held as a View, so bind accepts a view of any class under backgroundShape; the same holds
     * for the other shape fields.
     */
    @NonNull
    public final View backgroundShape;

    @NonNull
    public final View headerShape;

    @NonNull
    public final ConstraintLayout content;

    @NonNull
    public final View contentLineShape;

    @NonNull
    public final View contentDetailShape;

    @NonNull
    public final TextView title;

    @NonNull
    public final FrameLayout imageFrame;

    /**
     * Found under profileImage, the same id FollowProfileBinding uses for its CircleImageView.
     */
    @NonNull
    public final CircleImageView avatar;

    @NonNull
    public final View actionView;

    @NonNull
    public final FrameLayout avatarFrame;

    @NonNull
    public final View footerLineShape;

    @NonNull
    public final TextView subtitle;

    @NonNull
    public final View footerDetailShape;

    /**
     * The public constructor stores its arguments as given, without checks; bind is the path that
     * guarantees every argument was found.
     */
    public ShimmerPlaceholderBinding2(@NonNull ShimmerFrameLayout root,
            @NonNull View backgroundShape, @NonNull View headerShape,
            @NonNull ConstraintLayout content, @NonNull View contentLineShape,
            @NonNull View contentDetailShape, @NonNull TextView title, @NonNull FrameLayout imageFrame,
            @NonNull CircleImageView avatar, @NonNull View actionView, @NonNull FrameLayout avatarFrame,
            @NonNull View footerLineShape, @NonNull TextView subtitle, @NonNull View footerDetailShape) {
        this.root = root;
        this.backgroundShape = backgroundShape;
        this.headerShape = headerShape;
        this.content = content;
        this.contentLineShape = contentLineShape;
        this.contentDetailShape = contentDetailShape;
        this.title = title;
        this.imageFrame = imageFrame;
        this.avatar = avatar;
        this.actionView = actionView;
        this.avatarFrame = avatarFrame;
        this.footerLineShape = footerLineShape;
        this.subtitle = subtitle;
        this.footerDetailShape = footerDetailShape;
    }

    @Override
    @NonNull
    public ShimmerFrameLayout getRoot() {
        return root;
    }

    @NonNull
    public static ShimmerPlaceholderBinding2 inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so the root is returned detached, with its parent-dependent layout
        // attributes unapplied.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ShimmerPlaceholderBinding2 inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attach false here and addView below separate inflation from attachment, so the root
        // still gets parent-generated layout params whenever a parent is given.
        View root = inflater.inflate(R.layout.shimmer_placeholder, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ShimmerPlaceholderBinding2 bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.backgroundShape;
            View backgroundShape = ViewBindings.findChildViewById(rootView, id);
            if (backgroundShape == null) {
                break missingId;
            }

            id = R.id.headerShape;
            View headerShape = ViewBindings.findChildViewById(rootView, id);
            if (headerShape == null) {
                break missingId;
            }

            // shimmerContent must be a ConstraintLayout; a view of another class under that id
            // throws ClassCastException at this assignment instead of reaching the null check.
            id = R.id.shimmerContent;
            ConstraintLayout content = ViewBindings.findChildViewById(rootView, id);
            if (content == null) {
                break missingId;
            }

            id = R.id.contentLineShape;
            View contentLineShape = ViewBindings.findChildViewById(rootView, id);
            if (contentLineShape == null) {
                break missingId;
            }

            id = R.id.contentDetailShape;
            View contentDetailShape = ViewBindings.findChildViewById(rootView, id);
            if (contentDetailShape == null) {
                break missingId;
            }

            id = R.id.shimmerTitle;
            TextView title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            id = R.id.imageFrame;
            FrameLayout imageFrame = ViewBindings.findChildViewById(rootView, id);
            if (imageFrame == null) {
                break missingId;
            }

            id = R.id.profileImage;
            CircleImageView avatar = ViewBindings.findChildViewById(rootView, id);
            if (avatar == null) {
                break missingId;
            }

            id = R.id.actionView;
            View actionView = ViewBindings.findChildViewById(rootView, id);
            if (actionView == null) {
                break missingId;
            }

            // avatarFrame is looked up after actionView; the order matters only for which missing
            // id gets reported.
            id = R.id.avatarFrame;
            FrameLayout avatarFrame = ViewBindings.findChildViewById(rootView, id);
            if (avatarFrame == null) {
                break missingId;
            }

            id = R.id.footerLineShape;
            View footerLineShape = ViewBindings.findChildViewById(rootView, id);
            if (footerLineShape == null) {
                break missingId;
            }

            id = R.id.shimmerSubtitle;
            TextView subtitle = ViewBindings.findChildViewById(rootView, id);
            if (subtitle == null) {
                break missingId;
            }

            id = R.id.footerDetailShape;
            View footerDetailShape = ViewBindings.findChildViewById(rootView, id);
            if (footerDetailShape == null) {
                break missingId;
            }

            // The thirteen found views and the cast root fill the fourteen fields in constructor
            // order; swapping two arguments of the same type, such as the View shapes, would still
            // compile but assign the wrong fields.
            return new ShimmerPlaceholderBinding2((ShimmerFrameLayout) rootView, backgroundShape,
                    headerShape, content, contentLineShape, contentDetailShape, title, imageFrame, avatar,
                    actionView, avatarFrame, footerLineShape, subtitle, footerDetailShape);
        }
        // With two ids absent, say headerShape and footerLineShape, the break fires at headerShape
        // first, so only headerShape appears in the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
