/*
 * Inflates item_edit_tag_image and finds its image view under the root frame; inflate, which here
 * always takes a parent argument, parses the layout and hands the root to bind. A missing image
 * view throws a NullPointerException naming imageView.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorrivan.kream.R;

/**
 * Binds item_edit_tag_image: a page of the post tag editor, its image (written from EditTagFragment).
 */
public final class ItemEditTagImageBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final ImageView imageView;

  public ItemEditTagImageBinding(@NonNull FrameLayout rootView, @NonNull ImageView imageView) {
    this.rootView = rootView;
    this.imageView = imageView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * There is no one-argument inflate here; callers pass a parent, which may be null only when
   * attachToParent is false.
   */
  @NonNull
  public static ItemEditTagImageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_edit_tag_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemEditTagImageBinding bind(@NonNull View rootView) {
    // A single lookup needs no labeled block: the id is checked directly and reported if absent.
    int id = R.id.imageView;
    ImageView imageView = ViewBindings.findChildViewById(rootView, id);
    if (imageView == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
    return new ItemEditTagImageBinding((FrameLayout) rootView, imageView);
  }
}
