/*
 * Inflates or binds rounded_user and exposes its image, name and subtitle views. inflate builds
 * the root and hands it to bind, which looks up the three children in a fixed order. bind then
 * either builds the binding through the private constructor or throws, naming the first missing
 * id, so bind is the only path to an instance.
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

/**
 * The views of layout rounded_user: an image with a name and a subtitle beside it
 * (SearchInstantAdapter's inventory product row).
 */
public final class RoundedUserBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final ImageView avatarImage;

    @NonNull
    public final TextView nameText;

    @NonNull
    public final TextView subtitleText;

    private RoundedUserBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView avatarImage,
        @NonNull TextView nameText, @NonNull TextView subtitleText) {
        this.rootView = rootView;
        this.avatarImage = avatarImage;
        this.nameText = nameText;
        this.subtitleText = subtitleText;
    }

    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static RoundedUserBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
        boolean attachToParent) {
        // With attachToParent true, parent must be non-null or addView below throws.
        View root = inflater.inflate(R.layout.rounded_user, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static RoundedUserBinding bind(@NonNull View rootView) {
        // id is set before each lookup, so after a break it still names the view that came back
        // null.
        int id;
        missingId: {
            id = R.id.rounded_user_avatar;
            ImageView avatarImage = ViewBindings.findChildViewById(rootView, id);
            if (avatarImage == null) break missingId;
            id = R.id.rounded_user_name;
            TextView nameText = ViewBindings.findChildViewById(rootView, id);
            if (nameText == null) break missingId;
            id = R.id.rounded_user_subtitle;
            TextView subtitleText = ViewBindings.findChildViewById(rootView, id);
            if (subtitleText == null) break missingId;
            // The root is cast only after all three children are found, so a root that is not a
            // ConstraintLayout throws ClassCastException, not the missing-view error.
            return new RoundedUserBinding((ConstraintLayout) rootView, avatarImage, nameText, subtitleText);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
