/*
 * Gives typed access to R.layout.title, a ConstraintLayout root with one titleText TextView;
 * inflate builds the tree, and bind fetches that view or throws a NullPointerException naming it.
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

public final class TitleBinding implements ViewBinding {
	@NonNull public final ConstraintLayout root;

	@NonNull public final TextView titleView;

	public TitleBinding(@NonNull ConstraintLayout root, @NonNull TextView titleView) {
		this.root = root;
		this.titleView = titleView;
	}

	@Override
	@NonNull
	public ConstraintLayout getRoot() {
		return root;
	}

	@NonNull
	public static TitleBinding inflate(@NonNull LayoutInflater inflater) {
		return inflate(inflater, null, false);
	}

	@NonNull
	public static TitleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
			boolean attachToParent) {
		// The parent, when given, only supplies layout params; attaching is done separately so the
		// returned view is the title root.
		View root = inflater.inflate(R.layout.title, parent, false);
		if (attachToParent) {
			// A null parent with attachToParent true throws NullPointerException.
			parent.addView(root);
		}
		return bind(root);
	}

	@NonNull
	public static TitleBinding bind(@NonNull View rootView) {
		// With a single view there is no labeled block: the failure is raised directly where the
		// lookup returns null.
		int id = R.id.titleText;
		TextView titleView = ViewBindings.findChildViewById(rootView, id);
		if (titleView == null) {
			String missingId = rootView.getResources().getResourceName(id);
			throw new NullPointerException("Missing required view with ID: ".concat(missingId));
		}

		return new TitleBinding((ConstraintLayout) rootView, titleView);
	}
}
