/*
 * Wraps item_saved_bottom_space, whose root is a Space with no child views, so bind only casts the
 * root and both inflate overloads end there.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dorrivan.kream.R;

/**
 * Binds item_saved_bottom_space: the space below the list.
 */
public final class ItemSavedBottomSpaceBinding implements ViewBinding {
  @NonNull
  public final Space rootView;

  public ItemSavedBottomSpaceBinding(@NonNull Space rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public Space getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSavedBottomSpaceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSavedBottomSpaceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent, if given, only supplies layout params. Attaching happens at addView, which throws
    // NullPointerException when attachToParent is true and parent is null.
    View root = inflater.inflate(R.layout.item_saved_bottom_space, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSavedBottomSpaceBinding bind(@NonNull View rootView) {
    // Any root other than a Space throws ClassCastException.
    return new ItemSavedBottomSpaceBinding((Space) rootView);
  }
}
