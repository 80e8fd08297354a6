/*
 * Wraps cs_issue_photo_item, a layout that is a single ImageView, so the binding's root is the
 * only view it holds. inflate builds the view and hands it to bind, which casts it without any id
 * lookup.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dorrivan.kream.R;

/**
 * Binds cs_issue_photo_item: one photo of a customer-service issue (written from CsIssueDetailFragment).
 */
public final class PhotoItemBinding implements ViewBinding {
  @NonNull
  public final ImageView rootView;

  public PhotoItemBinding(@NonNull ImageView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static PhotoItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PhotoItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, only supplies layout params here; adding to it is left to the
    // attachToParent check.
    View root = inflater.inflate(R.layout.cs_issue_photo_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PhotoItemBinding bind(@NonNull View rootView) {
    return new PhotoItemBinding((ImageView) rootView);
  }
}
