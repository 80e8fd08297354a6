/*
 * Gives direct field access to the views of a row layout: five CircleImageView avatars, two Space
 * spacers, and the view that hosts them. bind nests the seven ID lookups one inside another and
 * builds the binding only when all of them succeed; otherwise it throws with the resource name of
 * the first ID not found. inflate places the layout's children straight into the given parent and
 * then calls bind on that parent, so the parent doubles as rootView.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorrivan.kream.R;
import com.dorrivan.kream.ui.widget.CircleImageView;

public final class AvatarRowBinding implements ViewBinding {
    @NonNull
    public final CircleImageView avatarFive;
    @NonNull
    public final CircleImageView avatarFour;
    @NonNull
    public final CircleImageView avatarOne;
    @NonNull
    public final CircleImageView avatarThree;
    @NonNull
    public final CircleImageView avatarTwo;
    @NonNull
    public final View rootView;
    @NonNull
    public final Space spacerOne;
    @NonNull
    public final Space spacerTwo;

    /**
     * Takes the views in the order bind finds them, not the order the fields are declared. Five
     * parameters are CircleImageView and two are Space, so swapping two of the same type still
     * compiles but binds the wrong view to a field.
     */
    public AvatarRowBinding(@NonNull View view, @NonNull CircleImageView circleImageView, @NonNull Space space, @NonNull CircleImageView circleImageView2, @NonNull CircleImageView circleImageView3, @NonNull Space space2, @NonNull CircleImageView circleImageView4, @NonNull CircleImageView circleImageView5) {
        this.rootView = view;
        this.avatarOne = circleImageView;
        this.spacerOne = space;
        this.avatarTwo = circleImageView2;
        this.avatarThree = circleImageView3;
        this.spacerTwo = space2;
        this.avatarFour = circleImageView4;
        this.avatarFive = circleImageView5;
    }

    @Override
    @NonNull
    public View getRoot() {
        return this.rootView;
    }

    @NonNull
    public static AvatarRowBinding bind(@NonNull View view) {
        // i always holds the ID being looked up, so when a nested check fails, control falls
        // through to the throw with i naming that view. For example, if the first avatar is found
        // but the first spacer is not, i is R.id.v5 when the throw runs.
        int i = R.id.u5;
        CircleImageView avatarOne = (CircleImageView) ViewBindings.findChildViewById(view, i);
        if (avatarOne != null) {
            i = R.id.v5;
            Space spacerOne = (Space) ViewBindings.findChildViewById(view, i);
            if (spacerOne != null) {
                i = R.id.w5;
                CircleImageView avatarTwo = (CircleImageView) ViewBindings.findChildViewById(view, i);
                if (avatarTwo != null) {
                    i = R.id.x5;
                    CircleImageView avatarThree = (CircleImageView) ViewBindings.findChildViewById(view, i);
                    if (avatarThree != null) {
                        i = R.id.y5;
                        Space spacerTwo = (Space) ViewBindings.findChildViewById(view, i);
                        if (spacerTwo != null) {
                            i = R.id.z5;
                            CircleImageView avatarFour = (CircleImageView) ViewBindings.findChildViewById(view, i);
                            if (avatarFour != null) {
                                i = R.id.A5;
                                CircleImageView avatarFive = (CircleImageView) ViewBindings.findChildViewById(view, i);
                                if (avatarFive != null) {
                                    return new AvatarRowBinding(view, avatarOne, spacerOne, avatarTwo, avatarThree, spacerTwo, avatarFour, avatarFive);
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only after a lookup returned null; getResourceName turns the numeric ID into a
        // readable name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    // Merge layout: inflated straight into the parent, which becomes the root
    @NonNull
    public static AvatarRowBinding inflate(@NonNull LayoutInflater layoutInflater, @NonNull ViewGroup viewGroup) {
        // A null parent fails here with message "parent" before anything is inflated.
        if (viewGroup != null) {
            // Passing the parent as root attaches the inflated children to it, and bind relies on
            // that to find them under the parent.
            layoutInflater.inflate(R.layout.z, viewGroup);
            return bind(viewGroup);
        }
        throw new NullPointerException("parent");
    }
}
