/*
 * Wraps the button layout, whose root view is itself the Button, as a ViewBinding. The inflate
 * overloads inflate R.layout.button and hand the root to bind, which casts it and stores that same
 * object as both rootView and primaryButton.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dorrivan.kream.R;

public final class ButtonBinding implements ViewBinding {
    @NonNull
    public final Button rootView;

    @NonNull
    public final Button primaryButton;

    public ButtonBinding(@NonNull Button rootView, @NonNull Button primaryButton) {
        this.rootView = rootView;
        this.primaryButton = primaryButton;
    }

    @Override
    @NonNull
    public Button getRoot() {
        return rootView;
    }

    @NonNull
    public static ButtonBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ButtonBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        int layoutId = R.layout.button;

        // Inflating with parent but without attaching lets the parent supply layout params, while
        // attaching stays under the caller's flag. When attachToParent is true, parent must be
        // non-null because addView is called on it.
        View root = inflater.inflate(layoutId, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ButtonBinding bind(@NonNull View rootView) {
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        Button button = (Button) rootView;

        // the root view is also the bound button
        return new ButtonBinding(button, button);
    }

}
