/*
 * Binds layout l2, a ConstraintLayout root with two text views under R.id.a7 and R.id.Ij. inflate
 * creates the tree unattached, optionally adds it to parent, and calls bind. bind looks the IDs up
 * in that order and throws a NullPointerException naming the first one missing.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorrivan.kream.R;

public final class TitledTextBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final TextView firstText;

    @NonNull
    public final TextView secondText;

    public TitledTextBinding(@NonNull ConstraintLayout root, @NonNull TextView firstText,
            @NonNull TextView secondText) {
        this.root = root;
        this.firstText = firstText;
        this.secondText = secondText;
    }

    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return root;
    }

    @NonNull
    public static TitledTextBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static TitledTextBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Unattached inflation means the returned view is the layout's ConstraintLayout rather
        // than parent, which bind's cast needs.
        View root = inflater.inflate(R.layout.l2, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static TitledTextBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // If R.id.a7 is found but R.id.Ij is not, id has been reassigned to R.id.Ij before the
            // break, so that name appears in the message.
            id = R.id.a7;
            TextView firstText = ViewBindings.findChildViewById(rootView, id);
            if (firstText == null) {
                break missingId;
            }

            id = R.id.Ij;
            TextView secondText = ViewBindings.findChildViewById(rootView, id);
            if (secondText == null) {
                break missingId;
            }

            // The root is cast only here, after both lookups, so a wrong root type surfaces as
            // ClassCastException only when both texts exist.
            return new TitledTextBinding((ConstraintLayout) rootView, firstText, secondText);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
