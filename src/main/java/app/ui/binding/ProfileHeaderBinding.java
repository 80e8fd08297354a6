/*
 * Binds the profile_header layout, exposing a container LinearLayout, name and subtitle text views
 * and an avatar widget under a ConstraintLayout root. bind checks the four children in order and
 * throws naming the first missing one. Both inflate overloads inflate the layout and end in bind.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorrivan.kream.ui.widget.CircleImageView;

import com.dorrivan.kream.R;

public final class ProfileHeaderBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final LinearLayout container;

    @NonNull
    public final TextView nameView;

    /**
     * The lookup casts to this widget class, so a view of another type under the avatarView ID
     * throws ClassCastException.
     */
    @NonNull
    public final CircleImageView avatarView;

    @NonNull
    public final TextView subtitleView;

    public ProfileHeaderBinding(@NonNull ConstraintLayout constraintLayout, @NonNull LinearLayout linearLayout, @NonNull TextView textView, @NonNull CircleImageView circleImageView, @NonNull TextView textView2) {
        this.root = constraintLayout;
        this.container = linearLayout;
        this.nameView = textView;
        this.avatarView = circleImageView;
        this.subtitleView = textView2;
    }

    @NonNull
    public static ProfileHeaderBinding bind(@NonNull View view) {
        // Each lookup first stores its ID in id. If container, nameView and avatarView are found
        // but subtitleView is not, the exception text ends in the subtitleView resource name.
        int id = R.id.container;
        LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(view, id);
        if (linearLayout != null) {
            id = R.id.nameView;
            TextView textView = (TextView) ViewBindings.findChildViewById(view, id);
            if (textView != null) {
                id = R.id.avatarView;
                CircleImageView circleImageView = (CircleImageView) ViewBindings.findChildViewById(view, id);
                if (circleImageView != null) {
                    id = R.id.subtitleView;
                    TextView textView2 = (TextView) ViewBindings.findChildViewById(view, id);
                    if (textView2 != null) {
                        // Reaching here means all four lookups returned non-null, which is what
                        // lets the fields carry @NonNull. The root is cast to ConstraintLayout.
                        return new ProfileHeaderBinding((ConstraintLayout) view, linearLayout, textView, circleImageView, textView2);
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    @NonNull
    public static ProfileHeaderBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static ProfileHeaderBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // The parent only supplies layout params here. The flag check below does the adding, and
        // it requires a non-null parent.
        View view = layoutInflater.inflate(R.layout.profile_header, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(view);
        }
        return bind(view);
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return this.root;
    }
}
