/*
 * Gives typed access to R.layout.input_box_submit: an InputBox, a submit Button and the
 * inputHelper TextView under a ConstraintLayout root. inflate creates the tree, optionally
 * attaches it, then defers to bind, which checks the three ids in order and stops at the first
 * absent one.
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

/**
 * Binds the inputBoxSubmit layout: a custom InputBox, a submit Button and helper text under a
 * ConstraintLayout root.
 */
public final class InputBoxBinding3 implements ViewBinding {
	@NonNull public final ConstraintLayout root;

	@NonNull public final InputBox inputBox;

	@NonNull public final Button submitButton;

	/**
	 * Filled from the id inputHelper.
	 */
	@NonNull public final TextView helperText;

	public InputBoxBinding3(@NonNull ConstraintLayout root, @NonNull InputBox inputBox,
			@NonNull Button submitButton, @NonNull TextView helperText) {
		this.root = root;
		this.inputBox = inputBox;
		this.submitButton = submitButton;
		this.helperText = helperText;
	}

	@Override
	@NonNull
	public ConstraintLayout getRoot() {
		return root;
	}

	@NonNull
	public static InputBoxBinding3 inflate(@NonNull LayoutInflater inflater) {
		return inflate(inflater, null, false);
	}

	@NonNull
	public static InputBoxBinding3 inflate(@NonNull LayoutInflater inflater,
			@Nullable ViewGroup parent, boolean attachToParent) {
		// Passing the parent with attachToRoot false lets it supply layout params while still
		// returning the layout root; with no parent, as in the one-argument overload, the root
		// gets no parent-derived params.
		View root = inflater.inflate(R.layout.input_box_submit, parent, false);
		if (attachToParent) {
			// Throws NullPointerException if attachToParent is true but parent is null.
			parent.addView(root);
		}
		return bind(root);
	}

	@NonNull
	public static InputBoxBinding3 bind(@NonNull View rootView) {
		// Breaks out with the id of the first missing view.
		int id;
		missingId: {
			id = R.id.inputBox;
			InputBox inputBox = ViewBindings.findChildViewById(rootView, id);
			if (inputBox == null) {
				break missingId;
			}

			id = R.id.submitButton;
			Button submitButton = ViewBindings.findChildViewById(rootView, id);
			if (submitButton == null) {
				break missingId;
			}

			id = R.id.inputHelper;
			TextView helperText = ViewBindings.findChildViewById(rootView, id);
			if (helperText == null) {
				break missingId;
			}

			// Reached only after all three lookups succeed; the cast throws ClassCastException if
			// the root is not a ConstraintLayout.
			return new InputBoxBinding3((ConstraintLayout) rootView, inputBox, submitButton,
					helperText);
		}
		// Reports the id of the lookup that failed.
		String missingId = rootView.getResources().getResourceName(id);
		throw new NullPointerException("Missing required view with ID: ".concat(missingId));
	}
}
