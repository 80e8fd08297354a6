/*
 * Gives typed access to the kicks_feed layout, whose ConstraintLayout root holds a
 * KicksAsyncLayout and an image. bind checks the two required children by id and then constructs
 * the binding. Both inflate overloads route through bind.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.dorrivan.kream.R;
import com.dorrivan.kream.ui.social.KicksAsyncLayout;

public final class KicksFeedBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final KicksAsyncLayout kicksLayout;

  /**
   * This is the same object as rootView, because bind assigns the root itself here instead of
   * looking up a child.
   */
  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final ImageView imageView;

  public KicksFeedBinding(@NonNull ConstraintLayout rootView,
      @NonNull KicksAsyncLayout kicksLayout, @NonNull ConstraintLayout contentLayout,
      @NonNull ImageView imageView) {
    this.rootView = rootView;
    this.kicksLayout = kicksLayout;
    this.contentLayout = contentLayout;
    this.imageView = imageView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static KicksFeedBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and does not attach, so the caller adds getRoot() to a container
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static KicksFeedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params. Attaching happens below when the flag is true,
    // which needs a non-null parent.
    View root = inflater.inflate(R.layout.kicks_feed, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static KicksFeedBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.kicksLayout;
      KicksAsyncLayout kicksLayout = (KicksAsyncLayout) ViewBindings.findChildViewById(rootView, id);
      if (kicksLayout == null) {
        break missingId;
      }

      // There is no lookup or null check, so this step never leads to the missing-id path; it only
      // requires the root to be a ConstraintLayout.
      ConstraintLayout contentLayout = (ConstraintLayout) rootView;

      // The id feedImage fills the field named imageView, so the field name and the id differ.
      id = R.id.feedImage;
      ImageView imageView = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      return new KicksFeedBinding((ConstraintLayout) rootView, kicksLayout, contentLayout,
          imageView);
    }
    // At this point id is either kicksLayout or feedImage, the only two ids that can be missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
