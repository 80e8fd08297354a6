/*
 * Gives typed access to R.layout.tag_list, a ConstraintLayout root holding an inner
 * ConstraintLayout, a NestedScrollableHost, a RecyclerView, a TagItemView and a primaryText
 * TextView. inflate creates the tree and calls bind, which fetches the five children by id in
 * order and throws a NullPointerException naming the first one missing.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorrivan.kream.R;
import com.dorrivan.kream.ui.widget.NestedScrollableHost;
import com.dorrivan.kream.ui.widget.TagItemView;

public final class TagListBinding2 implements ViewBinding {
	@NonNull public final ConstraintLayout root;

	@NonNull public final ConstraintLayout contentLayout;

	/**
	 * Custom widget type; the view under tagScrollHost must be this class or binding throws
	 * ClassCastException.
	 */
	@NonNull public final NestedScrollableHost scrollHost;

	/**
	 * Only the RecyclerView itself is bound; no adapter or items are set up here.
	 */
	@NonNull public final RecyclerView tagList;

	@NonNull public final TagItemView tagItem;

	/**
	 * Filled from the id primaryText, which other bindings in this package also look up.
	 */
	@NonNull public final TextView headerText;

	public TagListBinding2(@NonNull ConstraintLayout root, @NonNull ConstraintLayout contentLayout,
			@NonNull NestedScrollableHost scrollHost, @NonNull RecyclerView tagList,
			@NonNull TagItemView tagItem, @NonNull TextView headerText) {
		this.root = root;
		this.contentLayout = contentLayout;
		this.scrollHost = scrollHost;
		this.tagList = tagList;
		this.tagItem = tagItem;
		this.headerText = headerText;
	}

	@Override
	@NonNull
	public ConstraintLayout getRoot() {
		return root;
	}

	@NonNull
	public static TagListBinding2 inflate(@NonNull LayoutInflater inflater) {
		return inflate(inflater, null, false);
	}

	@NonNull
	public static TagListBinding2 inflate(@NonNull LayoutInflater inflater,
			@Nullable ViewGroup parent, boolean attachToParent) {
		// attachToRoot stays false so the result is the tag_list root; the parent, if any,
		// supplies layout params only.
		View root = inflater.inflate(R.layout.tag_list, parent, false);
		if (attachToParent) {
			// Throws NullPointerException if attachToParent is true and parent is null.
			parent.addView(root);
		}
		return bind(root);
	}

	@NonNull
	public static TagListBinding2 bind(@NonNull View rootView) {
		// Breaks out with the id of the first missing view.
		int id;
		missingId: {
			id = R.id.tagContent;
			ConstraintLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
			if (contentLayout == null) {
				break missingId;
			}

			id = R.id.tagScrollHost;
			NestedScrollableHost scrollHost = ViewBindings.findChildViewById(rootView, id);
			if (scrollHost == null) {
				break missingId;
			}

			id = R.id.tagList;
			RecyclerView tagList = ViewBindings.findChildViewById(rootView, id);
			if (tagList == null) {
				break missingId;
			}

			id = R.id.tagItem;
			TagItemView tagItem = ViewBindings.findChildViewById(rootView, id);
			if (tagItem == null) {
				break missingId;
			}

			id = R.id.primaryText;
			TextView headerText = ViewBindings.findChildViewById(rootView, id);
			if (headerText == null) {
				break missingId;
			}

			// Runs only when all five lookups succeed; the root must be a ConstraintLayout for the
			// cast.
			return new TagListBinding2((ConstraintLayout) rootView, contentLayout, scrollHost,
					tagList, tagItem, headerText);
		}
		String missingId = rootView.getResources().getResourceName(id);
		throw new NullPointerException("Missing required view with ID: ".concat(missingId));
	}
}
