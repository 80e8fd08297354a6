/*
 * Wraps the item_compose_view layout, whose root is a ComposeView, with no child lookups. inflate
 * creates the view detached with the parent's layout params and optionally adds it to the parent.
 * bind then casts it into the binding.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.viewbinding.ViewBinding;

import com.dorrivan.kream.R;

/**
 * Binds item_compose_view: a list row drawn by compose.
 */
public final class ItemComposeViewBinding implements ViewBinding {
  @NonNull
  public final ComposeView rootView;

  public ItemComposeViewBinding(@NonNull ComposeView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ComposeView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemComposeViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemComposeViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true requires a non-null parent, because attaching is done by addView on it.
    View root = inflater.inflate(R.layout.item_compose_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemComposeViewBinding bind(@NonNull View rootView) {
    // Any root other than a ComposeView fails this cast with ClassCastException.
    return new ItemComposeViewBinding((ComposeView) rootView);
  }
}
