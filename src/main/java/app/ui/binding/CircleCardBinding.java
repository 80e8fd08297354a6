/*
 * Gives typed access to the views of the circle_card layout. inflate builds the view tree from the
 * layout resource and passes its root to bind. bind finds six required child views by ID under
 * that root, casts the root to ConstraintLayout and stores everything in final fields. Callers
 * then use those fields and getRoot instead of repeated lookups, and a layout missing any of the
 * six views fails at bind time instead of later.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.dorrivan.kream.R;
import com.dorrivan.kream.ui.widget.CircleFrameLayout;
import com.dorrivan.kream.ui.widget.RoundedFrameLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.annotation.Nullable;

public final class CircleCardBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final Barrier barrier;

  @NonNull
  public final ImageView leadingImage;

  @NonNull
  public final CircleFrameLayout circleFrame;

  @NonNull
  public final ImageView secondaryImage;

  @NonNull
  public final RoundedFrameLayout roundedFrame;

  @NonNull
  public final TextView titleText;

  /**
   * Stores views that have already been found and does no lookup or checking itself, so bind is
   * the path that checks every argument exists in the inflated layout.
   */
  public CircleCardBinding(@NonNull ConstraintLayout root, @NonNull Barrier barrier,
      @NonNull ImageView leadingImage, @NonNull CircleFrameLayout circleFrame,
      @NonNull ImageView secondaryImage, @NonNull RoundedFrameLayout roundedFrame,
      @NonNull TextView titleText) {
    this.root = root;
    this.barrier = barrier;
    this.leadingImage = leadingImage;
    this.circleFrame = circleFrame;
    this.secondaryImage = secondaryImage;
    this.roundedFrame = roundedFrame;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static CircleCardBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, any layout parameters declared on the layout's root element have nothing to
    // resolve against.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CircleCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the inflated root itself, while parent can still
    // supply layout parameters. The binding then wraps the new root rather than parent. When
    // attachToParent is true, parent must be non-null or addView fails.
    View root = inflater.inflate(R.layout.circle_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CircleCardBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its ID in id before checking the result, so breaking out of this labeled
    // block leaves id set to the first missing view. If several views are absent, the order of
    // these lookups decides which one is reported.
    missingId: {
      id = R.id.barrier;
      Barrier barrier = ViewBindings.findChildViewById(rootView, id);
      if (barrier == null) {
        break missingId;
      }

      id = R.id.image;
      // The leadingImage field is found by the generic image ID, not an ID matching its own name.
      ImageView leadingImage = ViewBindings.findChildViewById(rootView, id);
      if (leadingImage == null) {
        break missingId;
      }

      id = R.id.circle_frame;
      CircleFrameLayout circleFrame = ViewBindings.findChildViewById(rootView, id);
      if (circleFrame == null) {
        break missingId;
      }

      id = R.id.secondary_image;
      ImageView secondaryImage = ViewBindings.findChildViewById(rootView, id);
      if (secondaryImage == null) {
        break missingId;
      }

      id = R.id.rounded_frame;
      RoundedFrameLayout roundedFrame = ViewBindings.findChildViewById(rootView, id);
      if (roundedFrame == null) {
        break missingId;
      }

      id = R.id.title_text;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // Reached only when all six lookups succeeded. The cast throws ClassCastException if the
      // root view is not a ConstraintLayout.
      return new CircleCardBinding((ConstraintLayout) rootView, barrier, leadingImage, circleFrame,
          secondaryImage, roundedFrame, titleText);
    }
    // Turns the numeric ID into its resource name, in the form package:id/title_text, so the
    // exception message names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
