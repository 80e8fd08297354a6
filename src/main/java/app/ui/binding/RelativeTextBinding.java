/*
 * Binds a RelativeLayout root and its single message TextView, using the same inflate-then-bind
 * path as the larger bindings in this package.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.dorrivan.kream.R;

public final class RelativeTextBinding implements androidx.viewbinding.ViewBinding {
  @NonNull
  public final TextView messageText;

  @NonNull
  public final RelativeLayout root;

  public RelativeTextBinding(@NonNull RelativeLayout rootView, @NonNull TextView messageText) {
    this.root = rootView;
    this.messageText = messageText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return root;
  }

  @NonNull
  public static RelativeTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RelativeTextBinding inflate(@NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent true the parent must be non-null, since the root is added to it
    // explicitly.
    View root = inflater.inflate(R.layout.layout_relative_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RelativeTextBinding bind(@NonNull View rootView) {
      int id;
      // There is no break: if messageText is null, control simply falls out of the labeled block
      // with id still R.id.message_text for the message.
      missingId: {
        id = R.id.message_text;
        TextView messageText = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
        if (messageText != null) {
          // The root is cast only after the child is found, so a root that is not a RelativeLayout
          // throws ClassCastException here.
          return new RelativeTextBinding((RelativeLayout) rootView, messageText);
        }
      }
      // Reached when the required child view is missing.
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
