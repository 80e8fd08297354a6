/*
 * Binds R.layout.shimmer, whose root is a ShimmerFrameLayout from the Facebook shimmer library
 * wrapping a title, an avatar, a thumbnail and a caption. inflate produces that root and bind
 * looks up the four children in order. bind throws on the first absent ID, reporting it by
 * resource name, or otherwise builds the binding.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.dorrivan.kream.R;
import com.dorrivan.kream.ui.widget.RoundedImageView;

public final class ShimmerBinding3 implements ViewBinding {
  @NonNull
  public final ShimmerFrameLayout rootView;

  /**
   * Looked up under R.id.avatar. avatar and thumbnail share the RoundedImageView type.
   */
  @NonNull
  public final RoundedImageView avatar;

  /**
   * Looked up under R.id.label.
   */
  @NonNull
  public final TextView caption;

  /**
   * Looked up under R.id.image.
   */
  @NonNull
  public final RoundedImageView thumbnail;

  /**
   * Looked up under R.id.shimmer_title.
   */
  @NonNull
  public final TextView title;

  /**
   * The parameter order, title, avatar, thumbnail and caption, matches bind's lookups. avatar and
   * thumbnail have the same type, so swapping them compiles unnoticed.
   */
  public ShimmerBinding3(@NonNull ShimmerFrameLayout rootView, @NonNull TextView title,
      @NonNull RoundedImageView avatar, @NonNull RoundedImageView thumbnail,
      @NonNull TextView caption) {
    this.rootView = rootView;
    this.title = title;
    this.avatar = avatar;
    this.thumbnail = thumbnail;
    this.caption = caption;
  }

  @Override
  @NonNull
  public ShimmerFrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShimmerBinding3 inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShimmerBinding3 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false so that bind gets the layout's root. When attachToParent is
    // true, parent must not be null.
    View root = inflater.inflate(R.layout.shimmer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShimmerBinding3 bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.shimmer_title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.avatar;
      RoundedImageView avatar = ViewBindings.findChildViewById(rootView, id);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.image;
      RoundedImageView thumbnail = ViewBindings.findChildViewById(rootView, id);
      if (thumbnail == null) {
        break missingId;
      }

      id = R.id.label;
      TextView caption = ViewBindings.findChildViewById(rootView, id);
      if (caption == null) {
        break missingId;
      }

      // The root must be a ShimmerFrameLayout, or this unchecked cast throws ClassCastException.
      return new ShimmerBinding3((ShimmerFrameLayout) rootView, title, avatar, thumbnail, caption);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
