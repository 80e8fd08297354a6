/*
 * Binds the input_form layout: a ConstraintLayout root with three InputBox fields, a submit Button
 * and an included view that gets its own FrameRootBinding. bind looks up nameInput, emailInput,
 * the included view, submitButton and phoneInput in that order. The included view is passed to
 * FrameRootBinding.bind as soon as it is found, and the resulting nested binding is stored rather
 * than the raw view. Any missing view makes bind throw, naming the ID tried last.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorrivan.kream.R;
import com.dorrivan.kream.ui.widget.InputBox;

public final class InputFormBinding2 implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final InputBox nameInput;

    @NonNull
    public final InputBox emailInput;

    /**
     * A nested binding for the view found by R.id.container, not a View itself.
     */
    @NonNull
    public final FrameRootBinding includedBar;

    @NonNull
    public final Button submitButton;

    /**
     * Found by R.id.detail, not by an ID matching this name.
     */
    @NonNull
    public final InputBox phoneInput;

    public InputFormBinding2(@NonNull ConstraintLayout rootView,
                             @NonNull InputBox nameInput,
                             @NonNull InputBox emailInput,
                             @NonNull FrameRootBinding includedBar,
                             @NonNull Button submitButton,
                             @NonNull InputBox phoneInput) {
        this.rootView = rootView;
        this.nameInput = nameInput;
        this.emailInput = emailInput;
        this.includedBar = includedBar;
        this.submitButton = submitButton;
        this.phoneInput = phoneInput;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static InputFormBinding2 inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static InputFormBinding2 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        int layoutId = R.layout.input_form;
        View root = inflater.inflate(layoutId, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static InputFormBinding2 bind(@NonNull View rootView) {
        // Holds the last ID tried. For example, if nameInput and emailInput exist but nothing has
        // R.id.container, the exception names R.id.container and submitButton is never searched
        // for.
        int id;

        id = R.id.nameInput;
        InputBox nameInput = ViewBindings.findChildViewById(rootView, id);
        if (nameInput != null) {
        id = R.id.emailInput;
        InputBox emailInput = ViewBindings.findChildViewById(rootView, id);
        if (emailInput != null) {
        id = R.id.container;
        View includedBar = ViewBindings.findChildViewById(rootView, id);
        if (includedBar != null) {
          // Runs before the remaining lookups, so any exception from FrameRootBinding.bind
          // propagates before submitButton and phoneInput are checked.
          FrameRootBinding binding1 = FrameRootBinding.bind(includedBar);
        id = R.id.submitButton;
        Button submitButton = ViewBindings.findChildViewById(rootView, id);
        if (submitButton != null) {
        id = R.id.detail;
        InputBox phoneInput = ViewBindings.findChildViewById(rootView, id);
        if (phoneInput != null) {
            // The ConstraintLayout cast of the root happens only after all five lookups pass.
            // Another root type throws ClassCastException here.
            return new InputFormBinding2((ConstraintLayout) rootView, nameInput, emailInput, binding1, submitButton, phoneInput);
        }
        }
        }
        }
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

}
