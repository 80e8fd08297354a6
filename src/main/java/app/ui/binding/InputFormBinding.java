/*
 * Binds layout l1_caps: a ConstraintLayout root holding a title text, two InputBox fields and a
 * submit button. inflate creates the views unattached, adds them to parent only when
 * attachToParent is true, then calls bind. bind looks up R.id.a7, R.id.R7, R.id.Id and R.id.vh in
 * that order. The first ID not found leaves the labeled block and is reported by resource name in
 * a NullPointerException.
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

public final class InputFormBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final InputBox firstInput;

    @NonNull
    public final InputBox secondInput;

    @NonNull
    public final Button submitButton;

    public InputFormBinding(@NonNull ConstraintLayout root, @NonNull TextView titleText,
            @NonNull InputBox firstInput, @NonNull InputBox secondInput,
            @NonNull Button submitButton) {
        this.root = root;
        this.titleText = titleText;
        this.firstInput = firstInput;
        this.secondInput = secondInput;
        this.submitButton = submitButton;
    }

    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return root;
    }

    @NonNull
    public static InputFormBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static InputFormBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attaching is left to addView so that bind receives the layout's ConstraintLayout; an
        // attached inflate would return parent, and the cast in bind expects the ConstraintLayout.
        View root = inflater.inflate(R.layout.l1_caps, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static InputFormBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.a7;
            TextView titleText = ViewBindings.findChildViewById(rootView, id);
            if (titleText == null) {
                break missingId;
            }

            id = R.id.R7;
            InputBox firstInput = ViewBindings.findChildViewById(rootView, id);
            if (firstInput == null) {
                break missingId;
            }

            id = R.id.Id;
            InputBox secondInput = ViewBindings.findChildViewById(rootView, id);
            if (secondInput == null) {
                break missingId;
            }

            id = R.id.vh;
            Button submitButton = ViewBindings.findChildViewById(rootView, id);
            if (submitButton == null) {
                break missingId;
            }

            // The cast comes only after all four lookups succeed; a root of another type that
            // holds all four children fails here with ClassCastException.
            return new InputFormBinding((ConstraintLayout) rootView, titleText, firstInput, secondInput, submitButton);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
