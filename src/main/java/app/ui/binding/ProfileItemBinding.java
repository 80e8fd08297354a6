/*
 * Binds one inflated profile item layout whose root is a ConstraintLayout and exposes five of its
 * descendants as final fields. All three inflate entry points delegate to inflateWithParent, which
 * inflates R.layout.profileitem and passes the root to bind. bind finds the descendants in field
 * order, throws naming the first absent one, and otherwise casts the root and builds the binding.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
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
 * UI binding for profileitem.xml
 */
public final class ProfileItemBinding implements ViewBinding {

    @NonNull
    public final ConstraintLayout rootLayout;
    /**
     * Found by R.id.item_title_view, not a title_view id, so that constant is the one the layout
     * must define.
     */
    @NonNull
    public final TextView titleView;
    @NonNull
    public final CircleImageView avatarView;
    /**
     * Found by R.id.subtitle_view. The same constant also serves another layout, which works
     * because each lookup searches only below its own root.
     */
    @NonNull
    public final TextView subtitleView;
    @NonNull
    public final RoundedImageView thumbView;
    @NonNull
    public final ImageView iconView;

    public ProfileItemBinding(
            @NonNull ConstraintLayout rootLayout,
            @NonNull TextView titleView,
            @NonNull CircleImageView avatarView,
            @NonNull TextView subtitleView,
            @NonNull RoundedImageView thumbView,
            @NonNull ImageView iconView
    ) {
        this.rootLayout = rootLayout;
        this.titleView = titleView;
        this.avatarView = avatarView;
        this.subtitleView = subtitleView;
        this.thumbView = thumbView;
        this.iconView = iconView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootLayout;
    }

    @NonNull
    public static ProfileItemBinding bind(@NonNull View rootView) {
        // Reassigned before each lookup so the throw below reports the one that failed. For
        // example, if thumb_view is absent, id is R.id.thumb_view and the three earlier views were
        // all found.
        int id;
        id = R.id.item_title_view;
        TextView titleView = ViewBindings.findChildViewById(rootView, id);
        if (titleView != null) {
            id = R.id.avatar_view;
            CircleImageView avatarView = ViewBindings.findChildViewById(rootView, id);
            if (avatarView != null) {
                id = R.id.subtitle_view;
                TextView subtitleView = ViewBindings.findChildViewById(rootView, id);
                if (subtitleView != null) {
                    id = R.id.thumb_view;
                    RoundedImageView thumbView = ViewBindings.findChildViewById(rootView, id);
                    if (thumbView != null) {
                        id = R.id.icon_view;
                        ImageView iconView = ViewBindings.findChildViewById(rootView, id);
                        if (iconView != null) {
                            // Reached only when all five views are found. The root is cast here,
                            // so a root that is not a ConstraintLayout throws ClassCastException
                            // even though every lookup succeeded.
                            return new ProfileItemBinding(
                                    (ConstraintLayout) rootView,
                                    titleView,
                                    avatarView,
                                    subtitleView,
                                    thumbView,
                                    iconView
                            );
                        }
                    }
                }
            }
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    /**
     * Inflates without a parent, so the root's layout_ attributes produce no LayoutParams until
     * the caller attaches the view.
     */
    @NonNull
    public static ProfileItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflateWithParent(inflater, null, false);
    }

    /** The three-argument form the video screen's related-video rows call. */
    @NonNull
    public static ProfileItemBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent
    ) {
        // Delegates unchanged, so it carries the same precondition: a true attachToParent needs a
        // non-null parent.
        return inflateWithParent(inflater, parent, attachToParent);
    }

    @NonNull
    public static ProfileItemBinding inflateWithParent(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent
    ) {
        // Inflating with attach set to false keeps the returned view as the item's own root;
        // parent only supplies LayoutParams.
        View rootView = inflater.inflate(R.layout.profileitem, parent, false);
        if (attachToParent) {
            parent.addView(rootView);
        }
        return bind(rootView);
    }

}
