/*
 * Holds the crop layout's root, its CropImageView and a nested FrameRootBinding made from the
 * included content view. bind checks the cropView id first, then contentFrame, and builds the
 * nested binding only after both are found, so a missing view is reported before
 * FrameRootBinding.bind runs. inflate builds the tree and delegates to bind.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorrivan.kream.R;
import com.dorrivan.kream.ui.widget.CropImageView;

import androidx.annotation.Nullable;

public final class CropBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final FrameRootBinding contentInclude;

  @NonNull
  public final CropImageView cropView;

  /**
   * Arguments come in lookup order, cropView before contentInclude, which differs from the field
   * order.
   */
  public CropBinding(@NonNull ConstraintLayout rootView, @NonNull CropImageView cropView,
      @NonNull FrameRootBinding contentInclude) {
    this.rootView = rootView;
    this.contentInclude = contentInclude;
    this.cropView = cropView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CropBinding bind(@NonNull View rootView) {
    // id holds the view id being looked up, so a failed lookup can report it.
    int id;
    missingId: {
      id = R.id.cropView;
      CropImageView cropView = ViewBindings.findChildViewById(rootView, id);
      if (cropView == null) {
        break missingId;
      }

      id = R.id.contentFrame;
      View contentInclude = ViewBindings.findChildViewById(rootView, id);
      if (contentInclude == null) {
        break missingId;
      }
      // The view found under the contentFrame id becomes the root passed to FrameRootBinding.bind,
      // whose own checks run only here.
      FrameRootBinding binding_contentInclude = FrameRootBinding.bind(contentInclude);

      return new CropBinding((ConstraintLayout) rootView, cropView, binding_contentInclude);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static CropBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CropBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The inflater never attaches; parent, if given, only supplies layout params, and addView
    // below runs only when attachToParent is true, which needs parent non-null.
    View root = inflater.inflate(R.layout.crop, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
