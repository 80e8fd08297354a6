/*
 * Binds the profile_header4 layout, whose ConstraintLayout root holds a follow button, title, name
 * and count texts, an inner container, a NestedScrollableHost, a CircleImageView avatar and a
 * RecyclerView kept as postList. bind resolves these eight views in a fixed order and builds the
 * binding only when all of them exist. The first missing id stops the lookup and is named in the
 * thrown exception. The inflate overloads only create the view, add it to a parent when asked, and
 * delegate to bind.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorrivan.kream.R;
import com.dorrivan.kream.ui.widget.CircleImageView;
import com.dorrivan.kream.ui.widget.FollowButton;
import com.dorrivan.kream.ui.widget.NestedScrollableHost;

public final class ProfileHeader4Binding implements ViewBinding {

    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final FollowButton followButton;

    /**
     * Bound from R.id.profile_title, not from an id named title.
     */
    @NonNull
    public final TextView title;

    @NonNull
    public final ConstraintLayout container;

    @NonNull
    public final NestedScrollableHost scrollHost;

    @NonNull
    public final CircleImageView avatar;

    @NonNull
    public final TextView nameText;

    /**
     * Bound from R.id.recycler_view, the same id name the nested_list binding uses for its list;
     * each lookup is limited to the root it is given, so the two don't clash.
     */
    @NonNull
    public final RecyclerView postList;

    @NonNull
    public final TextView countText;

    public ProfileHeader4Binding(
        @NonNull ConstraintLayout root,
        @NonNull FollowButton followButton,
        @NonNull TextView title,
        @NonNull ConstraintLayout container,
        @NonNull NestedScrollableHost scrollHost,
        @NonNull CircleImageView avatar,
        @NonNull TextView nameText,
        @NonNull RecyclerView postList,
        @NonNull TextView countText
    ) {
        this.root = root;
        this.followButton = followButton;
        this.title = title;
        this.container = container;
        this.scrollHost = scrollHost;
        this.avatar = avatar;
        this.nameText = nameText;
        this.postList = postList;
        this.countText = countText;
    }

    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return root;
    }

    @NonNull
    public static ProfileHeader4Binding inflate(@NonNull LayoutInflater inflater) {
        // Equivalent to inflating with no parent and without attaching.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ProfileHeader4Binding inflate(
        @NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent,
        boolean attachToParent
    ) {
        // Detached inflation; a given parent only supplies layout parameters until addView
        // attaches the root.
        View root = inflater.inflate(R.layout.profile_header4, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ProfileHeader4Binding bind(@NonNull View rootView) {

        // Holds each id as it is tried, so the exception below can name the one that was absent.
        int id;
        missingId:
        {
            id = R.id.follow_button;
            FollowButton followButton = ViewBindings.findChildViewById(rootView, id);
            if (followButton == null) {
                break missingId;
            }
            id = R.id.profile_title;
            TextView title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }
            id = R.id.container;
            ConstraintLayout container = ViewBindings.findChildViewById(rootView, id);
            if (container == null) {
                break missingId;
            }
            id = R.id.scroll_host;
            NestedScrollableHost scrollHost = ViewBindings.findChildViewById(rootView, id);
            if (scrollHost == null) {
                break missingId;
            }
            id = R.id.avatar;
            CircleImageView avatar = ViewBindings.findChildViewById(rootView, id);
            if (avatar == null) {
                break missingId;
            }
            id = R.id.name_text;
            TextView nameText = ViewBindings.findChildViewById(rootView, id);
            if (nameText == null) {
                break missingId;
            }
            id = R.id.recycler_view;
            RecyclerView postList = ViewBindings.findChildViewById(rootView, id);
            if (postList == null) {
                break missingId;
            }
            id = R.id.count_text;
            TextView countText = ViewBindings.findChildViewById(rootView, id);
            if (countText == null) {
                break missingId;
            }
            // Reached only when all eight lookups succeed; the cast throws ClassCastException if
            // the root is not a ConstraintLayout.
            return new ProfileHeader4Binding(
                (ConstraintLayout) rootView,
                followButton,
                title,
                container,
                scrollHost,
                avatar,
                nameText,
                postList,
                countText
            );
        }
        // For example, if follow_button, profile_title, container and scroll_host are found but
        // avatar is not, id is R.id.avatar, and name_text, recycler_view and count_text are never
        // searched.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
