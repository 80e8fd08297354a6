/*
 * Wraps the image_text_item_icon layout with final references to its icon, title and subtitle
 * views. Callers either call inflate, which inflates the layout and then binds it, or call bind on
 * an already inflated root. bind resolves icon, then title, then subtitle. On the first null it
 * throws a NullPointerException carrying the resource name of that ID.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorrivan.kream.R;

import androidx.annotation.Nullable;

/**
 * Binds the imageTextItemIcon layout: a ConstraintLayout root with an icon, a title and a subtitle.
 */
public final class ImageTextItemBinding2 implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView subtitle;

  @NonNull
  public final TextView title;

  /**
   * The constructor takes title before subtitle, while the fields list subtitle first. bind passes
   * them in parameter order, so both TextViews must stay in this order.
   */
  public ImageTextItemBinding2(@NonNull ConstraintLayout root, @NonNull ImageView icon,
      @NonNull TextView title, @NonNull TextView subtitle) {
    this.root = root;
    this.icon = icon;
    this.subtitle = subtitle;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static ImageTextItemBinding2 inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ImageTextItemBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflater returns the item root rather than the parent.
    // Adding to the parent is done separately and only when asked, which requires parent to be
    // non-null.
    View root = inflater.inflate(R.layout.image_text_item_icon, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ImageTextItemBinding2 bind(@NonNull View root) {
    // A missing required view breaks out to the error below.
    int id;
    missingId: {
      // Setting id before each lookup keeps the failing ID available after break. For example,
      // with no title view, icon passes, id becomes R.id.title and the message names title.
      id = R.id.icon;
      ImageView icon = ViewBindings.findChildViewById(root, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(root, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.subtitle;
      TextView subtitle = ViewBindings.findChildViewById(root, id);
      if (subtitle == null) {
        break missingId;
      }

      // Throws ClassCastException if the root of imageTextItemIcon is not a ConstraintLayout.
      return new ImageTextItemBinding2((ConstraintLayout) root, icon, title, subtitle);
    }
    // If the ID has no name in these resources, getResourceName throws Resources.NotFoundException
    // instead.
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
