/*
 * Binds the circle_avatar layout: inflate builds the view tree, and bind finds the avatar image
 * and the two text views under its ConstraintLayout root and stores them in final fields. Lookups
 * run avatar, nameText, subText in that order, and the first one not found stops binding with a
 * NullPointerException that names its ID.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.dorrivan.kream.R;
import com.dorrivan.kream.ui.widget.CircleImageView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.annotation.Nullable;

public final class CircleAvatarBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final CircleImageView avatar;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView subText;

  public CircleAvatarBinding(@NonNull ConstraintLayout root, @NonNull CircleImageView avatar,
      @NonNull TextView nameText, @NonNull TextView subText) {
    this.root = root;
    this.avatar = avatar;
    this.nameText = nameText;
    this.subText = subText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static CircleAvatarBinding bind(@NonNull View rootView) {
    // Kept outside the block so the failure path after a break can read the last ID tried.
    int id;
    // Leaves the block at the first missing child view so its ID can be reported.
    missingId: {
      id = R.id.avatar;
      CircleImageView avatar = (CircleImageView) ViewBindings.findChildViewById(rootView, id);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.nameText;
      TextView nameText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (nameText == null) {
        break missingId;
      }

      id = R.id.subText;
      TextView subText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (subText == null) {
        break missingId;
      }

      // Reached only when all three lookups returned non-null; the cast requires the inflated root
      // to be a ConstraintLayout, and any other root type throws ClassCastException.
      return new CircleAvatarBinding((ConstraintLayout) rootView, avatar, nameText, subText);
    }
    // Resolves the failing numeric ID to its resource name so the exception text names the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static CircleAvatarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CircleAvatarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated without attaching and added below only on request, so bind receives the
    // same root view in both cases.
    View root = inflater.inflate(R.layout.circle_avatar, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }
}
