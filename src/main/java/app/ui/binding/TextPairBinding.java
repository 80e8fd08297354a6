/*
 * Binds a layout that is a single TextView, so one view serves as root, primaryText and the value
 * of getSecondaryText.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;

import androidx.viewbinding.ViewBinding;

public final class TextPairBinding implements ViewBinding {
  @NonNull
  public final TextView rootView;

  @NonNull
  public final TextView primaryText;

  public TextPairBinding(@NonNull TextView rootView, @NonNull TextView primaryText) {
    this.rootView = rootView;
    this.primaryText = primaryText;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static TextPairBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TextPairBinding inflate(@NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(com.dorrivan.kream.R.layout.text_pair, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TextPairBinding bind(@NonNull View rootView) {
    // Checked before the cast, so a null argument fails with a message naming rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    TextView textView = (TextView) rootView;
    // The same TextView is passed twice and no child lookup is made, so this layout never fails
    // with a missing-view error, only with ClassCastException if its root is not a TextView.
    return new TextPairBinding(textView, textView);
  }

  /** The customer-service detail reads the text under this name (ui/cs/detail). */
  @NonNull
  public TextView getSecondaryText() {
    // Returns the same object as primaryText and getRoot, so text set through one name shows
    // through the others.
    return primaryText;
  }
}
