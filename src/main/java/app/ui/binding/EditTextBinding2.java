/*
 * Wraps a LinearLayout root and a single EditText from layout m0. Both inflate overloads end in
 * bind, which finds the EditText by id yj and throws a NullPointerException with that id's
 * resource name if it is not there.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;

import com.dorrivan.kream.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.annotation.Nullable;

public final class EditTextBinding2 implements ViewBinding {

    @NonNull
    public final LinearLayout root;

    @NonNull
    public final EditText input;

    public EditTextBinding2(@NonNull LinearLayout rootView, @NonNull EditText input) {
        this.root = rootView;
        this.input = input;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return root;
    }

    @NonNull
    public static EditTextBinding2 inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static EditTextBinding2 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The root is inflated without attaching and added to parent by hand only when asked, so
        // bind always gets the layout's own root; attaching requires a non-null parent for
        // addView.
        View root = inflater.inflate(R.layout.m0, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static EditTextBinding2 bind(@NonNull View rootView) {
        int id = R.id.yj;
        EditText input = ViewBindings.findChildViewById(rootView, id);
        if (input == null) {
            String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        // The cast assumes the root is a LinearLayout.
        return new EditTextBinding2((LinearLayout) rootView, input);
    }
}
