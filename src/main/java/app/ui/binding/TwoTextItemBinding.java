/*
 * Binds the two_text_item layout, a LinearLayout root with a title and a subtitle text view. bind
 * finds two_text_title and then two_text_subtitle by id and throws an exception naming the first
 * one missing. Otherwise it builds the binding with the root stored twice.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorrivan.kream.R;

public final class TwoTextItemBinding implements ViewBinding {

    @NonNull
    public final LinearLayout root;

    @NonNull
    public final TextView title;

    @NonNull
    public final TextView subtitle;

    /**
     * Always the same LinearLayout as root, because bind passes rootView for both; no separate
     * view is looked up for it.
     */
    @NonNull
    public final LinearLayout content;

    public TwoTextItemBinding(
        @NonNull LinearLayout root,
        @NonNull TextView title,
        @NonNull TextView subtitle,
        @NonNull LinearLayout content
    ) {
        this.root = root;
        this.title = title;
        this.subtitle = subtitle;
        this.content = content;
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return root;
    }

    @NonNull
    public static TwoTextItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static TwoTextItemBinding inflate(
        @NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent,
        boolean attachToParent
    ) {
        // Detached inflation; addView attaches the root only when asked, and then needs a non-null
        // parent.
        View root = inflater.inflate(R.layout.two_text_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static TwoTextItemBinding bind(@NonNull View rootView) {

        int id;
        // A failed lookup breaks to the exception after this block, with id naming the view that
        // was sought.
        missingId:
        {
            id = R.id.two_text_title;
            TextView title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }
            id = R.id.two_text_subtitle;
            TextView subtitle = ViewBindings.findChildViewById(rootView, id);
            if (subtitle == null) {
                break missingId;
            }
            // The root and content arguments are both the cast rootView, which throws
            // ClassCastException if it is not a LinearLayout.
            return new TwoTextItemBinding(
                (LinearLayout) rootView,
                title,
                subtitle,
                (LinearLayout) rootView
            );
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
