/*
 * Wraps the caption layout, whose root is itself the TextView. bind therefore needs no child
 * lookups: it casts the root once and stores it both as rootView and as caption, so the two fields
 * always refer to the same object.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.dorrivan.kream.R;

import androidx.viewbinding.ViewBinding;
import androidx.annotation.Nullable;

public final class CaptionBinding implements ViewBinding {
  @NonNull
  public final TextView rootView;

  @NonNull
  public final TextView caption;

  public CaptionBinding(@NonNull TextView rootView, @NonNull TextView caption) {
    this.rootView = rootView;
    this.caption = caption;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static CaptionBinding bind(@NonNull View rootView) {
    // The annotation does not stop a null at run time, so this explicit check throws a
    // NullPointerException whose message names the argument.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any other view type throws ClassCastException here.
    TextView caption = (TextView) rootView;
    return new CaptionBinding((TextView) rootView, caption);
  }

  @NonNull
  public static CaptionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CaptionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.caption, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
