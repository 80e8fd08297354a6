/*
 * Binds the label2 layout, whose root is the TextView itself, so rootView and label always hold
 * the same object. bind only checks for null and casts. getRootLabel hands back that same view.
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

public final class Label2Binding implements ViewBinding {
  @NonNull
  public final TextView rootView;

  @NonNull
  public final TextView label;

  public Label2Binding(@NonNull TextView rootView, @NonNull TextView label) {
    this.rootView = rootView;
    this.label = label;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static Label2Binding bind(@NonNull View rootView) {
    // Annotations alone do not reject null at run time, so this check throws a
    // NullPointerException that names the argument.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Any root that is not a TextView makes this cast throw ClassCastException.
    TextView label = (TextView) rootView;
    return new Label2Binding((TextView) rootView, label);
  }

  @NonNull
  public static Label2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static Label2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.label2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /** The customer-service detail reads the label under this name (ui/cs/detail). */
  @NonNull
  public TextView getRootLabel() {
    return label;
  }
}
