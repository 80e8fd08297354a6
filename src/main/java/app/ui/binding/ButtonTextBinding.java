/*
 * Binds the button_text layout. It inflates a view tree or wraps an existing one, finds the action
 * button and the message text by ID, and exposes them as typed final fields next to the
 * ConstraintLayout root. Both inflate overloads end in bind, so every instance goes through the
 * same lookup and the same missing-view check.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorrivan.kream.R;

public final class ButtonTextBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final Button actionButton;

    @NonNull
    public final TextView messageView;

    public ButtonTextBinding(@NonNull ConstraintLayout constraintLayout, @NonNull Button button, @NonNull TextView textView) {
        this.root = constraintLayout;
        this.actionButton = button;
        this.messageView = textView;
    }

    @NonNull
    public static ButtonTextBinding bind(@NonNull View view) {
        // id is set before each lookup so that a failure names the view that was not found. If the
        // button is found but messageView is missing, the exception message ends in the
        // messageView resource name.
        int id = R.id.actionButton;
        Button button = (Button) ViewBindings.findChildViewById(view, id);
        if (button != null) {
            id = R.id.messageView;
            TextView textView = (TextView) ViewBindings.findChildViewById(view, id);
            if (textView != null) {
                return new ButtonTextBinding((ConstraintLayout) view, button, textView);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    @NonNull
    public static ButtonTextBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static ButtonTextBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // A null parent is allowed only when attachToParent is false.
        View view = layoutInflater.inflate(R.layout.button_text, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(view);
        }
        return bind(view);
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return this.root;
    }
}
