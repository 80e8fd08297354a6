/*
 * Gives typed access to the views of R.layout.image_caption, a ConstraintLayout root holding a
 * caption TextView and a captionImage ImageView. Both inflate overloads end in bind, which looks
 * up each child by id and throws a NullPointerException naming the first one it cannot find.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorrivan.kream.R;

public final class ImageCaptionBinding implements ViewBinding {
	@NonNull public final ConstraintLayout root;

	@NonNull public final TextView captionView;

	@NonNull public final ImageView imageView;

	public ImageCaptionBinding(@NonNull ConstraintLayout root, @NonNull TextView captionView,
			@NonNull ImageView imageView) {
		this.root = root;
		this.captionView = captionView;
		this.imageView = imageView;
	}

	@Override
	@NonNull
	public ConstraintLayout getRoot() {
		return root;
	}

	@NonNull
	public static ImageCaptionBinding inflate(@NonNull LayoutInflater inflater) {
		return inflate(inflater, null, false);
	}

	@NonNull
	public static ImageCaptionBinding inflate(@NonNull LayoutInflater inflater,
			@Nullable ViewGroup parent, boolean attachToParent) {
		// attachToRoot stays false so the call returns this layout's root, not the parent; the
		// parent only lends layout params.
		View root = inflater.inflate(R.layout.image_caption, parent, false);
		if (attachToParent) {
			// Requires a non-null parent when attachToParent is true, otherwise this throws
			// NullPointerException.
			parent.addView(root);
		}
		return bind(root);
	}

	@NonNull
	public static ImageCaptionBinding bind(@NonNull View rootView) {
		// Breaks out with the id of the first missing view.
		int id;
		missingId: {
			id = R.id.caption;
			TextView captionView = ViewBindings.findChildViewById(rootView, id);
			if (captionView == null) {
				break missingId;
			}

			id = R.id.captionImage;
			ImageView imageView = ViewBindings.findChildViewById(rootView, id);
			if (imageView == null) {
				break missingId;
			}

			return new ImageCaptionBinding((ConstraintLayout) rootView, captionView, imageView);
		}
		// id still holds the lookup that failed, so if both views are missing the message names
		// caption, in package:type/entry form.
		String missingId = rootView.getResources().getResourceName(id);
		throw new NullPointerException("Missing required view with ID: ".concat(missingId));
	}
}
