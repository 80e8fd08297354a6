/*
 * Gives typed access to four child views of the circle_frame layout under a ConstraintLayout root:
 * an image, a CircleFrameLayout, a text and a badge image. bind resolves them by id in that fixed
 * order and stops at the first one that is absent. The inflate overloads inflate the layout,
 * attach it if asked, and then hand the root to bind.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorrivan.kream.R;
import com.dorrivan.kream.ui.widget.CircleFrameLayout;

public final class CircleFrameBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final CircleFrameLayout circleFrame;

  @NonNull
  public final TextView textView;

  @NonNull
  public final ImageView badgeImage;

  public CircleFrameBinding(@NonNull ConstraintLayout root, @NonNull ImageView imageView,
      @NonNull CircleFrameLayout circleFrame, @NonNull TextView textView,
      @NonNull ImageView badgeImage) {
    this.root = root;
    this.imageView = imageView;
    this.circleFrame = circleFrame;
    this.textView = textView;
    this.badgeImage = badgeImage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static CircleFrameBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    // Only the first missing view is reported. If both text and badge_image are absent, the break
    // happens at text and the badge_image lookup never runs.
    missingId: {
      id = R.id.image;
      ImageView imageView = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.circle_frame;
      CircleFrameLayout circleFrame = (CircleFrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (circleFrame == null) {
        break missingId;
      }

      id = R.id.text;
      TextView textView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      id = R.id.badge_image;
      ImageView badgeImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (badgeImage == null) {
        break missingId;
      }

      // The root is cast rather than looked up by id, so a root that is not a ConstraintLayout
      // fails with ClassCastException instead of the missing-view message.
      return new CircleFrameBinding((ConstraintLayout) rootView, imageView, circleFrame, textView,
          badgeImage);
    }
    // getResourceName turns the numeric id back into a name of the form package:id/entry, so the
    // message shows the layout id rather than a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static CircleFrameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CircleFrameBinding inflate(@NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup parent, boolean attachToParent) {
    // bind runs after addView. So when attachToParent is true and a child is missing, the
    // exception is thrown with the root already added to parent.
    View root = inflater.inflate(R.layout.circle_frame, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
