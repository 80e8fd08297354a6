/*
 * Holds typed references to the views of the avatar_badge layout so callers can reach them without
 * repeated lookups. Either inflate overload inflates that layout and passes its root to bind. bind
 * looks up six required children by resource ID in a fixed order and builds the binding only when
 * all are found; the first missing one ends the lookup with a NullPointerException naming its ID.
 * The fields are final and set once in the constructor, so a binding always refers to the views of
 * the one tree it was bound to.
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

public final class AvatarBadgeBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final Barrier barrier;

  /**
   * Filled from the child with ID R.id.image.
   */
  @NonNull
  public final ImageView avatar;

  @NonNull
  public final CircleFrameLayout frame;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final RoundedFrameLayout imgFrame;

  /**
   * Filled from the child with ID R.id.queryInput, not from an ID named after the field.
   */
  @NonNull
  public final TextView text;

  public AvatarBadgeBinding(@NonNull ConstraintLayout root, @NonNull Barrier barrier,
      @NonNull ImageView avatar, @NonNull CircleFrameLayout frame, @NonNull ImageView imageView,
      @NonNull RoundedFrameLayout imgFrame, @NonNull TextView text) {
    this.root = root;
    this.barrier = barrier;
    this.avatar = avatar;
    this.frame = frame;
    this.imageView = imageView;
    this.imgFrame = imgFrame;
    this.text = text;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static AvatarBadgeBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that, after a break, it still holds the ID of the
    // lookup that failed.
    int id;
    // Leaves the block at the first missing child view so its ID can be reported.
    missingId: {
      id = R.id.barrier;
      Barrier barrier = (Barrier) ViewBindings.findChildViewById(rootView, id);
      if (barrier == null) {
        break missingId;
      }

      id = R.id.image;
      ImageView avatar = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.frame;
      CircleFrameLayout frame = (CircleFrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (frame == null) {
        break missingId;
      }

      id = R.id.badgeImage;
      ImageView imageView = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.badgeFrame;
      RoundedFrameLayout imgFrame = (RoundedFrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (imgFrame == null) {
        break missingId;
      }

      id = R.id.queryInput;
      TextView text = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      // Casts the root to ConstraintLayout; a root of any other type fails here with
      // ClassCastException, even after all six children were found.
      return new AvatarBadgeBinding((ConstraintLayout) rootView, barrier, avatar, frame, imageView,
          imgFrame, text);
    }
    // getResourceName turns the numeric ID into its full resource name for the message, so a
    // failed imgFrame lookup reports the name of R.id.badgeFrame rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static AvatarBadgeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AvatarBadgeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout parameters from parent
    // without adding the view, so attaching stays under this method's control.
    View root = inflater.inflate(R.layout.avatar_badge, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null, or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }
}
