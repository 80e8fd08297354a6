/*
 * Holds typed references to the eleven children of a profile layout under a ConstraintLayout root:
 * a header section, text fields, a divider, a more button, an info section and a profile image.
 * inflate creates the tree from the profile layout and delegates to bind, which resolves each
 * child in turn and throws at the first id it cannot find. Because of that check, every field of
 * an instance returned by bind or inflate is non-null.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorrivan.kream.R;
import com.dorrivan.kream.ui.widget.CircleImageView;

public final class ProfileBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    /**
     * One of two ConstraintLayout children, the other being infoLayout; both are separate from the
     * root.
     */
    @NonNull
    public final ConstraintLayout headerLayout;

    @NonNull
    public final ImageView headerImage;

    @NonNull
    public final TextView descriptionText;

    /**
     * Typed only as View, so any view class under that id satisfies the lookup.
     */
    @NonNull
    public final View divider;

    @NonNull
    public final ImageButton moreButton;

    @NonNull
    public final TextView labelText;

    @NonNull
    public final TextView infoText;

    @NonNull
    public final ConstraintLayout infoLayout;

    @NonNull
    public final CircleImageView profileImage;

    @NonNull
    public final TextView nameText;

    @NonNull
    public final TextView titleText;

    /**
     * Takes the views without checking them; callers building it directly must supply every one
     * themselves.
     */
    public ProfileBinding(
            @NonNull ConstraintLayout rootView,
            @NonNull ConstraintLayout headerLayout,
            @NonNull ImageView headerImage,
            @NonNull TextView descriptionText,
            @NonNull View divider,
            @NonNull ImageButton moreButton,
            @NonNull TextView labelText,
            @NonNull TextView infoText,
            @NonNull ConstraintLayout infoLayout,
            @NonNull CircleImageView profileImage,
            @NonNull TextView nameText,
            @NonNull TextView titleText
    ) {
        this.rootView = rootView;
        this.headerLayout = headerLayout;
        this.headerImage = headerImage;
        this.descriptionText = descriptionText;
        this.divider = divider;
        this.moreButton = moreButton;
        this.labelText = labelText;
        this.infoText = infoText;
        this.infoLayout = infoLayout;
        this.profileImage = profileImage;
        this.nameText = nameText;
        this.titleText = titleText;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Passes a null parent, so the root is inflated without layout params from any container and
     * is left detached.
     */
    @NonNull
    public static ProfileBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflation never attaches; the parent only shapes the root's layout params, and addView
     * attaches it afterwards when asked, which fails on a null parent.
     */
    @NonNull
    public static ProfileBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.profile, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ProfileBinding bind(@NonNull View rootView) {
        int id;
        // The first null lookup breaks out of the block, skipping the remaining lookups and the
        // return.
        missingId: {
            id = R.id.header_layout;
            ConstraintLayout headerLayout = ViewBindings.findChildViewById(rootView, id);
            if (headerLayout == null) {
                break missingId;
            }

            id = R.id.header_image;
            ImageView headerImage = ViewBindings.findChildViewById(rootView, id);
            if (headerImage == null) {
                break missingId;
            }

            id = R.id.description_text;
            TextView descriptionText = ViewBindings.findChildViewById(rootView, id);
            if (descriptionText == null) {
                break missingId;
            }

            id = R.id.divider;
            View divider = ViewBindings.findChildViewById(rootView, id);
            if (divider == null) {
                break missingId;
            }

            id = R.id.more_button;
            ImageButton moreButton = ViewBindings.findChildViewById(rootView, id);
            if (moreButton == null) {
                break missingId;
            }

            id = R.id.label_text;
            TextView labelText = ViewBindings.findChildViewById(rootView, id);
            if (labelText == null) {
                break missingId;
            }

            id = R.id.info_text;
            TextView infoText = ViewBindings.findChildViewById(rootView, id);
            if (infoText == null) {
                break missingId;
            }

            id = R.id.info_layout;
            ConstraintLayout infoLayout = ViewBindings.findChildViewById(rootView, id);
            if (infoLayout == null) {
                break missingId;
            }

            id = R.id.profile_image;
            // findChildViewById is generic, so if a view with this id exists but is not of the
            // declared type, assigning it here throws ClassCastException rather than returning
            // null.
            CircleImageView profileImage = ViewBindings.findChildViewById(rootView, id);
            if (profileImage == null) {
                break missingId;
            }

            id = R.id.name_text;
            TextView nameText = ViewBindings.findChildViewById(rootView, id);
            if (nameText == null) {
                break missingId;
            }

            id = R.id.title_text;
            TextView titleText = ViewBindings.findChildViewById(rootView, id);
            if (titleText == null) {
                break missingId;
            }

            // Reached only when all eleven lookups succeed; the root must be a ConstraintLayout
            // for the cast to succeed.
            return new ProfileBinding((ConstraintLayout) rootView, headerLayout, headerImage, descriptionText, divider,
                    moreButton, labelText, infoText, infoLayout, profileImage, nameText, titleText);
        }
        // The thrown message names the view through getResourceName of the id left by the failed
        // step.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
