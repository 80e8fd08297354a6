/*
 * Binds R.layout.single_text: a ConstraintLayout root containing one TextView under
 * R.id.text_label, exposed as label. inflate builds the tree, optionally attaches it, then calls
 * bind. bind finds the TextView and wraps both views, throwing a NullPointerException that names
 * the ID when the TextView is absent.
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

public final class SingleTextBinding3 implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final TextView label;

    public SingleTextBinding3(@NonNull ConstraintLayout c, @NonNull TextView t) {
        this.rootView = c;
        this.label = t;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static SingleTextBinding3 inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SingleTextBinding3 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The third argument is false, so the inflater does not attach the root. The addView below
        // does that only on request, and the binding is built either way.
        View root = inflater.inflate(R.layout.single_text, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SingleTextBinding3 bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.text_label;
            TextView text = ViewBindings.findChildViewById(rootView, id);
            if (text == null) {
                break missingId;
            }

            return new SingleTextBinding3((ConstraintLayout) rootView, text);
        }
        // Reachable only through the break above, so id is R.id.text_label and the message reads
        // "Missing required view with ID: " followed by that resource's full name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
