/*
 * Wraps the inflated loading_social_search_item_view layout, whose root is a FrameLayout with no
 * child views bound. Both inflate overloads end in bind, which only casts the root, so a layout
 * whose root is not a FrameLayout fails there with a ClassCastException.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import com.dorrivan.kream.R;

/**
 * Binds loading_social_search_item_view: the style search's divider row (SearchAdapter) (written from its callers).
 */
public final class LoadingSocialSearchItemViewBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  public LoadingSocialSearchItemViewBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LoadingSocialSearchItemViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoadingSocialSearchItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false keeps the parent's layout params without adding the
    // view. The add happens below only when asked, so a null parent with attachToParent true
    // throws a NullPointerException.
    View root = inflater.inflate(R.layout.loading_social_search_item_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoadingSocialSearchItemViewBinding bind(@NonNull View rootView) {
    return new LoadingSocialSearchItemViewBinding((FrameLayout) rootView);
  }
}
