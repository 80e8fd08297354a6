/*
 * Gives typed access to R.layout.product_detail, a LinearLayout root holding seven views: a title,
 * an action button, content and footer layouts, a divider, a subtitle and a badge TextView.
 * inflate builds the tree and optionally attaches it, then bind fetches the seven children in a
 * fixed order and either returns the binding or throws a NullPointerException for the first id it
 * cannot find.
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

public final class ProductDetailBinding2 implements ViewBinding {
	@NonNull public final LinearLayout root;

	@NonNull public final TextView titleView;

	@NonNull public final Button actionButton;

	@NonNull public final LinearLayout contentLayout;

	/**
	 * Typed as plain View, so any view class under headerDivider satisfies the lookup.
	 */
	@NonNull public final View dividerView;

	@NonNull public final TextView subtitleView;

	@NonNull public final LinearLayout footerLayout;

	/**
	 * Holds the view with id primaryText, an id that other bindings in this package also look up;
	 * this lookup stays within this root.
	 */
	@NonNull public final TextView badgeView;

	public ProductDetailBinding2(@NonNull LinearLayout root, @NonNull TextView titleView,
			@NonNull Button actionButton, @NonNull LinearLayout contentLayout,
			@NonNull View dividerView, @NonNull TextView subtitleView,
			@NonNull LinearLayout footerLayout, @NonNull TextView badgeView) {
		this.root = root;
		this.titleView = titleView;
		this.actionButton = actionButton;
		this.contentLayout = contentLayout;
		this.dividerView = dividerView;
		this.subtitleView = subtitleView;
		this.footerLayout = footerLayout;
		this.badgeView = badgeView;
	}

	@Override
	@NonNull
	public LinearLayout getRoot() {
		return root;
	}

	@NonNull
	public static ProductDetailBinding2 inflate(@NonNull LayoutInflater inflater) {
		return inflate(inflater, null, false);
	}

	@NonNull
	public static ProductDetailBinding2 inflate(@NonNull LayoutInflater inflater,
			@Nullable ViewGroup parent, boolean attachToParent) {
		// attachToRoot is false so the returned view is this layout's root; the optional parent
		// only supplies layout params.
		View root = inflater.inflate(R.layout.product_detail, parent, false);
		if (attachToParent) {
			// A null parent with attachToParent true throws NullPointerException.
			parent.addView(root);
		}
		return bind(root);
	}

	@NonNull
	public static ProductDetailBinding2 bind(@NonNull View rootView) {
		// Breaks out with the id of the first missing view.
		int id;
		// Order matters only for the error: with headerDivider and primaryText both absent, the
		// lookup stops at headerDivider and that is the id reported.
		missingId: {
			id = R.id.headerTitle;
			TextView titleView = ViewBindings.findChildViewById(rootView, id);
			if (titleView == null) {
				break missingId;
			}

			id = R.id.headerAction;
			Button actionButton = ViewBindings.findChildViewById(rootView, id);
			if (actionButton == null) {
				break missingId;
			}

			id = R.id.headerContent;
			LinearLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
			if (contentLayout == null) {
				break missingId;
			}

			id = R.id.headerDivider;
			View dividerView = ViewBindings.findChildViewById(rootView, id);
			if (dividerView == null) {
				break missingId;
			}

			id = R.id.headerSubtitle;
			TextView subtitleView = ViewBindings.findChildViewById(rootView, id);
			if (subtitleView == null) {
				break missingId;
			}

			id = R.id.headerFooter;
			LinearLayout footerLayout = ViewBindings.findChildViewById(rootView, id);
			if (footerLayout == null) {
				break missingId;
			}

			id = R.id.primaryText;
			TextView badgeView = ViewBindings.findChildViewById(rootView, id);
			if (badgeView == null) {
				break missingId;
			}

			// Reached only when all seven lookups return non-null, which the @NonNull fields rely
			// on; the cast requires a LinearLayout root.
			return new ProductDetailBinding2((LinearLayout) rootView, titleView, actionButton,
					contentLayout, dividerView, subtitleView, footerLayout, badgeView);
		}
		String missingId = rootView.getResources().getResourceName(id);
		throw new NullPointerException("Missing required view with ID: ".concat(missingId));
	}
}
