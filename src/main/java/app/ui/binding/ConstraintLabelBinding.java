/*
 * Wraps a ConstraintLayout root with a single TextView from layout l5. inflate creates the layout
 * and hands its root to bind, which finds the TextView by id Ij and throws a NullPointerException
 * with that id's resource name if it is absent.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.dorrivan.kream.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.annotation.Nullable;

public final class ConstraintLabelBinding implements ViewBinding {

    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final TextView text;

    public ConstraintLabelBinding(@NonNull ConstraintLayout rootView, @NonNull TextView text) {
        this.root = rootView;
        this.text = text;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return root;
    }

    @NonNull
    public static ConstraintLabelBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ConstraintLabelBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Parent only shapes the root's layout params here; the root is attached by a separate
        // addView only when attachToParent is true, which then requires parent to be non-null.
        View root = inflater.inflate(R.layout.l5, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ConstraintLabelBinding bind(@NonNull View rootView) {
        int id = R.id.Ij;
        TextView text = ViewBindings.findChildViewById(rootView, id);
        // With one required child no labeled block is needed; the id is already known when the
        // lookup fails.
        if (text == null) {
            String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        // Throws ClassCastException if the root is not a ConstraintLayout.
        return new ConstraintLabelBinding((ConstraintLayout) rootView, text);
    }
}
