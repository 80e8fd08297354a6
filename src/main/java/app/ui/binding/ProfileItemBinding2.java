/*
 * Binds a ConstraintLayout item holding a name TextView, a CircleImageView and a second TextView,
 * inflated from layout l6. bind checks G6, Ve and yj in that order and returns the binding only
 * when all three exist. Otherwise it throws a NullPointerException with the resource name of the
 * first missing id.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.dorrivan.kream.R;
import com.dorrivan.kream.ui.widget.CircleImageView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.annotation.Nullable;

public final class ProfileItemBinding2 implements ViewBinding {

    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final TextView name;

    /**
     * Declared as the app's CircleImageView, so the view with id Ve has to be that class for the
     * assignment in bind to succeed.
     */
    @NonNull
    public final CircleImageView avatar;

    @NonNull
    public final TextView subtitle;

    public ProfileItemBinding2(@NonNull ConstraintLayout rootView, @NonNull TextView name,
            @NonNull CircleImageView avatar, @NonNull TextView subtitle) {
        this.root = rootView;
        this.name = name;
        this.avatar = avatar;
        this.subtitle = subtitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return root;
    }

    @NonNull
    public static ProfileItemBinding2 inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ProfileItemBinding2 inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.l6, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ProfileItemBinding2 bind(@NonNull View rootView) {
        int id;
        // Each branch sets id before its lookup; with G6 and Ve found but yj missing, the break
        // leaves id = yj and that name goes in the message.
        missingId: {
            id = R.id.G6;
            TextView name = ViewBindings.findChildViewById(rootView, id);
            if (name != null) {
                id = R.id.Ve;
                CircleImageView avatar = ViewBindings.findChildViewById(rootView, id);
                if (avatar != null) {
                    id = R.id.yj;
                    TextView subtitle = ViewBindings.findChildViewById(rootView, id);
                    if (subtitle != null) {
                        // The root must be a ConstraintLayout for this cast to succeed.
                        return new ProfileItemBinding2((ConstraintLayout) rootView, name, avatar,
                                subtitle);
                    }
                }
            }
            break missingId;
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
