/*
 * Inflates or wraps the R.layout.button_input view tree and holds typed references to its
 * ConstraintLayout root, a Button, two TextViews and an InputBox. Both inflate overloads lead into
 * bind. bind looks up each child by ID in a fixed order and either builds the binding or throws,
 * naming the first ID it could not find. Callers use getRoot to place the tree and the public
 * fields to reach its children.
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
import com.dorrivan.kream.ui.widget.InputBox;

public final class ButtonInputBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final Button button;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final TextView subtitleText;

    @NonNull
    public final InputBox inputBox;

    /**
     * Stores the views without any checks; bind is the method that pulls all five out of one
     * inflated tree.
     */
    public ButtonInputBinding(@NonNull ConstraintLayout c, @NonNull Button b, @NonNull TextView t, @NonNull TextView subtitleText, @NonNull InputBox i) {
        this.rootView = c;
        this.button = b;
        this.titleText = t;
        this.subtitleText = subtitleText;
        this.inputBox = i;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ButtonInputBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ButtonInputBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Because attachToRoot is false, parent only supplies layout params for the root and does
        // not adopt it; the root is added to parent only when attachToParent is set.
        View root = inflater.inflate(R.layout.button_input, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ButtonInputBinding bind(@NonNull View rootView) {
        // id keeps the last ID tried, so after a break the message names that view. For example,
        // if text_title is absent, the button lookup passes, the title lookup breaks, and
        // getResourceName(R.id.text_title) goes into the exception.
        int id;
        missingId: {
            id = R.id.icon_button;
            Button button = ViewBindings.findChildViewById(rootView, id);
            if (button == null) {
                break missingId;
            }

            id = R.id.text_title;
            TextView title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            // The TextView under R.id.text_note becomes the subtitleText field.
            id = R.id.text_note;
            TextView note = ViewBindings.findChildViewById(rootView, id);
            if (note == null) {
                break missingId;
            }

            id = R.id.input_box;
            InputBox inputBox = ViewBindings.findChildViewById(rootView, id);
            if (inputBox == null) {
                break missingId;
            }

            return new ButtonInputBinding((ConstraintLayout) rootView, button, title, note, inputBox);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
