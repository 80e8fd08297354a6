/*
 * Holds the sixteen views of the layout R.layout.c2: a ConstraintLayout root and fifteen children
 * of image, text, layout and custom widget types. Callers reach the three-argument inflate
 * directly, through the one-argument overload, or through inflateWithParent, and it then calls
 * bind; bind can also take a root built elsewhere. bind checks the fifteen ids one after another
 * and either builds the holder with every field set or throws for the first id not found, so it
 * never returns a partly filled holder.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorrivan.kream.R;
import com.dorrivan.kream.ui.widget.BrandNameTextView;
import com.dorrivan.kream.ui.widget.ProductBadgeView;
import com.dorrivan.kream.ui.widget.RoundedSquareImageView;
import com.dorrivan.kream.ui.widget.TagItemView;

/**
 * This class holds a reference to the view created from the XML layout file.
 */
public final class ProductItemBinding3 implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView image;

  @NonNull
  public final ProductBadgeView badge;

  @NonNull
  public final BrandNameTextView brandName;

  @NonNull
  public final LinearLayout infoLayout;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView subtitle;

  @NonNull
  public final TextView price;

  @NonNull
  public final RoundedSquareImageView thumbnail;

  @NonNull
  public final TextView label;

  @NonNull
  public final ConstraintLayout detailLayout;

  @NonNull
  public final TextView discount;

  @NonNull
  public final TextView originalPrice;

  @NonNull
  public final TagItemView tag;

  @NonNull
  public final TextView status;

  @NonNull
  public final ImageView icon;

  /**
   * Arguments follow the same order as the lookups in bind; the constructor stores them without
   * checks, so a direct caller must pass non-null views itself.
   */
  public ProductItemBinding3(@NonNull ConstraintLayout rootView, @NonNull ImageView image,
      @NonNull ProductBadgeView badge, @NonNull BrandNameTextView brandName,
      @NonNull LinearLayout infoLayout, @NonNull TextView title, @NonNull TextView subtitle,
      @NonNull TextView price, @NonNull RoundedSquareImageView thumbnail, @NonNull TextView label,
      @NonNull ConstraintLayout detailLayout, @NonNull TextView discount,
      @NonNull TextView originalPrice, @NonNull TagItemView tag, @NonNull TextView status,
      @NonNull ImageView icon) {
    this.rootView = rootView;
    this.image = image;
    this.badge = badge;
    this.brandName = brandName;
    this.infoLayout = infoLayout;
    this.title = title;
    this.subtitle = subtitle;
    this.price = price;
    this.thumbnail = thumbnail;
    this.label = label;
    this.detailLayout = detailLayout;
    this.discount = discount;
    this.originalPrice = originalPrice;
    this.tag = tag;
    this.status = status;
    this.icon = icon;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /** inflate under the name the home collection's card row factory calls it by. */
  @NonNull
  public static ProductItemBinding3 inflateWithParent(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Delegates unchanged, so the same rules hold: attachToParent true requires a non-null parent.
    return inflate(inflater, parent, attachToParent);
  }

  @NonNull
  public static ProductItemBinding3 inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no parent to build layout params from, and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProductItemBinding3 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False keeps the returned view as the layout's root instead of parent; attaching, if asked
    // for, is done by hand just below.
    View root = inflater.inflate(R.layout.c2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProductItemBinding3 bind(@NonNull View rootView) {
    int id;
    // The lookups run in this fixed order and each sets id first; e.g. if the first seven succeed
    // and R.id.M9 is not found, the break leaves id at R.id.M9 and the remaining seven are never
    // searched.
    missingId: {
      id = R.id.P2;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.s3;
      ProductBadgeView badge = ViewBindings.findChildViewById(rootView, id);
      if (badge == null) {
        break missingId;
      }

      id = R.id.a4;
      BrandNameTextView brandName = ViewBindings.findChildViewById(rootView, id);
      if (brandName == null) {
        break missingId;
      }

      id = R.id.H6;
      LinearLayout infoLayout = ViewBindings.findChildViewById(rootView, id);
      if (infoLayout == null) {
        break missingId;
      }

      id = R.id.I6;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.J6;
      TextView subtitle = ViewBindings.findChildViewById(rootView, id);
      if (subtitle == null) {
        break missingId;
      }

      id = R.id.l7;
      TextView price = ViewBindings.findChildViewById(rootView, id);
      if (price == null) {
        break missingId;
      }

      id = R.id.M9;
      // The lookup matches by id only and the result is cast to RoundedSquareImageView on
      // assignment, so a view of another type under this id throws ClassCastException instead of
      // taking the missing-id path.
      RoundedSquareImageView thumbnail = ViewBindings.findChildViewById(rootView, id);
      if (thumbnail == null) {
        break missingId;
      }

      id = R.id.Xd;
      TextView label = ViewBindings.findChildViewById(rootView, id);
      if (label == null) {
        break missingId;
      }

      id = R.id.Yd;
      ConstraintLayout detailLayout = ViewBindings.findChildViewById(rootView, id);
      if (detailLayout == null) {
        break missingId;
      }

      id = R.id.Zd;
      TextView discount = ViewBindings.findChildViewById(rootView, id);
      if (discount == null) {
        break missingId;
      }

      id = R.id.Le;
      TextView originalPrice = ViewBindings.findChildViewById(rootView, id);
      if (originalPrice == null) {
        break missingId;
      }

      id = R.id.Bf;
      TagItemView tag = ViewBindings.findChildViewById(rootView, id);
      if (tag == null) {
        break missingId;
      }

      id = R.id.sg;
      TextView status = ViewBindings.findChildViewById(rootView, id);
      if (status == null) {
        break missingId;
      }

      id = R.id.xl;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      // Reached only when all fifteen lookups succeed; the root cast requires a ConstraintLayout.
      return new ProductItemBinding3((ConstraintLayout) rootView, image, badge, brandName,
          infoLayout, title, subtitle, price, thumbnail, label, detailLayout, discount,
          originalPrice, tag, status, icon);
    }
    // Reached only through a break, so id is the first one not found and the message names it by
    // its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
