/*
 * Wraps layout l0, whose top view is itself an AppCompatEditText, so root and editText are the
 * same object. inflate builds the view unattached, adds it to parent only when asked, and hands it
 * to bind, which only checks for null and casts.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.viewbinding.ViewBinding;

import com.dorrivan.kream.R;

public final class EditTextBinding implements ViewBinding {
    @NonNull
    public final AppCompatEditText root;

    @NonNull
    public final AppCompatEditText editText;

    public EditTextBinding(@NonNull AppCompatEditText root, @NonNull AppCompatEditText editText) {
        this.root = root;
        this.editText = editText;
    }

    @NonNull
    @Override
    public AppCompatEditText getRoot() {
        return root;
    }

    @NonNull
    public static EditTextBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static EditTextBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false stops the inflater from attaching, so the returned view is always the
        // layout's own top view and not parent; addView below does the attaching when requested.
        View root = inflater.inflate(R.layout.l0, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static EditTextBinding bind(@NonNull View rootView) {
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // A root that is not an AppCompatEditText makes this cast throw ClassCastException.
        AppCompatEditText editText = (AppCompatEditText) rootView;
        return new EditTextBinding(editText, editText);
    }
}
