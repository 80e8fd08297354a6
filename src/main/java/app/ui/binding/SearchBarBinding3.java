/*
 * Gives typed access to R.layout.search_bar: a LinearLayout root containing a searchContainer
 * LinearLayout, a searchInput AppCompatEditText and a searchHint TextView. Both inflate overloads
 * finish in bind, which resolves the three ids in that order and throws a NullPointerException
 * naming the first absent one.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorrivan.kream.R;

public final class SearchBarBinding3 implements ViewBinding {
	@NonNull public final LinearLayout root;

	/**
	 * A second LinearLayout below the root, separate from the root field.
	 */
	@NonNull public final LinearLayout container;

	@NonNull public final AppCompatEditText searchInput;

	@NonNull public final TextView hintView;

	public SearchBarBinding3(@NonNull LinearLayout root, @NonNull LinearLayout container,
			@NonNull AppCompatEditText searchInput, @NonNull TextView hintView) {
		this.root = root;
		this.container = container;
		this.searchInput = searchInput;
		this.hintView = hintView;
	}

	@Override
	@NonNull
	public LinearLayout getRoot() {
		return root;
	}

	@NonNull
	public static SearchBarBinding3 inflate(@NonNull LayoutInflater inflater) {
		return inflate(inflater, null, false);
	}

	@NonNull
	public static SearchBarBinding3 inflate(@NonNull LayoutInflater inflater,
			@Nullable ViewGroup parent, boolean attachToParent) {
		// Inflating without attaching keeps the returned view as the search_bar root; the optional
		// parent only provides layout params.
		View root = inflater.inflate(R.layout.search_bar, parent, false);
		if (attachToParent) {
			// Throws NullPointerException if asked to attach with a null parent.
			parent.addView(root);
		}
		return bind(root);
	}

	@NonNull
	public static SearchBarBinding3 bind(@NonNull View rootView) {
		// Breaks out with the id of the first missing view.
		int id;
		missingId: {
			id = R.id.searchContainer;
			LinearLayout container = ViewBindings.findChildViewById(rootView, id);
			if (container == null) {
				break missingId;
			}

			id = R.id.searchInput;
			// The declared type sets the cast: a searchInput view that is not an AppCompatEditText
			// throws ClassCastException here.
			AppCompatEditText searchInput = ViewBindings.findChildViewById(rootView, id);
			if (searchInput == null) {
				break missingId;
			}

			id = R.id.searchHint;
			TextView hintView = ViewBindings.findChildViewById(rootView, id);
			if (hintView == null) {
				break missingId;
			}

			return new SearchBarBinding3((LinearLayout) rootView, container, searchInput, hintView);
		}
		// For example, a missing searchHint leaves id at R.id.searchHint, and that name goes into
		// the message.
		String missingId = rootView.getResources().getResourceName(id);
		throw new NullPointerException("Missing required view with ID: ".concat(missingId));
	}
}
