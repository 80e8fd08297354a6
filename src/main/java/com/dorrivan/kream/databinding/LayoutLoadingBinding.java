/*
 * Wraps the loading row: a LinearLayout root holding one placeholder view. The inflate overloads
 * inflate layout_loading unattached, optionally add it to the parent, and pass it to bind. bind
 * finds the placeholder or throws a NullPointerException naming its id.
 */
package com.dorrivan.kream.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.dorrivan.kream.R;

/**
 * Binds layout_loading, a portfolio row still loading: a grey placeholder.
 */
public final class LayoutLoadingBinding implements ViewBinding {
  @NonNull
  public final LinearLayout root;

  /**
   * The placeholder is typed as a plain View, so only View methods are available on it without a
   * cast.
   */
  @NonNull
  public final View placeholder;

  public LayoutLoadingBinding(@NonNull LinearLayout root, @NonNull View placeholder) {
    this.root = root;
    this.placeholder = placeholder;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static LayoutLoadingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutLoadingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The false argument keeps the inflater from attaching. With attachToParent true, the addView
    // below needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_loading, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutLoadingBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.placeholder;
      View placeholder = ViewBindings.findChildViewById(rootView, id);
      if (placeholder == null) {
        break missingId;
      }

      // This is reached only when the placeholder was found. The cast requires a LinearLayout
      // root.
      return new LayoutLoadingBinding((LinearLayout) rootView, placeholder);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
