/*
 * Binds the user card layout, a ConstraintLayout holding a name, an avatar, two TagItemViews, a
 * label and a caption. bind looks these ids up in that order and throws a NullPointerException
 * with the resource name of the first one it cannot find; when all six are present it casts the
 * root and returns a holder of final references. inflate builds the layout and defers to bind.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorrivan.kream.R;
import com.dorrivan.kream.ui.widget.RoundedImageView;
import com.dorrivan.kream.ui.widget.TagItemView;

import androidx.annotation.Nullable;

public final class UserCardBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final RoundedImageView avatar;

  @NonNull
  public final TagItemView firstTag;

  @NonNull
  public final TextView label;

  @NonNull
  public final TextView name;

  @NonNull
  public final TagItemView secondTag;

  @NonNull
  public final TextView caption;

  /**
   * Arguments follow lookup order; firstTag and secondTag share a type, as do name, label and
   * caption, so a swapped argument compiles and silently switches fields.
   */
  public UserCardBinding(@NonNull ConstraintLayout rootView, @NonNull TextView name,
      @NonNull RoundedImageView avatar, @NonNull TagItemView firstTag, @NonNull TextView label,
      @NonNull TagItemView secondTag, @NonNull TextView caption) {
    this.rootView = rootView;
    this.name = name;
    this.avatar = avatar;
    this.firstTag = firstTag;
    this.label = label;
    this.secondTag = secondTag;
    this.caption = caption;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UserCardBinding bind(@NonNull View rootView) {
    // id holds the view id being looked up, so a failed lookup can report it.
    int id;
    // The labeled block lets any of the six failed checks jump to the same throw with id still set
    // to the view that was missing.
    missingId: {
      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.avatar;
      RoundedImageView avatar = ViewBindings.findChildViewById(rootView, id);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.firstTag;
      TagItemView firstTag = ViewBindings.findChildViewById(rootView, id);
      if (firstTag == null) {
        break missingId;
      }

      id = R.id.label;
      TextView label = ViewBindings.findChildViewById(rootView, id);
      if (label == null) {
        break missingId;
      }

      id = R.id.secondTag;
      TagItemView secondTag = ViewBindings.findChildViewById(rootView, id);
      if (secondTag == null) {
        break missingId;
      }

      id = R.id.caption;
      TextView caption = ViewBindings.findChildViewById(rootView, id);
      if (caption == null) {
        break missingId;
      }

      // The root cast runs last and fails with ClassCastException if the root is not a
      // ConstraintLayout.
      return new UserCardBinding((ConstraintLayout) rootView, name, avatar, firstTag, label,
          secondTag, caption);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static UserCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to addView below, so the root joins parent once and only when
    // attachToParent is true, which requires a non-null parent.
    View root = inflater.inflate(R.layout.user_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
