/*
 * Wraps an item_album_brand_footer layout whose only bound view is its FrameLayout root. inflate
 * builds the view with the parent's layout params and attaches it only on request. It then hands
 * the view to bind, which does no child lookups and only casts.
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
 * Binds item_album_brand_footer: the footer row of a profile's post list.
 */
public final class ItemAlbumBrandFooterBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  public ItemAlbumBrandFooterBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAlbumBrandFooterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAlbumBrandFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps inflation from attaching. parent must be non-null whenever
    // attachToParent is true, since addView is called on it.
    View root = inflater.inflate(R.layout.item_album_brand_footer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAlbumBrandFooterBinding bind(@NonNull View rootView) {
    // A root that is not a FrameLayout fails here with ClassCastException.
    return new ItemAlbumBrandFooterBinding((FrameLayout) rootView);
  }
}
