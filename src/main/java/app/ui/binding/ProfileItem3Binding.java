/*
 * Creates or wraps the view tree of profile_item3 and exposes its ConstraintLayout root and six
 * children as fields. The inflate methods build the tree from the layout resource, optionally add
 * it to a parent, and then hand the root to bind. bind looks up each child by id in a fixed order
 * and stops at the first one that is absent. On success it passes the views to the constructor.
 * Otherwise it throws NullPointerException with that id's resource name.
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

import com.dorrivan.kream.R;
import com.dorrivan.kream.ui.widget.CircleImageView;
import com.dorrivan.kream.ui.widget.RoundedSquareImageView;

/**
 * Holds the views of R.layout.profile_item3. All six children are required, and the root is a
 * ConstraintLayout.
 */
public final class ProfileItem3Binding implements ViewBinding {
    /**
     * The same view object that bind received, typed as ConstraintLayout by the cast in bind.
     */
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final CircleImageView avatarImage;

    @NonNull
    public final TextView badgeText;

    @NonNull
    public final TextView nameText;

    @NonNull
    public final FrameLayout thumbnailFrame;

    @NonNull
    public final RoundedSquareImageView thumbnailImage;

    @NonNull
    public final TextView usernameText;

    /**
     * bind passes its arguments in this order. nameText, usernameText and badgeText are all
     * TextViews, so swapping two would compile and bind the wrong views.
     */
    public ProfileItem3Binding(@NonNull ConstraintLayout rootView,
                                @NonNull TextView nameText,
                                @NonNull CircleImageView avatarImage,
                                @NonNull TextView usernameText,
                                @NonNull RoundedSquareImageView thumbnailImage,
                                @NonNull FrameLayout thumbnailFrame,
                                @NonNull TextView badgeText) {
        this.rootView = rootView;
        this.nameText = nameText;
        this.avatarImage = avatarImage;
        this.usernameText = usernameText;
        this.thumbnailImage = thumbnailImage;
        this.thumbnailFrame = thumbnailFrame;
        this.badgeText = badgeText;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        // The covariant return type lets callers use the root as a ConstraintLayout without
        // casting.
        return rootView;
    }

    @NonNull
    public static ProfileItem3Binding inflate(@NonNull LayoutInflater inflater) {
        // A null parent and false means the root gets no layout params from a parent and is not
        // attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ProfileItem3Binding inflate(@NonNull LayoutInflater inflater,
                                              @Nullable ViewGroup parent,
                                              boolean attachToParent) {
        // Inflating unattached returns the item root rather than parent. parent only supplies
        // layout params, so attachToParent true with a null parent throws at addView.
        View root = inflater.inflate(R.layout.profile_item3, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // bind runs after the view has been added to parent, so a missing child throws while the
        // view is already attached.
        return bind(root);
    }

    /**
     * Lookups search below rootView, so rootView must be the top of the profile_item3 tree.
     */
    @NonNull
    public static ProfileItem3Binding bind(@NonNull View rootView) {
        // Holds the id of the latest lookup, so the exception after the block names the first view
        // that was missing.
        int id;
        missingId: {
            id = R.id.name_text;
            // The explicit cast means a view of another type with this id throws
            // ClassCastException instead of the missing-view error.
            TextView nameText = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (nameText == null) {
                break missingId;
            }

            id = R.id.avatar_image;
            CircleImageView avatarImage = (CircleImageView) ViewBindings.findChildViewById(rootView, id);
            if (avatarImage == null) {
                break missingId;
            }

            // The field names differ from the ids: usernameText comes from subtitle_text,
            // thumbnailImage from image, and badgeText from status_text.
            id = R.id.subtitle_text;
            TextView usernameText = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (usernameText == null) {
                break missingId;
            }

            id = R.id.image;
            RoundedSquareImageView thumbnailImage = (RoundedSquareImageView) ViewBindings.findChildViewById(rootView, id);
            if (thumbnailImage == null) {
                break missingId;
            }

            // thumbnail_frame is checked after image. If both are absent, the exception names
            // image only.
            id = R.id.thumbnail_frame;
            FrameLayout thumbnailFrame = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
            if (thumbnailFrame == null) {
                break missingId;
            }

            id = R.id.status_text;
            TextView badgeText = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (badgeText == null) {
                break missingId;
            }

            // The root must be a ConstraintLayout, otherwise the cast throws ClassCastException.
            return new ProfileItem3Binding((ConstraintLayout) rootView, nameText, avatarImage,
                                           usernameText, thumbnailImage, thumbnailFrame, badgeText);
        }
        // id still holds the last id assigned. For example, with name_text and avatar_image found
        // but subtitle_text absent, the message names subtitle_text.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
