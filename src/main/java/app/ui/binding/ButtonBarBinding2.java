/*
 * Binds the button_bar layout to typed final fields: a LinearLayout root holding two Button and
 * TextView pairs. Callers either inflate the layout through one of the two inflate overloads or
 * pass an existing root to bind. Both paths end in bind, which looks up each child by id and stops
 * at the first one that is absent. The constructor sets the fields once, and they never change
 * afterwards.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.dorrivan.kream.R;

public final class ButtonBarBinding2 implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final Button firstButton;

  @NonNull
  public final TextView firstLabel;

  @NonNull
  public final Button secondButton;

  @NonNull
  public final TextView secondLabel;

  public ButtonBarBinding2(@NonNull LinearLayout rootView, @NonNull Button firstButton,
      @NonNull TextView firstLabel, @NonNull Button secondButton, @NonNull TextView secondLabel) {
    this.rootView = rootView;
    this.firstButton = firstButton;
    this.firstLabel = firstLabel;
    this.secondButton = secondButton;
    this.secondLabel = secondLabel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and does not attach, so the caller must add getRoot() to a container
   * itself.
   */
  @NonNull
  public static ButtonBarBinding2 inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ButtonBarBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root's layout params are built for it. Attaching is always
    // false here and happens just below under the caller's flag, so a true flag needs a non-null
    // parent for addView.
    View root = inflater.inflate(R.layout.button_bar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ButtonBarBinding2 bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.firstButton;
      Button firstButton = (Button) ViewBindings.findChildViewById(rootView, id);
      if (firstButton == null) {
        break missingId;
      }

      id = R.id.firstLabel;
      TextView firstLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (firstLabel == null) {
        break missingId;
      }

      id = R.id.secondButton;
      Button secondButton = (Button) ViewBindings.findChildViewById(rootView, id);
      if (secondButton == null) {
        break missingId;
      }

      id = R.id.secondLabel;
      TextView secondLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (secondLabel == null) {
        break missingId;
      }

      // The cast requires the bound root to be a LinearLayout; any other root type throws
      // ClassCastException here.
      return new ButtonBarBinding2((LinearLayout) rootView, firstButton, firstLabel, secondButton,
          secondLabel);
    }
    // id still holds the last id tried. For example, a layout that lacks secondLabel produces a
    // message naming that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
