/*
 * Holds a LinearLayout root with three TextViews and a nested LinearLayout from layout l3_caps.
 * inflate builds the layout and passes its root to bind. bind looks up the four children one by
 * one and constructs the binding only when every lookup succeeds; the first failure is reported as
 * a NullPointerException naming its id.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.dorrivan.kream.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.annotation.Nullable;

public final class LinearDetailsBinding implements ViewBinding {

    @NonNull
    public final LinearLayout root;

    @NonNull
    public final TextView title;

    @NonNull
    public final TextView subtitle;

    /**
     * Typed as LinearLayout, so the view with id Ah must be one in the layout, or the assignment
     * in bind throws ClassCastException.
     */
    @NonNull
    public final LinearLayout details;

    @NonNull
    public final TextView status;

    public LinearDetailsBinding(@NonNull LinearLayout rootView, @NonNull TextView title,
            @NonNull TextView subtitle, @NonNull LinearLayout details, @NonNull TextView status) {
        this.root = rootView;
        this.title = title;
        this.subtitle = subtitle;
        this.details = details;
        this.status = status;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return root;
    }

    @NonNull
    public static LinearDetailsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LinearDetailsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.l3_caps, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // bind always receives the inflated root, whether or not it was added to parent.
        return bind(root);
    }

    @NonNull
    public static LinearDetailsBinding bind(@NonNull View rootView) {
        int id;
        // Lookups go Q6, zh, Ah, Ij; id is set before each, so a layout lacking only Ah ends with
        // id = Ah when the block is left.
        missingId: {
            id = R.id.Q6;
            TextView title = ViewBindings.findChildViewById(rootView, id);
            if (title != null) {
                id = R.id.zh;
                TextView subtitle = ViewBindings.findChildViewById(rootView, id);
                if (subtitle != null) {
                    id = R.id.Ah;
                    LinearLayout details = ViewBindings.findChildViewById(rootView, id);
                    if (details != null) {
                        id = R.id.Ij;
                        TextView status = ViewBindings.findChildViewById(rootView, id);
                        if (status != null) {
                            return new LinearDetailsBinding((LinearLayout) rootView, title, subtitle, details,
                                    status);
                        }
                    }
                }
            }
            break missingId;
        }
        // Only reached through the break, that is when a child is missing; success returns from
        // inside the block.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
