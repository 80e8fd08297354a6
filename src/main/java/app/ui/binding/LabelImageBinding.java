/*
 * Binds label_image_layout, whose LinearLayout root holds a label TextView and a
 * RoundedSquareImageView. Both inflate overloads end in bind. bind tries labelTextId and then
 * labelSquareImageId, returns only when both resolve, and otherwise throws naming the first that
 * failed.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorrivan.kream.ui.widget.RoundedSquareImageView;

public final class LabelImageBinding implements ViewBinding {
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final TextView textView;

  @NonNull
  public final RoundedSquareImageView squareImage;

  public LabelImageBinding(@NonNull LinearLayout root, @NonNull TextView textView,
      @NonNull RoundedSquareImageView squareImage) {
    this.root = root;
    this.textView = textView;
    this.squareImage = squareImage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static LabelImageBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the root is neither attached nor given parent-based layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LabelImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(com.dorrivan.kream.R.layout.label_image_layout, parent, false);
    // A true attachToParent needs a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LabelImageBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = com.dorrivan.kream.R.id.labelTextId;
      TextView textView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      id = com.dorrivan.kream.R.id.labelSquareImageId;
      RoundedSquareImageView squareImage = (RoundedSquareImageView) ViewBindings.findChildViewById(rootView, id);
      if (squareImage == null) {
        break missingId;
      }

      // Casting the root to LinearLayout means binding any other root type throws
      // ClassCastException even when both children are present.
      return new LabelImageBinding((LinearLayout) rootView, textView, squareImage);
    }
    // Runs only after a break, when id holds the last id tried; for example, a present labelTextId
    // but absent labelSquareImageId reports labelSquareImageId.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
