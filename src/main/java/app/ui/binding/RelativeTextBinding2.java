/*
 * Binds the relative_text layout: a RelativeLayout root holding three TextViews and an ImageView.
 * inflate turns the layout into a tree and hands its root to bind. bind looks up the four children
 * in order and throws with the resource name of the first missing one. Otherwise it returns a
 * holder whose final fields expose each view.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.dorrivan.kream.R;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.annotation.Nullable;

public final class RelativeTextBinding2 implements ViewBinding {
  @NonNull
  public final RelativeLayout root;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final ImageView iconImage;

  @NonNull
  public final TextView actionText;

  public RelativeTextBinding2(@NonNull RelativeLayout root, @NonNull TextView titleText,
      @NonNull TextView subtitleText, @NonNull ImageView iconImage, @NonNull TextView actionText) {
    this.root = root;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.iconImage = iconImage;
    this.actionText = actionText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return root;
  }

  @NonNull
  public static RelativeTextBinding2 inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RelativeTextBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the layout's own root is bound. Attaching is a separate step that
    // only runs when requested and requires a non-null parent.
    View root = inflater.inflate(R.layout.relative_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RelativeTextBinding2 bind(@NonNull View rootView) {
    int id;
    // id is updated before every lookup, so the error path after the block knows which view was
    // missing first: heading_text, subtitle_text, icon_image, then action_text.
    missingId: {
      id = R.id.heading_text;
      // The titleText field is filled from the heading_text ID, so the field name and the layout
      // ID differ.
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.subtitle_text;
      TextView subtitleText = ViewBindings.findChildViewById(rootView, id);
      if (subtitleText == null) {
        break missingId;
      }

      id = R.id.icon_image;
      ImageView iconImage = ViewBindings.findChildViewById(rootView, id);
      if (iconImage == null) {
        break missingId;
      }

      id = R.id.action_text;
      TextView actionText = ViewBindings.findChildViewById(rootView, id);
      if (actionText == null) {
        break missingId;
      }

      // All four children are present here. The cast throws ClassCastException if the root is not
      // a RelativeLayout.
      return new RelativeTextBinding2((RelativeLayout) rootView, titleText, subtitleText, iconImage,
          actionText);
    }
    // Reports the missing view by resource name rather than by its numeric ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
