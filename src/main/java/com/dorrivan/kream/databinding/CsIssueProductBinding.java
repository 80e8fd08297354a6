/*
 * Holds typed references to the image and three text views of cs_issue_product, the section that
 * CsIssueDetailFragmentBinding.bind binds from the view with id product_binding. bind resolves
 * each id only among rootView's descendants, so these ids can repeat elsewhere in the detail
 * layout without clashing here.
 */
package com.dorrivan.kream.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.dorrivan.kream.R;

/**
 * Binds cs_issue_product: the product an issue names, on its detail (written from CsIssueDetailFragment).
 */
public final class CsIssueProductBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView image;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final TextView detailText;

  public CsIssueProductBinding(@NonNull LinearLayout rootView, @NonNull ImageView image, @NonNull TextView titleText, @NonNull TextView subtitleText, @NonNull TextView detailText) {
    this.rootView = rootView;
    this.image = image;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.detailText = detailText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CsIssueProductBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CsIssueProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is true, parent must be non-null because the root is added to it right
    // after inflation.
    View root = inflater.inflate(R.layout.cs_issue_product, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CsIssueProductBinding bind(@NonNull View rootView) {
    // The first view missing from the layout is reported by its id.
    int id;
    // Checks run in the order image, title_text, subtitle_text, detail_text. The first absent one
    // ends the block and is the one named in the thrown message.
    missingId: {
      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }
      id = R.id.title_text;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }
      id = R.id.subtitle_text;
      TextView subtitleText = ViewBindings.findChildViewById(rootView, id);
      if (subtitleText == null) {
        break missingId;
      }
      id = R.id.detail_text;
      TextView detailText = ViewBindings.findChildViewById(rootView, id);
      if (detailText == null) {
        break missingId;
      }

      // Reached only when all four views were found. The cast throws ClassCastException if the
      // root is not a LinearLayout.
      return new CsIssueProductBinding((LinearLayout) rootView, image, titleText, subtitleText, detailText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
