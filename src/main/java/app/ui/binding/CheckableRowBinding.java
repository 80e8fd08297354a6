/*
 * Binds a row made of a CheckBox, three TextViews and a divider View from layout l6_caps, whose
 * views are inflated straight into a caller-supplied parent. The root is that parent itself, typed
 * as a plain View. bind checks the five children in order and throws a NullPointerException naming
 * the first id not found.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.dorrivan.kream.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class CheckableRowBinding implements ViewBinding {

    /**
     * It is the parent given to inflate, not a view created from the layout.
     */
    @NonNull
    public final View root;

    @NonNull
    public final CheckBox checkBox;

    @NonNull
    public final TextView title;

    @NonNull
    public final View divider;

    @NonNull
    public final TextView subtitle;

    @NonNull
    public final TextView status;

    public CheckableRowBinding(@NonNull View rootView, @NonNull CheckBox checkBox, @NonNull TextView title,
            @NonNull View divider, @NonNull TextView subtitle, @NonNull TextView status) {
        this.root = rootView;
        this.checkBox = checkBox;
        this.title = title;
        this.divider = divider;
        this.subtitle = subtitle;
        this.status = status;
    }

    @Override
    @NonNull
    public View getRoot() {
        return root;
    }

    @NonNull
    public static CheckableRowBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        // The explicit check turns a null parent into a NullPointerException with the message
        // parent before anything is inflated.
        if (parent == null) {
            throw new NullPointerException("parent");
        }
        // With a non-null root and no attach flag, LayoutInflater adds the inflated views to
        // parent, so bind is then run on parent to find them.
        inflater.inflate(R.layout.l6_caps, parent);
        return bind(parent);
    }

    @NonNull
    public static CheckableRowBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // Order is q5, a7, r7, Va, Ij; e.g. if only Ij is missing, id ends as Ij and the
            // exception names it.
            id = R.id.q5;
            CheckBox checkBox = ViewBindings.findChildViewById(rootView, id);
            if (checkBox != null) {
                id = R.id.a7;
                TextView title = ViewBindings.findChildViewById(rootView, id);
                if (title != null) {
                    id = R.id.r7;
                    View divider = ViewBindings.findChildViewById(rootView, id);
                    if (divider != null) {
                        id = R.id.Va;
                        TextView subtitle = ViewBindings.findChildViewById(rootView, id);
                        if (subtitle != null) {
                            id = R.id.Ij;
                            TextView status = ViewBindings.findChildViewById(rootView, id);
                            if (status != null) {
                                return new CheckableRowBinding(rootView, checkBox, title, divider, subtitle,
                                        status);
                            }
                        }
                    }
                }
            }
            break missingId;
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
