/*
 * Wraps a LinearLayout root and one TextView from layout l5_caps. inflate creates the layout,
 * attaches it to parent only on request, and hands the root to bind, which finds the TextView with
 * id xa or throws a NullPointerException naming that id.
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

public final class LinearLabelBinding2 implements ViewBinding {

    @NonNull
    public final LinearLayout root;

    @NonNull
    public final TextView text;

    public LinearLabelBinding2(@NonNull LinearLayout rootView, @NonNull TextView text) {
        this.root = rootView;
        this.text = text;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return root;
    }

    @NonNull
    public static LinearLabelBinding2 inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LinearLabelBinding2 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Passing parent with attachToParent false lets the root receive layout params suited to
        // parent without being added; the addView below does the attaching.
        View root = inflater.inflate(R.layout.l5_caps, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LinearLabelBinding2 bind(@NonNull View rootView) {
        int id = R.id.xa;
        TextView text = ViewBindings.findChildViewById(rootView, id);
        if (text == null) {
            String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        // ClassCastException here if the root is not a LinearLayout.
        return new LinearLabelBinding2((LinearLayout) rootView, text);
    }
}
