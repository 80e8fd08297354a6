/*
 * Holds typed references to the required children of the brand_item layout. bind creates it from
 * an existing view, and each inflate overload inflates the layout first and then calls bind. bind
 * checks each child in a fixed order and stops at the first one absent, so a returned binding
 * always has every field set.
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
import com.dorrivan.kream.ui.widget.BrandNameTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.annotation.Nullable;

public final class BrandItemBinding implements ViewBinding {
   @NonNull
   public final ConstraintLayout rootView;

   @NonNull
   public final BrandNameTextView brandName;

   @NonNull
   public final ImageView icon;

   @NonNull
   public final TextView label;

   public BrandItemBinding(@NonNull ConstraintLayout rootView,
       @NonNull TextView label, @NonNull ImageView icon, @NonNull BrandNameTextView brandName) {
     this.rootView = rootView;
     this.brandName = brandName;
     this.icon = icon;
     this.label = label;
  }

  @Override
   @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BrandItemBinding bind(@NonNull View rootView) {
    // Look up each required child; break out on the first one that is missing.
    int id;
    // id is reassigned before each lookup, so after a break it still names the one that failed:
    // with label_text found but arrow absent, the message ends in "id/arrow".
    missingId: {
      id = R.id.label_text;
      TextView label = ViewBindings.findChildViewById(rootView, id);
      if (label == null) {
        break missingId;
      }

      id = R.id.arrow;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.title;
      BrandNameTextView brandName = ViewBindings.findChildViewById(rootView, id);
      if (brandName == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a ConstraintLayout.
      return new BrandItemBinding((ConstraintLayout) rootView, label, icon, brandName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static BrandItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BrandItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is never attached during inflation. parent only supplies layout parameters, and
    // addView attaches the view afterwards, so attachToParent true with a null parent throws
    // NullPointerException there.
    View root = inflater.inflate(R.layout.brand_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
