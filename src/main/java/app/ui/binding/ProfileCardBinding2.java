/*
 * Binds the layout resource g0, whose root must be a ConstraintLayout, to fifteen required child
 * views: three nested ConstraintLayouts, a LinearLayout, nine TextViews, a RoundedImageView and a
 * Button. inflate and inflateInto build the tree and pass it to bind. bind resolves every child in
 * a fixed order and either returns a complete instance or throws naming the first ID that was not
 * found. All fields are final and set only in the constructor.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorrivan.kream.R;
import com.dorrivan.kream.ui.widget.RoundedImageView;

public final class ProfileCardBinding2 implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final ConstraintLayout contentLayout;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final TextView subtitleText;

    @NonNull
    public final RoundedImageView avatarImage;

    @NonNull
    public final TextView nameText;

    @NonNull
    public final TextView infoText;

    @NonNull
    public final TextView statusText;

    @NonNull
    public final ConstraintLayout footerLayout;

    @NonNull
    public final TextView footerText;

    @NonNull
    public final LinearLayout actionsLayout;

    @NonNull
    public final TextView actionText;

    @NonNull
    public final Button actionButton;

    @NonNull
    public final TextView countText;

    @NonNull
    public final TextView labelText;

    @NonNull
    public final ConstraintLayout bottomLayout;

    public ProfileCardBinding2(@NonNull ConstraintLayout rootView,
        @NonNull ConstraintLayout contentLayout, @NonNull TextView titleText,
        @NonNull TextView subtitleText, @NonNull RoundedImageView avatarImage,
        @NonNull TextView nameText, @NonNull TextView infoText, @NonNull TextView statusText,
        @NonNull ConstraintLayout footerLayout, @NonNull TextView footerText,
        @NonNull LinearLayout actionsLayout, @NonNull TextView actionText,
        @NonNull Button actionButton, @NonNull TextView countText, @NonNull TextView labelText,
        @NonNull ConstraintLayout bottomLayout) {
        this.rootView = rootView;
        this.contentLayout = contentLayout;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.avatarImage = avatarImage;
        this.nameText = nameText;
        this.infoText = infoText;
        this.statusText = statusText;
        this.footerLayout = footerLayout;
        this.footerText = footerText;
        this.actionsLayout = actionsLayout;
        this.actionText = actionText;
        this.actionButton = actionButton;
        this.countText = countText;
        this.labelText = labelText;
        this.bottomLayout = bottomLayout;
    }

    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ProfileCardBinding2 inflate(@NonNull LayoutInflater inflater) {
        // Delegates with a null parent and no attachment, so the root keeps no container layout
        // params.
        return inflateInto(inflater, null, false);
    }

    @NonNull
    public static ProfileCardBinding2 inflateInto(@NonNull LayoutInflater inflater, ViewGroup parent,
        boolean attachToParent) {
        final View root;
        // The inflate call never attaches. With attachToParent true, addView adds the root, and
        // parent must be non-null. Either way, the inflated root, not the parent, is bound.
        root = inflater.inflate(R.layout.g0, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ProfileCardBinding2 bind(@NonNull View rootView) {
        // id always carries the ID of the current lookup, so the break paths need no per-view
        // message. For example, if r3 through Xd are found but fe is not, id equals fe when
        // control leaves the block.
        int id;
        missingId: {
            // Lookups follow the constructor's argument order and stop at the first null, so views
            // after a missing one are never searched.
            id = R.id.r3;
            ConstraintLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
            if (contentLayout == null) {
                break missingId;
            }
            id = R.id.G6;
            TextView titleText = ViewBindings.findChildViewById(rootView, id);
            if (titleText == null) {
                break missingId;
            }
            id = R.id.Q6;
            TextView subtitleText = ViewBindings.findChildViewById(rootView, id);
            if (subtitleText == null) {
                break missingId;
            }
            id = R.id.M9;
            // findChildViewById is generic, so assigning its result to RoundedImageView casts it.
            // A view of another class with ID M9 throws ClassCastException instead of reaching the
            // missing-ID path.
            RoundedImageView avatarImage = ViewBindings.findChildViewById(rootView, id);
            if (avatarImage == null) {
                break missingId;
            }
            id = R.id.ca;
            TextView nameText = ViewBindings.findChildViewById(rootView, id);
            if (nameText == null) {
                break missingId;
            }
            id = R.id.ma;
            TextView infoText = ViewBindings.findChildViewById(rootView, id);
            if (infoText == null) {
                break missingId;
            }
            id = R.id.kd;
            TextView statusText = ViewBindings.findChildViewById(rootView, id);
            if (statusText == null) {
                break missingId;
            }
            id = R.id.od;
            ConstraintLayout footerLayout = ViewBindings.findChildViewById(rootView, id);
            if (footerLayout == null) {
                break missingId;
            }
            id = R.id.Xd;
            TextView footerText = ViewBindings.findChildViewById(rootView, id);
            if (footerText == null) {
                break missingId;
            }
            id = R.id.fe;
            LinearLayout actionsLayout = ViewBindings.findChildViewById(rootView, id);
            if (actionsLayout == null) {
                break missingId;
            }
            id = R.id.He;
            TextView actionText = ViewBindings.findChildViewById(rootView, id);
            if (actionText == null) {
                break missingId;
            }
            id = R.id.Jg;
            Button actionButton = ViewBindings.findChildViewById(rootView, id);
            if (actionButton == null) {
                break missingId;
            }
            id = R.id.oi;
            TextView countText = ViewBindings.findChildViewById(rootView, id);
            if (countText == null) {
                break missingId;
            }
            id = R.id.Ii;
            TextView labelText = ViewBindings.findChildViewById(rootView, id);
            if (labelText == null) {
                break missingId;
            }
            id = R.id.Ji;
            ConstraintLayout bottomLayout = ViewBindings.findChildViewById(rootView, id);
            if (bottomLayout == null) {
                break missingId;
            }
            // Casting the root throws ClassCastException if bind receives a view that is not a
            // ConstraintLayout, even after all fifteen lookups succeed.
            return new ProfileCardBinding2((ConstraintLayout) rootView, contentLayout, titleText, subtitleText, avatarImage, nameText, infoText, statusText, footerLayout, footerText, actionsLayout, actionText, actionButton, countText, labelText, bottomLayout);
        }
        // getResourceName returns the ID's full package:type/entry name, which is appended to the
        // fixed prefix.
        String missingId = rootView.getResources().getResourceName(id);
        // The failure is reported as an unchecked NullPointerException, so callers are not forced
        // to catch it.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
