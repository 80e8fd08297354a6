/*
 * Binds R.layout.tag: a ConstraintLayout holding an image, two TagItemViews, and three TextViews
 * for title, subtitle and counter. bind looks the six children up in a fixed order and throws on
 * the first absent ID, reporting its resource name. When all six are found, it passes them to the
 * constructor in that order.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorrivan.kream.R;
import com.dorrivan.kream.ui.widget.RoundedImageView;
import com.dorrivan.kream.ui.widget.TagItemView;

public final class TagBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView counter;

  @NonNull
  public final RoundedImageView image;

  /**
   * Looked up under R.id.shop_tag. It has the same type as tag, which uses R.id.tag.
   */
  @NonNull
  public final TagItemView shopTag;

  @NonNull
  public final TextView subtitle;

  @NonNull
  public final TagItemView tag;

  @NonNull
  public final TextView title;

  /**
   * The arguments must stay in bind's lookup order. tag and shopTag share a type, as do title,
   * subtitle and counter, so a reordering compiles but binds the wrong views.
   */
  public TagBinding(@NonNull ConstraintLayout rootView, @NonNull RoundedImageView image,
      @NonNull TagItemView tag, @NonNull TextView title, @NonNull TextView subtitle,
      @NonNull TextView counter, @NonNull TagItemView shopTag) {
    this.rootView = rootView;
    this.image = image;
    this.tag = tag;
    this.title = title;
    this.subtitle = subtitle;
    this.counter = counter;
    this.shopTag = shopTag;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TagBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated unattached so that bind gets its root. Attaching afterwards requires
    // a non-null parent.
    View root = inflater.inflate(R.layout.tag, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TagBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.image;
      RoundedImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.tag;
      TagItemView tag = ViewBindings.findChildViewById(rootView, id);
      if (tag == null) {
        break missingId;
      }

      // title is looked up under R.id.label.
      id = R.id.label;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // subtitle is looked up under R.id.tag_subtitle.
      id = R.id.tag_subtitle;
      TextView subtitle = ViewBindings.findChildViewById(rootView, id);
      if (subtitle == null) {
        break missingId;
      }

      id = R.id.counter;
      TextView counter = ViewBindings.findChildViewById(rootView, id);
      if (counter == null) {
        break missingId;
      }

      id = R.id.shop_tag;
      TagItemView shopTag = ViewBindings.findChildViewById(rootView, id);
      if (shopTag == null) {
        break missingId;
      }

      // Reached only when all six lookups succeeded. The root is cast unchecked to
      // ConstraintLayout.
      return new TagBinding((ConstraintLayout) rootView, image, tag, title, subtitle, counter,
          shopTag);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
