/*
 * Binds a layout whose only element is a TextView; bind null-checks the root and casts it, and the
 * same view fills both fields.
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

public final class RowTwolineBinding implements ViewBinding {
  @NonNull
  public final TextView rootView;

  /**
   * Same object as rootView, since bind passes the one root view for both fields.
   */
  @NonNull
  public final TextView firstTextView;

  public RowTwolineBinding(@NonNull TextView rootView, @NonNull TextView firstTextView) {
    this.rootView = rootView;
    this.firstTextView = firstTextView;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static RowTwolineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowTwolineBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.row_twoline, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowTwolineBinding bind(@NonNull View rootView) {
    // Without this check, a null root would pass the cast below and be stored in both fields.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a TextView throws ClassCastException here.
    TextView firstTextView = (TextView) rootView;
    return new RowTwolineBinding((TextView) rootView, firstTextView);
  }
}
