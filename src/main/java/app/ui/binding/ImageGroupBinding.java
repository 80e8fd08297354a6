/*
 * Binds the image_group layout by inflating it directly into a caller-supplied parent and then
 * finding six required children beneath that parent. It has no standalone inflate. The root it
 * stores is whatever view reaches bind, which after inflateInto is the parent itself, so the root
 * is typed as plain View and is never cast. As in the other bindings here, a missing child ID
 * makes bind throw with that ID's resource name.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.dorrivan.kream.R;
import com.dorrivan.kream.ui.widget.RoundedImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ImageGroupBinding implements ViewBinding {
  @NonNull
  public final View root;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final RoundedImageView imageOne;

  @NonNull
  public final RoundedImageView imageTwo;

  @NonNull
  public final RoundedImageView imageThree;

  @NonNull
  public final TextView labelText;

  public ImageGroupBinding(@NonNull View root, @NonNull ImageView imageView,
      @NonNull TextView nameText, @NonNull RoundedImageView imageOne,
      @NonNull RoundedImageView imageTwo, @NonNull RoundedImageView imageThree,
      @NonNull TextView labelText) {
    this.root = root;
    this.imageView = imageView;
    this.nameText = nameText;
    this.imageOne = imageOne;
    this.imageTwo = imageTwo;
    this.imageThree = imageThree;
    this.labelText = labelText;
  }

  @Override
  @NonNull
  public View getRoot() {
    return root;
  }

  @NonNull
  public static ImageGroupBinding inflateInto(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // parent is mandatory because the layout is attached to it directly. The explicit check fails
    // fast with the argument name.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the inflated content to parent when parent is non-null.
    // The new views therefore sit inside parent, and bind searches from parent.
    inflater.inflate(R.layout.image_group, parent);
    return bind(parent);
  }

  @NonNull
  public static ImageGroupBinding bind(@NonNull View rootView) {
    int id;
    // Before each check, id is set to the ID about to be looked up. A break therefore leaves id
    // pointing at the first absent view in this order: image_view, name_text, image_one,
    // image_two, image_three, label_text.
    missingId: {
      id = R.id.image_view;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.name_text;
      TextView nameText = ViewBindings.findChildViewById(rootView, id);
      if (nameText == null) {
        break missingId;
      }

      id = R.id.image_one;
      RoundedImageView imageOne = ViewBindings.findChildViewById(rootView, id);
      if (imageOne == null) {
        break missingId;
      }

      id = R.id.image_two;
      RoundedImageView imageTwo = ViewBindings.findChildViewById(rootView, id);
      if (imageTwo == null) {
        break missingId;
      }

      id = R.id.image_three;
      RoundedImageView imageThree = ViewBindings.findChildViewById(rootView, id);
      if (imageThree == null) {
        break missingId;
      }

      id = R.id.label_text;
      TextView labelText = ViewBindings.findChildViewById(rootView, id);
      if (labelText == null) {
        break missingId;
      }

      // rootView is stored uncast, so any View that contains all six IDs is accepted as the root.
      return new ImageGroupBinding(rootView, imageView, nameText, imageOne, imageTwo, imageThree,
          labelText);
    }
    // The resource name, rather than the raw integer, is put into the exception so the missing
    // view can be identified.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
