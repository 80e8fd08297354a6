/*
 * Gives typed access to R.layout.shimmer_product, whose root is a ShimmerFrameLayout wrapping
 * twelve views: a button, text views for title, price, brand, footer and counter, a
 * RoundedImageView, three ConstraintLayout areas, a divider and a LinearLayout of tags. inflate
 * builds and optionally attaches the tree, then bind resolves every id in a fixed order; the first
 * that is absent aborts with a NullPointerException naming it, so no binding ever holds a null
 * view.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.dorrivan.kream.R;
import com.dorrivan.kream.ui.widget.RoundedImageView;

public final class ShimmerProductBinding3 implements ViewBinding {
	/**
	 * Typed as the shimmer library's container; bind casts the inflated root to it, so the
	 * layout's top view must be a ShimmerFrameLayout.
	 */
	@NonNull public final ShimmerFrameLayout root;

	@NonNull public final Button actionButton;

	@NonNull public final TextView titleView;

	/**
	 * Uses the RoundedImageView type, so the shimmerImage view must be that class or the
	 * assignment in bind throws ClassCastException.
	 */
	@NonNull public final RoundedImageView imageView;

	@NonNull public final TextView priceView;

	@NonNull public final TextView brandView;

	@NonNull public final ConstraintLayout infoLayout;

	/**
	 * Plain View, so any view type under shimmerDivider is accepted.
	 */
	@NonNull public final View dividerView;

	@NonNull public final ConstraintLayout priceLayout;

	@NonNull public final ConstraintLayout badgeLayout;

	@NonNull public final TextView footerView;

	@NonNull public final LinearLayout tagLayout;

	/**
	 * Resolved from the id primaryText, which other bindings in this package also look up inside
	 * their own roots.
	 */
	@NonNull public final TextView counterView;

	public ShimmerProductBinding3(@NonNull ShimmerFrameLayout root, @NonNull Button actionButton,
			@NonNull TextView titleView, @NonNull RoundedImageView imageView,
			@NonNull TextView priceView, @NonNull TextView brandView,
			@NonNull ConstraintLayout infoLayout, @NonNull View dividerView,
			@NonNull ConstraintLayout priceLayout, @NonNull ConstraintLayout badgeLayout,
			@NonNull TextView footerView, @NonNull LinearLayout tagLayout,
			@NonNull TextView counterView) {
		this.root = root;
		this.actionButton = actionButton;
		this.titleView = titleView;
		this.imageView = imageView;
		this.priceView = priceView;
		this.brandView = brandView;
		this.infoLayout = infoLayout;
		this.dividerView = dividerView;
		this.priceLayout = priceLayout;
		this.badgeLayout = badgeLayout;
		this.footerView = footerView;
		this.tagLayout = tagLayout;
		this.counterView = counterView;
	}

	@Override
	@NonNull
	public ShimmerFrameLayout getRoot() {
		return root;
	}

	@NonNull
	public static ShimmerProductBinding3 inflate(@NonNull LayoutInflater inflater) {
		return inflate(inflater, null, false);
	}

	@NonNull
	public static ShimmerProductBinding3 inflate(@NonNull LayoutInflater inflater,
			@Nullable ViewGroup parent, boolean attachToParent) {
		// attachToRoot is false so the returned view is the shimmer root; the optional parent only
		// lends layout params.
		View root = inflater.inflate(R.layout.shimmer_product, parent, false);
		if (attachToParent) {
			// Needs a non-null parent whenever attachToParent is true.
			parent.addView(root);
		}
		return bind(root);
	}

	@NonNull
	public static ShimmerProductBinding3 bind(@NonNull View rootView) {
		// Breaks out with the id of the first missing view.
		int id;
		missingId: {
			// Lookups run in field order; when several ids are missing, only the earliest is
			// reported, for example shimmerAction before shimmerTitle.
			id = R.id.shimmerAction;
			Button actionButton = ViewBindings.findChildViewById(rootView, id);
			if (actionButton == null) {
				break missingId;
			}

			id = R.id.shimmerTitle;
			TextView titleView = ViewBindings.findChildViewById(rootView, id);
			if (titleView == null) {
				break missingId;
			}

			id = R.id.shimmerImage;
			RoundedImageView imageView = ViewBindings.findChildViewById(rootView, id);
			if (imageView == null) {
				break missingId;
			}

			id = R.id.shimmerPrice;
			TextView priceView = ViewBindings.findChildViewById(rootView, id);
			if (priceView == null) {
				break missingId;
			}

			id = R.id.shimmerBrand;
			TextView brandView = ViewBindings.findChildViewById(rootView, id);
			if (brandView == null) {
				break missingId;
			}

			id = R.id.shimmerInfo;
			ConstraintLayout infoLayout = ViewBindings.findChildViewById(rootView, id);
			if (infoLayout == null) {
				break missingId;
			}

			id = R.id.shimmerDivider;
			View dividerView = ViewBindings.findChildViewById(rootView, id);
			if (dividerView == null) {
				break missingId;
			}

			// shimmerPriceArea goes to priceLayout, distinct from the shimmerPrice TextView looked
			// up above.
			id = R.id.shimmerPriceArea;
			ConstraintLayout priceLayout = ViewBindings.findChildViewById(rootView, id);
			if (priceLayout == null) {
				break missingId;
			}

			id = R.id.shimmerBadgeArea;
			ConstraintLayout badgeLayout = ViewBindings.findChildViewById(rootView, id);
			if (badgeLayout == null) {
				break missingId;
			}

			id = R.id.shimmerFooter;
			TextView footerView = ViewBindings.findChildViewById(rootView, id);
			if (footerView == null) {
				break missingId;
			}

			id = R.id.shimmerTags;
			LinearLayout tagLayout = ViewBindings.findChildViewById(rootView, id);
			if (tagLayout == null) {
				break missingId;
			}

			id = R.id.primaryText;
			TextView counterView = ViewBindings.findChildViewById(rootView, id);
			if (counterView == null) {
				break missingId;
			}

			// Reached only after all twelve lookups return non-null, which the @NonNull fields
			// depend on.
			return new ShimmerProductBinding3((ShimmerFrameLayout) rootView, actionButton, titleView,
					imageView, priceView, brandView, infoLayout, dividerView, priceLayout,
					badgeLayout, footerView, tagLayout, counterView);
		}
		// id holds the last id assigned before the break, which is the one that was not found.
		String missingId = rootView.getResources().getResourceName(id);
		throw new NullPointerException("Missing required view with ID: ".concat(missingId));
	}
}
