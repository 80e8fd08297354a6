/*
 * Gives typed access to R.layout.two_line_text, a ConstraintLayout root holding firstLine and
 * secondLine TextViews. Both inflate overloads create the tree and call bind, which fetches the
 * two TextViews and throws a NullPointerException naming the first missing id.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorrivan.kream.R;

public final class TwoLineTextBinding implements ViewBinding {
	@NonNull public final ConstraintLayout root;

	@NonNull public final TextView firstText;

	@NonNull public final TextView secondText;

	public TwoLineTextBinding(@NonNull ConstraintLayout root, @NonNull TextView firstText,
			@NonNull TextView secondText) {
		this.root = root;
		this.firstText = firstText;
		this.secondText = secondText;
	}

	@Override
	@NonNull
	public ConstraintLayout getRoot() {
		return root;
	}

	@NonNull
	public static TwoLineTextBinding inflate(@NonNull LayoutInflater inflater) {
		// Passes no parent, so the root is inflated without parent-derived layout params and is
		// not attached.
		return inflate(inflater, null, false);
	}

	@NonNull
	public static TwoLineTextBinding inflate(@NonNull LayoutInflater inflater,
			@Nullable ViewGroup parent, boolean attachToParent) {
		View root = inflater.inflate(R.layout.two_line_text, parent, false);
		if (attachToParent) {
			// Needs a non-null parent when attachToParent is true.
			parent.addView(root);
		}
		return bind(root);
	}

	@NonNull
	public static TwoLineTextBinding bind(@NonNull View rootView) {
		// Breaks out with the id of the first missing view.
		int id;
		missingId: {
			id = R.id.firstLine;
			TextView firstText = ViewBindings.findChildViewById(rootView, id);
			if (firstText == null) {
				break missingId;
			}

			id = R.id.secondLine;
			TextView secondText = ViewBindings.findChildViewById(rootView, id);
			if (secondText == null) {
				break missingId;
			}

			// Reached only if both lookups succeed; the cast requires a ConstraintLayout root.
			return new TwoLineTextBinding((ConstraintLayout) rootView, firstText, secondText);
		}
		// If firstLine is missing, the message names it even when secondLine is absent too, since
		// lookup stops at the first failure.
		String missingId = rootView.getResources().getResourceName(id);
		throw new NullPointerException("Missing required view with ID: ".concat(missingId));
	}
}
