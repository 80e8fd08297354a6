/*
 * Binds the four_text layout, a ConstraintLayout holding four required TextViews. The inflate
 * overloads create the hierarchy and both route through bind. bind looks the text views up in a
 * fixed order, hidden_text1, hidden_text2, hidden_text3_received, hidden_text4_sent, and stops at
 * the first that is absent.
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

public final class FourTextBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final TextView hiddenText1;

  @NonNull
  public final TextView hiddenText2;

  @NonNull
  public final TextView hiddenText3Received;

  @NonNull
  public final TextView hiddenText4Sent;

  public FourTextBinding(@NonNull ConstraintLayout root, @NonNull TextView hiddenText1,
      @NonNull TextView hiddenText2, @NonNull TextView hiddenText3Received,
      @NonNull TextView hiddenText4Sent) {
    this.root = root;
    this.hiddenText1 = hiddenText1;
    this.hiddenText2 = hiddenText2;
    this.hiddenText3Received = hiddenText3Received;
    this.hiddenText4Sent = hiddenText4Sent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static FourTextBinding inflate(@NonNull LayoutInflater inflater) {
    // The returned root is detached until the caller adds it to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FourTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only for layout params; attaching needs attachToParent true and a non-null
    // parent.
    View root = inflater.inflate(R.layout.four_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FourTextBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view; a missing one is reported by its name.
    int id;
    // If, say, hidden_text2 is missing, id still holds R.id.hidden_text2 when the break fires,
    // hidden_text3_received and hidden_text4_sent are never searched, and the message names
    // hidden_text2.
    missingId: {
      id = R.id.hidden_text1;
      TextView hiddenText1 = ViewBindings.findChildViewById(rootView, id);
      if (hiddenText1 == null) {
        break missingId;
      }

      id = R.id.hidden_text2;
      TextView hiddenText2 = ViewBindings.findChildViewById(rootView, id);
      if (hiddenText2 == null) {
        break missingId;
      }

      id = R.id.hidden_text3_received;
      TextView hiddenText3Received = ViewBindings.findChildViewById(rootView, id);
      if (hiddenText3Received == null) {
        break missingId;
      }

      id = R.id.hidden_text4_sent;
      TextView hiddenText4Sent = ViewBindings.findChildViewById(rootView, id);
      if (hiddenText4Sent == null) {
        break missingId;
      }

      // The cast requires a ConstraintLayout root.
      return new FourTextBinding((ConstraintLayout) rootView, hiddenText1, hiddenText2,
          hiddenText3Received, hiddenText4Sent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
