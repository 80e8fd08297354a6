/*
 * Inflates card_loading_item_view and wraps its root frame, the only view it keeps; inflate parses
 * the layout and bind casts the result, so a root of another type fails with ClassCastException.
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
 * Binds card_loading_item_view: a loading card of the style-group list (StyleGroupFeedListFragment) (written from its callers).
 */
public final class CardLoadingItemViewBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  public CardLoadingItemViewBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * The one-argument form inflates with no parent, so the root gets no layout params from a
   * container and is left unattached.
   */
  @NonNull
  public static CardLoadingItemViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CardLoadingItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.card_loading_item_view, parent, false);
    // Inflation itself never attaches; the root is added here after the parent's layout params
    // were applied, and a true flag with a null parent throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CardLoadingItemViewBinding bind(@NonNull View rootView) {
    return new CardLoadingItemViewBinding((FrameLayout) rootView);
  }
}
