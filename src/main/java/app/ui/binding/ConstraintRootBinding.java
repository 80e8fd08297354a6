/*
 * Wraps constraint_root, whose top view is a ConstraintLayout, in a ViewBinding that holds just
 * that root. The inflate overloads build the layout and go through bind, which checks for null and
 * then casts.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.dorrivan.kream.R;

public final class ConstraintRootBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootLayout;

    public ConstraintRootBinding(@NonNull ConstraintLayout rootLayout) {
        this.rootLayout = rootLayout;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootLayout;
    }

    @NonNull
    public static ConstraintRootBinding bind(@NonNull View rootView) {
        // This check is needed because casting null succeeds in Java, so without it a null root
        // would end up in the non-null field. A root of another type fails the cast below with a
        // ClassCastException.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }
        return new ConstraintRootBinding((ConstraintLayout) rootView);
    }

    @NonNull
    public static ConstraintRootBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ConstraintRootBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.constraint_root, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
