/*
 * Binds the constraint_frame layout: a ConstraintLayout root with a FrameLayout under
 * support_frame and a TextView under text_b. Each inflate overload produces the root and forwards
 * it to bind. bind checks both children in that order and throws naming the first missing id.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorrivan.kream.R;

public final class ConstraintFrameBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final FrameLayout supportFrame;

  @NonNull
  public final TextView textB;

  public ConstraintFrameBinding(@NonNull ConstraintLayout root,
      @NonNull FrameLayout supportFrame, @NonNull TextView textB) {
    this.root = root;
    this.supportFrame = supportFrame;
    this.textB = textB;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static ConstraintFrameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ConstraintFrameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflater only reads layout params from parent; adding to
    // parent is done explicitly when attachToParent is true.
    View root = inflater.inflate(R.layout.constraint_frame, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ConstraintFrameBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view; a missing one is reported by its name.
    int id;
    // If support_frame is absent, text_b is never searched and the message names support_frame.
    missingId: {
      id = R.id.support_frame;
      FrameLayout supportFrame = ViewBindings.findChildViewById(rootView, id);
      if (supportFrame == null) {
        break missingId;
      }

      id = R.id.text_b;
      TextView textB = ViewBindings.findChildViewById(rootView, id);
      if (textB == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout for this cast to succeed.
      return new ConstraintFrameBinding((ConstraintLayout) rootView, supportFrame, textB);
    }
    // Reached only through a break, with id still holding the lookup that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
