/*
 * Wraps the views of the empty_state layout in typed fields. inflate builds the tree and hands its
 * root to bind, which looks up each required child and throws before constructing the binding if
 * one is absent.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.annotation.Nullable;

import com.dorrivan.kream.R;

public final class EmptyStateBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final FrameLayout container;

  @NonNull
  public final TextView messageText;

  public EmptyStateBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout container,
      @NonNull TextView messageText) {
    this.rootView = rootView;
    this.container = container;
    this.messageText = messageText;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EmptyStateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EmptyStateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here, and attachment is left to the addView below.
    // When attachToParent is true, parent must be non-null or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.empty_state, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EmptyStateBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // container is the root itself, so it is the same object as rootView. If the root is not a
      // FrameLayout, the cast throws ClassCastException before any id lookup.
      FrameLayout container = (FrameLayout) rootView;

      id = R.id.message_text;
      TextView messageText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (messageText == null) {
        break missingId;
      }

      return new EmptyStateBinding((FrameLayout) rootView, container, messageText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
