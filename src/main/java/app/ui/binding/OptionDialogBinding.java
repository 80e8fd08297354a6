/*
 * Binds the option_dialog layout, a LinearLayout root holding two buttons, two CheckSizeCheckBox
 * widgets and two text views. The inflate overloads create the layout and pass it to bind. bind
 * resolves six ids in a fixed order: option_button, option_label, option_check_box,
 * secondary_button, secondary_check_box, option_message. The first one not found ends the lookup
 * with an exception naming it; otherwise the views go into an immutable binding.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorrivan.kream.R;
import com.dorrivan.kream.ui.widget.CheckSizeCheckBox;

public final class OptionDialogBinding implements ViewBinding {

    @NonNull
    public final LinearLayout root;

    /**
     * Looked up by R.id.option_button; the field name differs from the id name, so search the
     * layout by the id, not by the field.
     */
    @NonNull
    public final Button button;

    @NonNull
    public final TextView label;

    @NonNull
    public final CheckSizeCheckBox checkBox;

    @NonNull
    public final Button secondaryButton;

    @NonNull
    public final CheckSizeCheckBox secondaryCheckBox;

    /**
     * Comes from R.id.option_message, the last lookup, so it is only reached once every other view
     * has been found.
     */
    @NonNull
    public final TextView message;

    public OptionDialogBinding(
        @NonNull LinearLayout root,
        @NonNull Button button,
        @NonNull TextView label,
        @NonNull CheckSizeCheckBox checkBox,
        @NonNull Button secondaryButton,
        @NonNull CheckSizeCheckBox secondaryCheckBox,
        @NonNull TextView message
    ) {
        this.root = root;
        this.button = button;
        this.label = label;
        this.checkBox = checkBox;
        this.secondaryButton = secondaryButton;
        this.secondaryCheckBox = secondaryCheckBox;
        this.message = message;
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return root;
    }

    @NonNull
    public static OptionDialogBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with a null parent and no attaching, which leaves the root without layout
        // parameters from a parent.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static OptionDialogBinding inflate(
        @NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent,
        boolean attachToParent
    ) {
        // Inflation never attaches here; when attachToParent is true the addView below does it,
        // and a null parent then throws.
        View root = inflater.inflate(R.layout.option_dialog, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static OptionDialogBinding bind(@NonNull View rootView) {

        // Carries the id of the lookup in progress into the failure path.
        int id;
        missingId:
        {
            id = R.id.option_button;
            Button button = ViewBindings.findChildViewById(rootView, id);
            if (button == null) {
                break missingId;
            }
            id = R.id.option_label;
            TextView label = ViewBindings.findChildViewById(rootView, id);
            if (label == null) {
                break missingId;
            }
            id = R.id.option_check_box;
            CheckSizeCheckBox checkBox = ViewBindings.findChildViewById(rootView, id);
            if (checkBox == null) {
                break missingId;
            }
            id = R.id.secondary_button;
            Button secondaryButton = ViewBindings.findChildViewById(rootView, id);
            if (secondaryButton == null) {
                break missingId;
            }
            id = R.id.secondary_check_box;
            CheckSizeCheckBox secondaryCheckBox = ViewBindings.findChildViewById(rootView, id);
            if (secondaryCheckBox == null) {
                break missingId;
            }
            id = R.id.option_message;
            TextView message = ViewBindings.findChildViewById(rootView, id);
            if (message == null) {
                break missingId;
            }
            // Casts the root to LinearLayout, which throws ClassCastException if the layout root
            // is of another type.
            return new OptionDialogBinding(
                (LinearLayout) rootView,
                button,
                label,
                checkBox,
                secondaryButton,
                secondaryCheckBox,
                message
            );
        }
        // For example, with both buttons and the first checkbox present but secondary_check_box
        // absent, id is R.id.secondary_check_box and option_message is never checked.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
