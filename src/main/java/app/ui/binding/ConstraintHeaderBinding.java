/*
 * Builds typed access to R.layout.constraint_header, whose ConstraintLayout root must contain a
 * LinearLayout with R.id.linear_container and a TextView with R.id.text_label. inflate creates the
 * tree and passes it to bind, and bind can also wrap a tree inflated elsewhere. Either way, a
 * missing child ends in a NullPointerException that names its resource.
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

import com.dorrivan.kream.R;

public final class ConstraintHeaderBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final LinearLayout container;

    @NonNull
    public final TextView label;

    public ConstraintHeaderBinding(@NonNull ConstraintLayout c, @NonNull LinearLayout l, @NonNull TextView t) {
        this.rootView = c;
        this.container = l;
        this.label = t;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ConstraintHeaderBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent, the root's layout_ attributes have no parent to produce LayoutParams
        // from, so a caller who adds the root later supplies its own.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ConstraintHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.constraint_header, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ConstraintHeaderBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // This lookup runs before the label's, so if both views are absent the message names
            // linear_container.
            id = R.id.linear_container;
            LinearLayout container = ViewBindings.findChildViewById(rootView, id);
            if (container == null) {
                break missingId;
            }

            id = R.id.text_label;
            TextView label = ViewBindings.findChildViewById(rootView, id);
            if (label == null) {
                break missingId;
            }

            // The cast throws ClassCastException if rootView is not a ConstraintLayout, even when
            // both children were found.
            return new ConstraintHeaderBinding((ConstraintLayout) rootView, container, label);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
