/*
 * Gives typed access to R.layout.label_pair, a LinearLayout root with pairLabel and pairValue
 * TextViews. Either inflate overload builds the tree and calls bind, which fetches both TextViews
 * and fails with a NullPointerException naming the first missing id.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorrivan.kream.R;

public final class LabelPairBinding implements ViewBinding {
	@NonNull public final LinearLayout root;

	@NonNull public final TextView labelView;

	@NonNull public final TextView valueView;

	public LabelPairBinding(@NonNull LinearLayout root, @NonNull TextView labelView,
			@NonNull TextView valueView) {
		this.root = root;
		this.labelView = labelView;
		this.valueView = valueView;
	}

	@Override
	@NonNull
	public LinearLayout getRoot() {
		return root;
	}

	@NonNull
	public static LabelPairBinding inflate(@NonNull LayoutInflater inflater) {
		return inflate(inflater, null, false);
	}

	@NonNull
	public static LabelPairBinding inflate(@NonNull LayoutInflater inflater,
			@Nullable ViewGroup parent, boolean attachToParent) {
		// The parent, if any, only supplies layout params here; adding happens in the next step,
		// which keeps the returned view equal to the label_pair root.
		View root = inflater.inflate(R.layout.label_pair, parent, false);
		if (attachToParent) {
			parent.addView(root);
		}
		return bind(root);
	}

	@NonNull
	public static LabelPairBinding bind(@NonNull View rootView) {
		// Breaks out with the id of the first missing view.
		int id;
		missingId: {
			id = R.id.pairLabel;
			TextView labelView = ViewBindings.findChildViewById(rootView, id);
			if (labelView == null) {
				break missingId;
			}

			id = R.id.pairValue;
			TextView valueView = ViewBindings.findChildViewById(rootView, id);
			if (valueView == null) {
				break missingId;
			}

			// The root is cast to LinearLayout; a layout whose top view has another type throws
			// ClassCastException.
			return new LabelPairBinding((LinearLayout) rootView, labelView, valueView);
		}
		// If only pairValue is missing, id was set to it before the break, so the message names
		// pairValue.
		String missingId = rootView.getResources().getResourceName(id);
		throw new NullPointerException("Missing required view with ID: ".concat(missingId));
	}
}
