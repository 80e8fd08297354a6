/*
 * Gives typed access to R.layout.product_filter_category, whose root is a
 * ProductFilterCategoryView holding a divider, a title TextView and the primaryText TextView.
 * inflate creates the tree and defers to bind, which resolves the three ids in order and throws a
 * NullPointerException naming the first one missing.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorrivan.kream.R;
import com.dorrivan.kream.ui.widget.ProductFilterCategoryView;

public final class ProductFilterCategoryBinding implements ViewBinding {
	/**
	 * getRoot returns this field with its custom type, and bind casts the root to it, so the
	 * layout's top view must be a ProductFilterCategoryView or binding fails with
	 * ClassCastException.
	 */
	@NonNull public final ProductFilterCategoryView root;

	@NonNull public final View divider;

	@NonNull public final TextView titleView;

	/**
	 * Filled from the id primaryText, not from an id named after the field.
	 */
	@NonNull public final TextView countView;

	public ProductFilterCategoryBinding(@NonNull ProductFilterCategoryView root,
			@NonNull View divider, @NonNull TextView titleView, @NonNull TextView countView) {
		this.root = root;
		this.divider = divider;
		this.titleView = titleView;
		this.countView = countView;
	}

	@Override
	@NonNull
	public ProductFilterCategoryView getRoot() {
		return root;
	}

	@NonNull
	public static ProductFilterCategoryBinding inflate(@NonNull LayoutInflater inflater) {
		return inflate(inflater, null, false);
	}

	@NonNull
	public static ProductFilterCategoryBinding inflate(@NonNull LayoutInflater inflater,
			@Nullable ViewGroup parent, boolean attachToParent) {
		View root = inflater.inflate(R.layout.product_filter_category, parent, false);
		// Requires parent to be non-null whenever attachToParent is true.
		if (attachToParent) {
			parent.addView(root);
		}
		return bind(root);
	}

	@NonNull
	public static ProductFilterCategoryBinding bind(@NonNull View rootView) {
		// Breaks out with the id of the first missing view.
		int id;
		missingId: {
			id = R.id.categoryDivider;
			View divider = ViewBindings.findChildViewById(rootView, id);
			if (divider == null) {
				break missingId;
			}

			id = R.id.categoryTitle;
			TextView titleView = ViewBindings.findChildViewById(rootView, id);
			if (titleView == null) {
				break missingId;
			}

			id = R.id.primaryText;
			TextView countView = ViewBindings.findChildViewById(rootView, id);
			if (countView == null) {
				break missingId;
			}

			return new ProductFilterCategoryBinding((ProductFilterCategoryView) rootView, divider,
					titleView, countView);
		}
		// The message uses the full resource name of the failing id, such as
		// package:id/categoryTitle when the title is absent.
		String missingId = rootView.getResources().getResourceName(id);
		throw new NullPointerException("Missing required view with ID: ".concat(missingId));
	}
}
