/*
 * Binds the user_profile_item layout, a ConstraintLayout root, to eight required children. Besides
 * the images, texts and follow button, these include a constraint Barrier and a Space. Each
 * inflate overload creates the tree and passes it to bind. bind resolves every id beneath the root
 * in a fixed order, throws NullPointerException naming the first id it cannot find, and then
 * constructs the binding with all fields set.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.dorrivan.kream.R;
import com.dorrivan.kream.ui.widget.CircleImageView;
import com.dorrivan.kream.ui.widget.FollowButton;
import com.dorrivan.kream.ui.widget.RoundedSquareImageView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class UserProfileItemBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    /**
     * barrier and space are layout helpers, yet bind treats them as required: removing either from
     * the layout makes bind throw.
     */
    @NonNull
    public final Barrier barrier;

    @NonNull
    public final TextView nameText;

    @NonNull
    public final FollowButton followButton;

    @NonNull
    public final Space space;

    @NonNull
    public final CircleImageView profileImage;

    @NonNull
    public final RoundedSquareImageView bannerImage;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final TextView descriptionText;

    /**
     * Three parameters are TextViews. Swapping nameText, titleText or descriptionText would
     * compile but wire them wrongly, so the argument order must match the call in bind.
     */
    public UserProfileItemBinding(
            @NonNull ConstraintLayout rootView,
            @NonNull Barrier barrier,
            @NonNull TextView nameText,
            @NonNull FollowButton followButton,
            @NonNull Space space,
            @NonNull CircleImageView profileImage,
            @NonNull RoundedSquareImageView bannerImage,
            @NonNull TextView titleText,
            @NonNull TextView descriptionText
    ) {
        this.rootView = rootView;
        this.barrier = barrier;
        this.nameText = nameText;
        this.followButton = followButton;
        this.space = space;
        this.profileImage = profileImage;
        this.bannerImage = bannerImage;
        this.titleText = titleText;
        this.descriptionText = descriptionText;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static UserProfileItemBinding bind(@NonNull View rootView) {
        // Lookup order is barrier, name_text, follow_button, space, icon_image, rounded_image,
        // title_text, detail_text. The exception names the first one absent.
        int id = R.id.barrier;
        Barrier barrier = (Barrier) ViewBindings.findChildViewById(rootView, id);
        if (barrier == null) {
            throw new NullPointerException(
                    "Missing required view with ID: ".concat(
                            rootView.getResources().getResourceName(id)
                    )
            );
        }

        id = R.id.name_text;
        TextView nameText = (TextView) ViewBindings.findChildViewById(rootView, id);
        if (nameText == null) {
            throw new NullPointerException(
                    "Missing required view with ID: ".concat(
                            rootView.getResources().getResourceName(id)
                    )
            );
        }

        id = R.id.follow_button;
        FollowButton followButton = (FollowButton) ViewBindings.findChildViewById(rootView, id);
        if (followButton == null) {
            throw new NullPointerException(
                    "Missing required view with ID: ".concat(
                            rootView.getResources().getResourceName(id)
                    )
            );
        }

        id = R.id.space;
        Space space = (Space) ViewBindings.findChildViewById(rootView, id);
        if (space == null) {
            throw new NullPointerException(
                    "Missing required view with ID: ".concat(
                            rootView.getResources().getResourceName(id)
                    )
            );
        }

        id = R.id.icon_image;
        // profileImage is bound to icon_image and cast to CircleImageView, while bannerImage comes
        // from rounded_image as a RoundedSquareImageView. Changing either widget type in the
        // layout turns into a ClassCastException here.
        CircleImageView profileImage = (CircleImageView) ViewBindings.findChildViewById(rootView, id);
        if (profileImage == null) {
            throw new NullPointerException(
                    "Missing required view with ID: ".concat(
                            rootView.getResources().getResourceName(id)
                    )
            );
        }

        id = R.id.rounded_image;
        RoundedSquareImageView bannerImage = (RoundedSquareImageView) ViewBindings.findChildViewById(rootView, id);
        if (bannerImage == null) {
            throw new NullPointerException(
                    "Missing required view with ID: ".concat(
                            rootView.getResources().getResourceName(id)
                    )
            );
        }

        id = R.id.title_text;
        // titleText and descriptionText map to title_text and detail_text; nameText, looked up
        // earlier, maps to name_text.
        TextView titleText = (TextView) ViewBindings.findChildViewById(rootView, id);
        if (titleText == null) {
            throw new NullPointerException(
                    "Missing required view with ID: ".concat(
                            rootView.getResources().getResourceName(id)
                    )
            );
        }

        id = R.id.detail_text;
        TextView descriptionText = (TextView) ViewBindings.findChildViewById(rootView, id);
        if (descriptionText == null) {
            throw new NullPointerException(
                    "Missing required view with ID: ".concat(
                            rootView.getResources().getResourceName(id)
                    )
            );
        }

        // The root cast requires a ConstraintLayout. The children are only known to sit somewhere
        // below it, because findChildViewById searches below each direct child and does not check
        // direct parentage.
        return new UserProfileItemBinding(
                (ConstraintLayout) rootView,
                barrier,
                nameText,
                followButton,
                space,
                profileImage,
                bannerImage,
                titleText,
                descriptionText
        );
    }

    @NonNull
    public static UserProfileItemBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as inflate(inflater, null, false). The root comes back detached and without layout
        // params generated from a parent.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static UserProfileItemBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent
    ) {
        // The parent only guides layout params here. Attaching is a separate addView, done when
        // attachToParent is true, and that call fails if parent is null.
        View root = inflater.inflate(R.layout.user_profile_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
