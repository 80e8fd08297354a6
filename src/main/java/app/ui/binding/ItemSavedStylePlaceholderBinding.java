/*
 * Wraps item_saved_style_placeholder, a FrameLayout with no children bound by id. inflate builds
 * the view tree, and bind casts its root into the only field.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dorrivan.kream.R;

/**
 * Binds item_saved_style_placeholder: a style cell placeholder while loading.
 */
public final class ItemSavedStylePlaceholderBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  public ItemSavedStylePlaceholderBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSavedStylePlaceholderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSavedStylePlaceholderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used for layout params only. attachToParent true needs a non-null parent, since
    // addView below is called on it.
    View root = inflater.inflate(R.layout.item_saved_style_placeholder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSavedStylePlaceholderBinding bind(@NonNull View rootView) {
    // Throws ClassCastException when the root is not a FrameLayout.
    return new ItemSavedStylePlaceholderBinding((FrameLayout) rootView);
  }
}
