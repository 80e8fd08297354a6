/*
 * Wraps the image_root layout, whose root view is itself an ImageView. inflate produces the view
 * and bind casts it into the binding, with no child lookups.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.dorrivan.kream.R;
import androidx.viewbinding.ViewBinding;
import androidx.annotation.Nullable;

public final class ImageRootBinding implements ViewBinding {
  @NonNull
  public final ImageView root;

  public ImageRootBinding(@NonNull ImageView root) {
    this.root = root;
  }

  @Override
  @NonNull
  public ImageView getRoot() {
    return root;
  }

  @NonNull
  public static ImageRootBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ImageRootBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so the ImageView itself is returned. When attachToParent is true,
    // it is added to parent afterwards, which then must not be null.
    View root = inflater.inflate(R.layout.image_root, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ImageRootBinding bind(@NonNull View rootView) {
    // Rejects null before the cast, since casting null would pass silently and store null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the root is not an ImageView.
    return new ImageRootBinding((ImageView) rootView);
  }
}
