/*
 * Gives the upload card's code typed fields for post_upload_card: a ConstraintLayout root, three
 * ImageViews, two TextViews and two plain View dividers. inflate reads the layout detached and
 * passes the root to bind, which fills every field by findViewById in constructor order. Only the
 * three-argument inflate exists.
 */
package com.dorrivan.kream.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.dorrivan.kream.R;

/**
 * Binds post_upload_card: one post being uploaded (PostUploadViewHolder) - its first image, the
 * author and the status, the progress line under the top line, and the retry and delete icons a
 * failed posting shows.
 */
public final class ImageCardBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView photoImage;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final TextView captionText;

  /**
   * Dividers are held as plain View, so only View methods are available on them without a cast.
   */
  @NonNull
  public final View topDivider;

  @NonNull
  public final View bottomDivider;

  @NonNull
  public final ImageView badgeImage;

  @NonNull
  public final ImageView iconImage;

  public ImageCardBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView photoImage,
      @NonNull TextView subtitleText, @NonNull TextView captionText, @NonNull View topDivider,
      @NonNull View bottomDivider, @NonNull ImageView badgeImage, @NonNull ImageView iconImage) {
    this.rootView = rootView;
    this.photoImage = photoImage;
    this.subtitleText = subtitleText;
    this.captionText = captionText;
    this.topDivider = topDivider;
    this.bottomDivider = bottomDivider;
    this.badgeImage = badgeImage;
    this.iconImage = iconImage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ImageCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent lends layout parameters only; attachToParent true requires a non-null parent for
    // addView.
    View root = inflater.inflate(R.layout.post_upload_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ImageCardBinding bind(@NonNull View rootView) {
    // Looks each view up with rootView.findViewById in the constructor's parameter order; the
    // generic return type lets each result fill its typed parameter, so swapping two ids of the
    // same type, such as topDivider and bottomDivider, would still compile.
    return new ImageCardBinding((ConstraintLayout) rootView,
        rootView.findViewById(R.id.photoImage), rootView.findViewById(R.id.subtitleText),
        rootView.findViewById(R.id.captionText), rootView.findViewById(R.id.topDivider),
        rootView.findViewById(R.id.bottomDivider), rootView.findViewById(R.id.badgeImage),
        rootView.findViewById(R.id.iconImage));
  }
}
