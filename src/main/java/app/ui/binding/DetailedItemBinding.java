/*
 * Binds the detailed_item layout: inflate creates the tree, and bind collects a FrameLayout
 * container, an ImageView and three text views from under its ConstraintLayout root. Lookups run
 * title, container, subtitle, vendor, then image. The first absent ID stops binding with a
 * NullPointerException naming it, so a returned binding always has every field set.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.dorrivan.kream.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.annotation.Nullable;

public final class DetailedItemBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final FrameLayout container;

  /**
   * Looked up under R.id.image rather than an ID named after the field.
   */
  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView subTitleText;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView vendorText;

  /**
   * Constructor parameters follow the lookup order in bind, not the field order, so titleText
   * comes second and icon comes last.
   */
  public DetailedItemBinding(@NonNull ConstraintLayout root, @NonNull TextView titleText,
      @NonNull FrameLayout container, @NonNull TextView subTitleText,
      @NonNull TextView vendorText, @NonNull ImageView icon) {
    this.root = root;
    this.container = container;
    this.icon = icon;
    this.subTitleText = subTitleText;
    this.titleText = titleText;
    this.vendorText = vendorText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static DetailedItemBinding bind(@NonNull View rootView) {
    // Holds the last ID tried so the message after the block can name it.
    int id;
    // Leaves the block at the first missing child view so its ID can be reported.
    missingId: {
      id = R.id.detailTitleText;
      TextView titleText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.detailContainer;
      FrameLayout container = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.detailSubTitleText;
      TextView subTitleText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (subTitleText == null) {
        break missingId;
      }

      id = R.id.detailVendorText;
      TextView vendorText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (vendorText == null) {
        break missingId;
      }

      id = R.id.image;
      ImageView icon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      // Only reached after all five lookups succeed; a root that is not a ConstraintLayout throws
      // ClassCastException here.
      return new DetailedItemBinding((ConstraintLayout) rootView, titleText, container, subTitleText,
          vendorText, icon);
    }
    // Resolves the numeric ID to its resource name so the exception text shows a name, not a
    // number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static DetailedItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DetailedItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.detailed_item, parent, false);
    // With a null parent and attachToParent true, addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
