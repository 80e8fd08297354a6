/*
 * Wraps item_saved_divider, a layout with a single root view and no children to look up; inflate
 * creates it and bind stores it.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dorrivan.kream.R;

/**
 * Binds item_saved_divider: a divider row.
 */
public final class ItemSavedDividerBinding implements ViewBinding {
  @NonNull
  public final View rootView;

  public ItemSavedDividerBinding(@NonNull View rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSavedDividerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSavedDividerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that bind gets the layout root itself. Attaching, if requested, is
    // done by addView and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_saved_divider, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSavedDividerBinding bind(@NonNull View rootView) {
    // No cast is made, so any View is accepted as the root.
    return new ItemSavedDividerBinding(rootView);
  }
}
