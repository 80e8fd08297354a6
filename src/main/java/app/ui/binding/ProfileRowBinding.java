/*
 * Wraps the profile_row layout, exposing nine children plus the ConstraintLayout root as final
 * fields. bind looks the children up by ID in declaration order and throws NullPointerException
 * naming the first one missing, while inflate inflates the layout, optionally attaches it, and
 * binds. The row field is the root itself taken by cast, so row and rootView always hold the same
 * object. Field names differ from IDs in places, such as rowArrow coming from R.id.arrow.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.dorrivan.kream.R;
import com.dorrivan.kream.ui.widget.RoundedImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.annotation.Nullable;

public final class ProfileRowBinding implements ViewBinding {
   @NonNull
   public final ConstraintLayout rootView;

   @NonNull
   public final RoundedImageView avatar;

   @NonNull
   public final ImageView icon;

   @NonNull
   public final TextView label;

   /**
    * Same object as rootView, set by cast in bind rather than by lookup.
    */
   @NonNull
   public final ConstraintLayout row;

   @NonNull
   public final ImageView rowArrow;

   @NonNull
   public final ConstraintLayout rowContent;

   @NonNull
   public final ImageView rowLeading;

   @NonNull
   public final ConstraintLayout rowTrailing;

   @NonNull
   public final TextView title;

   public ProfileRowBinding(@NonNull ConstraintLayout rootView, @NonNull RoundedImageView avatar,
       @NonNull ImageView icon, @NonNull TextView label, @NonNull ConstraintLayout row,
       @NonNull ImageView rowArrow, @NonNull ConstraintLayout rowContent,
       @NonNull ImageView rowLeading, @NonNull ConstraintLayout rowTrailing,
       @NonNull TextView title) {
     this.rootView = rootView;
     this.avatar = avatar;
     this.icon = icon;
     this.label = label;
     this.row = row;
     this.rowArrow = rowArrow;
     this.rowContent = rowContent;
     this.rowLeading = rowLeading;
     this.rowTrailing = rowTrailing;
     this.title = title;
  }

  @Override
   @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProfileRowBinding bind(@NonNull View rootView) {
    // Look up each required child; break out on the first one that is missing.
    int id;
    // id carries the last ID tried. If avatar, icon and label resolve but arrow does not, the
    // message ends in "id/arrow" and the four later lookups are skipped.
    missingId: {
      id = R.id.avatar;
      RoundedImageView avatar = ViewBindings.findChildViewById(rootView, id);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.label;
      TextView label = ViewBindings.findChildViewById(rootView, id);
      if (label == null) {
        break missingId;
      }

      // This is not a lookup, so id still holds R.id.label here. The cast throws
      // ClassCastException for a root that is not a ConstraintLayout, before arrow is checked.
      ConstraintLayout row = (ConstraintLayout) rootView;

      id = R.id.arrow;
      ImageView rowArrow = ViewBindings.findChildViewById(rootView, id);
      if (rowArrow == null) {
        break missingId;
      }

      // row_content and row_trailing are searched from the root like every other child, so they
      // are found at any depth below it, not only as direct children.
      id = R.id.row_content;
      ConstraintLayout rowContent = ViewBindings.findChildViewById(rootView, id);
      if (rowContent == null) {
        break missingId;
      }

      id = R.id.row_leading;
      ImageView rowLeading = ViewBindings.findChildViewById(rootView, id);
      if (rowLeading == null) {
        break missingId;
      }

      id = R.id.row_trailing;
      ConstraintLayout rowTrailing = ViewBindings.findChildViewById(rootView, id);
      if (rowTrailing == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new ProfileRowBinding((ConstraintLayout) rootView, avatar, icon, label, row, rowArrow,
          rowContent, rowLeading, rowTrailing, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static ProfileRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProfileRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // addView attaches the row after inflation so bind always runs on the inflated row. With
    // attachToParent true, a null parent throws NullPointerException.
    View root = inflater.inflate(R.layout.profile_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
