/*
 * Binds the title_image_item layout: a ConstraintLayout root with a title, an icon ImageView and a
 * subtitle. All three inflate forms end in the same bind, which looks up itemTitle, itemIcon and
 * itemSubtitle in that order and throws an exception naming the first one that is absent.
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

public final class TitleImageItemBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final TextView title;

    @NonNull
    public final ImageView icon;

    @NonNull
    public final TextView subtitle;

    public TitleImageItemBinding(@NonNull ConstraintLayout root, @NonNull TextView title,
            @NonNull ImageView icon, @NonNull TextView subtitle) {
        this.root = root;
        this.title = title;
        this.icon = icon;
        this.subtitle = subtitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return root;
    }

    @NonNull
    public static TitleImageItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static TitleImageItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated detached even when a parent is given, so layout params come from the parent
        // while attachment waits for the check below.
        View root = inflater.inflate(R.layout.title_image_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /** The form the product grid's ProductFeedGridItemInflater inflates a cell by. */
    @NonNull
    public static TitleImageItemBinding inflateAndAttach(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Delegates unchanged, so the same rules apply as for inflate with a parent:
        // attachToParent true needs a non-null parent.
        return inflate(inflater, parent, attachToParent);
    }

    @NonNull
    public static TitleImageItemBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.itemTitle;
            TextView title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            id = R.id.itemIcon;
            // icon must be an ImageView or a subclass of it; a view of another class under
            // itemIcon throws ClassCastException at this assignment.
            ImageView icon = ViewBindings.findChildViewById(rootView, id);
            if (icon == null) {
                break missingId;
            }

            id = R.id.itemSubtitle;
            TextView subtitle = ViewBindings.findChildViewById(rootView, id);
            if (subtitle == null) {
                break missingId;
            }

            // Returned only after all three checks pass, so the @NonNull fields are never null in
            // a bound item.
            return new TitleImageItemBinding((ConstraintLayout) rootView, title, icon, subtitle);
        }
        // id is the id of the failed lookup, e.g. itemSubtitle when only the subtitle is absent.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
