/*
 * Binds the info_row layout: a LinearLayout root holding four text views and a divider. bind looks
 * up each child by id in a fixed order and builds the holder only once all five are found. The
 * first missing one ends the search with a NullPointerException naming that id, and both inflate
 * overloads end in bind, so they fail the same way.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.dorrivan.kream.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.annotation.Nullable;

public final class InfoRowBinding implements ViewBinding {
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final TextView labelText;

  @NonNull
  public final TextView valueText;

  @NonNull
  public final TextView subLabelText;

  @NonNull
  public final View divider;

  @NonNull
  public final TextView actionText;

  public InfoRowBinding(@NonNull LinearLayout root, @NonNull TextView labelText,
      @NonNull TextView valueText, @NonNull TextView subLabelText, @NonNull View divider,
      @NonNull TextView actionText) {
    this.root = root;
    this.labelText = labelText;
    this.valueText = valueText;
    this.subLabelText = subLabelText;
    this.divider = divider;
    this.actionText = actionText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static InfoRowBinding inflate(@NonNull LayoutInflater inflater) {
    return InfoRowBinding.inflate(inflater, null, false);
  }

  @NonNull
  public static InfoRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.info_row, parent, false);
    // The view is inflated unattached and added by hand so that bind always receives the row
    // itself and not parent. With attachToParent true, parent must be non-null because addView is
    // called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InfoRowBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to the error below.
    int id;
    // id is set before each lookup, so on a break it still holds the id that was not found. For
    // example, if value_text is absent but label_text was found, id equals R.id.value_text and
    // that name goes into the message.
    missingId: {
      id = R.id.label_text;
      TextView labelText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (labelText == null) {
        break missingId;
      }

      id = R.id.value_text;
      TextView valueText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (valueText == null) {
        break missingId;
      }

      id = R.id.sub_label_text;
      TextView subLabelText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (subLabelText == null) {
        break missingId;
      }

      id = R.id.divider;
      // divider is kept as a plain View, so its layout element may be of any View type.
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.action_text;
      TextView actionText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (actionText == null) {
        break missingId;
      }

      return new InfoRowBinding((LinearLayout) rootView, labelText, valueText, subLabelText, divider,
          actionText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
