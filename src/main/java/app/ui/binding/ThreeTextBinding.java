/*
 * Binds the three_text layout's ConstraintLayout root and three TextViews. bind resolves
 * title_text, detail_text and value_text in that order, throws a NullPointerException naming the
 * first absent id, and otherwise returns the holder. The inflate overloads build the layout and
 * defer to bind.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorrivan.kream.R;

public final class ThreeTextBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final TextView labelView;

  /**
   * Set from the detail_text view, so it is not the view found by the value_text id.
   */
  @NonNull
  public final TextView valueView;

  /**
   * Holds the view found by value_text; code that wants that id's text reads statusView rather
   * than valueView.
   */
  @NonNull
  public final TextView statusView;

  public ThreeTextBinding(@NonNull ConstraintLayout root, @NonNull TextView labelView,
      @NonNull TextView valueView, @NonNull TextView statusView) {
    this.root = root;
    this.labelView = labelView;
    this.valueView = valueView;
    this.statusView = statusView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static ThreeTextBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.title_text;
      TextView labelView = ViewBindings.findChildViewById(rootView, id);
      if (labelView == null) {
        break missingId;
      }

      id = R.id.detail_text;
      TextView valueView = ViewBindings.findChildViewById(rootView, id);
      if (valueView == null) {
        break missingId;
      }

      id = R.id.value_text;
      TextView statusView = ViewBindings.findChildViewById(rootView, id);
      if (statusView == null) {
        break missingId;
      }

      // The ConstraintLayout cast runs only after all three lookups succeed, so a wrong root type
      // shows as ClassCastException rather than as a missing-id error.
      return new ThreeTextBinding((ConstraintLayout) rootView, labelView, valueView, statusView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static ThreeTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ThreeTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.three_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
