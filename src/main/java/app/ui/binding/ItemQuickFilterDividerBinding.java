/*
 * Wraps item_quick_filter_divider, a layout whose root is the only view kept. inflate creates it
 * with the parent's layout params and adds it to the parent only on request, and bind stores it.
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
 * Binds item_quick_filter_divider: the divider between quick filter chips.
 */
public final class ItemQuickFilterDividerBinding implements ViewBinding {
  @NonNull
  public final View rootView;

  public ItemQuickFilterDividerBinding(@NonNull View rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemQuickFilterDividerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemQuickFilterDividerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A non-null parent is needed when attachToParent is true, since addView is called on it.
    View root = inflater.inflate(R.layout.item_quick_filter_divider, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemQuickFilterDividerBinding bind(@NonNull View rootView) {
    // The root is kept as a plain View with no cast, so any view type is accepted.
    return new ItemQuickFilterDividerBinding(rootView);
  }
}
