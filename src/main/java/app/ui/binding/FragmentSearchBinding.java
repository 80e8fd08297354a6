/*
 * Wraps the fragment_search layout, whose ConstraintLayout root has no child views referenced
 * here, so both inflate paths end in bind, which only casts the root.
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

public final class FragmentSearchBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootLayout;

    public FragmentSearchBinding(@NonNull ConstraintLayout rootLayout) {
        this.rootLayout = rootLayout;
    }

    @NonNull
    public static FragmentSearchBinding bind(@NonNull View rootView) {
        // A null root throws NullPointerException with the message "rootView". A non-null root
        // that is not a ConstraintLayout fails the cast with ClassCastException instead.
        if (rootView != null) {
            return new FragmentSearchBinding((ConstraintLayout) rootView);
        }
        throw new NullPointerException("rootView");
    }

    @NonNull
    public static FragmentSearchBinding inflate(@NonNull LayoutInflater inflater) {
        return inflateWithParent(inflater, null, false);
    }

    @NonNull
    public static FragmentSearchBinding inflateWithParent(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent lets the inflater build layout params for the root while attachToRoot
        // stays false. Attaching is done separately below, so attachToParent true needs a non-null
        // parent.
        View root = inflater.inflate(R.layout.fragment_search, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return rootLayout;
    }
}
