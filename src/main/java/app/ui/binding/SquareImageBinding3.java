/*
 * Binds layout R.layout.i7 to a ConstraintLayout root holding an ImageView and a
 * RoundedSquareImageView, both found by ID. inflate creates the tree detached and calls bind,
 * which throws NullPointerException naming the first missing ID. R.id.Q6 is also an ImageView in
 * ProductItemBinding4, and R.id.M9 is the RoundedSquareImageView in ShimmerProductBinding2.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.dorrivan.kream.R;
import com.dorrivan.kream.ui.widget.RoundedSquareImageView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import androidx.annotation.Nullable;

public final class SquareImageBinding3 implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final RoundedSquareImageView squareImageView;

  public SquareImageBinding3(@NonNull ConstraintLayout rootView, @NonNull ImageView imageView,
      @NonNull RoundedSquareImageView squareImageView) {
    this.rootView = rootView;
    this.imageView = imageView;
    this.squareImageView = squareImageView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SquareImageBinding3 inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SquareImageBinding3 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The tree is inflated detached, with the parent used for layout params. addView below
    // attaches it only when asked.
    View root = inflater.inflate(R.layout.i7, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SquareImageBinding3 bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required child view that is missing.
    int id;
    missingId: {
      id = R.id.Q6;
      ImageView imageView = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      // This is checked only after R.id.Q6 was found, so when both are missing the message names
      // R.id.Q6.
      id = R.id.M9;
      RoundedSquareImageView squareImageView = (RoundedSquareImageView) ViewBindings.findChildViewById(rootView, id);
      if (squareImageView == null) {
        break missingId;
      }

      // The root cast is unchecked and comes last, so a wrong root type throws ClassCastException
      // rather than the missing-view error.
      return new SquareImageBinding3((ConstraintLayout) rootView, imageView, squareImageView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
