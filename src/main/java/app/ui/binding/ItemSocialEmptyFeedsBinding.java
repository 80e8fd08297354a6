/*
 * Wraps item_social_empty_feeds, a LinearLayout root with no bound children. The constructor is
 * private, so instances come only from bind, called directly or through either inflate overload.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import com.dorrivan.kream.R;

/**
 * Binds the item_social_empty_feeds layout: the home cards' empty state when the feed has no posts (no views bound).
 */
public final class ItemSocialEmptyFeedsBinding implements ViewBinding {
  /**
   * Private, unlike the root fields of the other bindings here; callers reach the root through
   * getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  private ItemSocialEmptyFeedsBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSocialEmptyFeedsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSocialEmptyFeedsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so that bind receives the layout root; parent only supplies layout params.
    View root = inflater.inflate(R.layout.item_social_empty_feeds, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSocialEmptyFeedsBinding bind(@NonNull View rootView) {
    // Any root other than a LinearLayout throws ClassCastException.
    return new ItemSocialEmptyFeedsBinding((LinearLayout) rootView);
  }
}
