/*
 * Binds the form_field layout: a ConstraintLayout root with an input field, a submit button and a
 * hint text. bind looks up the three children by ID in that order. It builds the binding only if
 * all three are found; otherwise it throws, naming the first missing ID.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorrivan.kream.R;

public final class FormFieldBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final EditText inputField;

    /**
     * Found by R.id.submitButton, not by an ID matching this name.
     */
    @NonNull
    public final Button actionButton;

    @NonNull
    public final TextView hintText;

    public FormFieldBinding(@NonNull ConstraintLayout rootView,
                            @NonNull EditText inputField,
                            @NonNull Button actionButton,
                            @NonNull TextView hintText) {
        this.rootView = rootView;
        this.inputField = inputField;
        this.actionButton = actionButton;
        this.hintText = hintText;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FormFieldBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FormFieldBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        int layoutId = R.layout.form_field;
        // When attachToParent is true, parent must not be null, since addView is called on it.
        View root = inflater.inflate(layoutId, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FormFieldBinding bind(@NonNull View rootView) {
        // Holds the ID of the latest lookup, so the exception below reports the first one that
        // came back null. For example, a layout lacking only hintText fails with the name of
        // R.id.hintText.
        int id;

        id = R.id.inputField;
        EditText inputField = ViewBindings.findChildViewById(rootView, id);
        if (inputField != null) {
            id = R.id.submitButton;
            Button actionButton = ViewBindings.findChildViewById(rootView, id);
            if (actionButton != null) {
                id = R.id.hintText;
                TextView hintText = ViewBindings.findChildViewById(rootView, id);
                if (hintText != null) {
                    // The root cast runs only after all three children are found. A root of
                    // another type throws ClassCastException here instead of the missing-view
                    // exception.
                    return new FormFieldBinding((ConstraintLayout) rootView, inputField, actionButton, hintText);
                }
            }
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

}
