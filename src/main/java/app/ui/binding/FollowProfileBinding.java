/*
 * Binds the follow_profile layout, whose views are inflated straight into a caller's parent
 * instead of under a root of their own. inflate adds the views to parent, and bind then finds the
 * follow button, profile image and name below that parent, so the binding's root is the parent
 * itself.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorrivan.kream.R;
import com.dorrivan.kream.ui.widget.CircleImageView;
import com.dorrivan.kream.ui.widget.FollowButton;

public final class FollowProfileBinding implements ViewBinding {
    @NonNull
    public final View root;

    @NonNull
    public final FollowButton followButton;

    @NonNull
    public final CircleImageView avatar;

    @NonNull
    public final TextView name;

    public FollowProfileBinding(@NonNull View root, @NonNull FollowButton followButton,
            @NonNull CircleImageView avatar, @NonNull TextView name) {
        this.root = root;
        this.followButton = followButton;
        this.avatar = avatar;
        this.name = name;
    }

    @Override
    @NonNull
    public View getRoot() {
        return root;
    }

    @NonNull
    public static FollowProfileBinding inflate(@NonNull LayoutInflater inflater,
            @NonNull ViewGroup parent) {
        // parent is required because the layout is added into it; the explicit check fails fast
        // with an exception whose message is parent.
        if (parent == null) {
            throw new NullPointerException("parent");
        }
        // The two-argument inflate attaches to a non-null parent, so no separate addView is
        // needed.
        inflater.inflate(R.layout.follow_profile, parent);
        return bind(parent);
    }

    @NonNull
    public static FollowProfileBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.followButton;
            FollowButton followButton = ViewBindings.findChildViewById(rootView, id);
            if (followButton == null) {
                break missingId;
            }

            id = R.id.profileImage;
            CircleImageView avatar = ViewBindings.findChildViewById(rootView, id);
            if (avatar == null) {
                break missingId;
            }

            id = R.id.name;
            TextView name = ViewBindings.findChildViewById(rootView, id);
            if (name == null) {
                break missingId;
            }

            // rootView is stored as root without a cast, so a root of any View type is accepted
            // here.
            return new FollowProfileBinding(rootView, followButton, avatar, name);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
