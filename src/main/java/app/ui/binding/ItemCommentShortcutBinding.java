/*
 * Wraps the item_comment_shortcut layout, whose root is a single TextView. The constructor and the
 * field are private, so the binding can only be obtained through inflate or bind, and callers read
 * the view through getRoot.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import com.dorrivan.kream.R;

/**
 * Binds the item_comment_shortcut layout: one quick-reply chip, a TextView root (no child views).
 */
public final class ItemCommentShortcutBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  private ItemCommentShortcutBinding(@NonNull TextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCommentShortcutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCommentShortcutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only lends layout params here. Attaching, when requested, is the addView call below
    // and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_comment_shortcut, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCommentShortcutBinding bind(@NonNull View rootView) {
    // The root must itself be a TextView, or this cast throws ClassCastException.
    return new ItemCommentShortcutBinding((TextView) rootView);
  }
}
