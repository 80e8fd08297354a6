/*
 * Wraps item_social_for_you_empty, whose root is a LinearLayout with no child views looked up. Its
 * constructor is private, so bind, called alone or through the inflate overloads, is the only way
 * to get an instance.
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
 * Binds the item_social_for_you_empty layout: the home cards' empty state when no card is recommended (no views bound).
 */
public final class ItemSocialForYouEmptyBinding implements ViewBinding {
  /**
   * Readable only through getRoot, since the field is private.
   */
  @NonNull
  private final LinearLayout rootView;

  private ItemSocialForYouEmptyBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSocialForYouEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSocialForYouEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_social_for_you_empty, parent, false);
    // attachToParent true with a null parent throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSocialForYouEmptyBinding bind(@NonNull View rootView) {
    // Casting fails with ClassCastException if the root is not a LinearLayout.
    return new ItemSocialForYouEmptyBinding((LinearLayout) rootView);
  }
}
