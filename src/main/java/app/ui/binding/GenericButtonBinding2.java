/*
 * Wraps the generic_button layout, whose root is a GenericButtonView, as a ViewBinding. inflate
 * builds and optionally attaches the view, then bind casts the root and uses it for both fields.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dorrivan.kream.R;
import com.dorrivan.kream.ui.widget.GenericButtonView;

public final class GenericButtonBinding2 implements ViewBinding {
    @NonNull
    public final GenericButtonView rootView;

    @NonNull
    public final GenericButtonView primaryButton;

    public GenericButtonBinding2(@NonNull GenericButtonView rootView,
                                 @NonNull GenericButtonView primaryButton) {
        this.rootView = rootView;
        this.primaryButton = primaryButton;
    }

    @Override
    @NonNull
    public GenericButtonView getRoot() {
        return rootView;
    }

    @NonNull
    public static GenericButtonBinding2 inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static GenericButtonBinding2 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        int layoutId = R.layout.generic_button;
        // The view is created unattached and only added to parent when attachToParent is true,
        // which then requires a non-null parent.
        View root = inflater.inflate(layoutId, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static GenericButtonBinding2 bind(@NonNull View rootView) {
        // An explicit null check is needed because @NonNull is only an annotation. A null root
        // gives a NullPointerException carrying the name rootView.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // A root of any other class fails this cast with ClassCastException.
        GenericButtonView genericButtonView = (GenericButtonView) rootView;

        // the root view is also the bound button
        return new GenericButtonBinding2(genericButtonView, genericButtonView);
    }

}
