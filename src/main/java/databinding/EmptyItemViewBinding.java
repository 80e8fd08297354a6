/*
 * Inflates empty_item_view and finds its title, button and a clickable view by id under the root
 * LinearLayout; inflate goes through bind, which fails with a NullPointerException naming the
 * first of the three that is missing. Callers get all four views or an exception.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.dorrivan.kream.R;

/**
 * Binds empty_item_view: the style search's empty result (SearchAdapter): its message and button (written from its callers).
 */
public final class EmptyItemViewBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView button;

  @NonNull
  public final View emptyClickable;

  public EmptyItemViewBinding(@NonNull LinearLayout rootView, @NonNull TextView title, @NonNull TextView button, @NonNull View emptyClickable) {
    this.rootView = rootView;
    this.title = title;
    this.button = button;
    this.emptyClickable = emptyClickable;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EmptyItemViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EmptyItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives the root layout params that fit that
    // parent; it is attached below only on request.
    View root = inflater.inflate(R.layout.empty_item_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EmptyItemViewBinding bind(@NonNull View rootView) {
    int id;
    // The checks run in the order title, button, empty_clickable, and id keeps the last one tried,
    // so if title and button are found but empty_clickable is not, the message names
    // empty_clickable. A break skips the return and falls through to the throw.
    missingId: {
      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }
      id = R.id.button;
      TextView button = ViewBindings.findChildViewById(rootView, id);
      if (button == null) {
        break missingId;
      }
      id = R.id.empty_clickable;
      View emptyClickable = ViewBindings.findChildViewById(rootView, id);
      if (emptyClickable == null) {
        break missingId;
      }
      return new EmptyItemViewBinding((LinearLayout) rootView, title, button, emptyClickable);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
