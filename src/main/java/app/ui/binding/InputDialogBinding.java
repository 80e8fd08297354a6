/*
 * Binds the input_dialog layout: a CoordinatorLayout root that holds an InputBox and two Buttons.
 * inflate creates the tree and hands its root to bind. bind finds the three required children by
 * ID and, if any is absent, fails with that ID's resource name.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.dorrivan.kream.R;
import com.dorrivan.kream.ui.widget.InputBox;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.annotation.Nullable;

public final class InputDialogBinding implements ViewBinding {
  @NonNull
  public final CoordinatorLayout root;

  @NonNull
  public final InputBox inputBox;

  @NonNull
  public final Button firstButton;

  @NonNull
  public final Button secondButton;

  public InputDialogBinding(@NonNull CoordinatorLayout root, @NonNull InputBox inputBox,
      @NonNull Button firstButton, @NonNull Button secondButton) {
    this.root = root;
    this.inputBox = inputBox;
    this.firstButton = firstButton;
    this.secondButton = secondButton;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return root;
  }

  @NonNull
  public static InputDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InputDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that bind receives the layout root and not parent. Attaching
    // happens only on request and then needs a non-null parent.
    View root = inflater.inflate(R.layout.input_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InputDialogBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the ID of the lookup in progress, so a break reports the first missing view
    // in the order input_box, first_button, second_button.
    missingId: {
      id = R.id.input_box;
      InputBox inputBox = ViewBindings.findChildViewById(rootView, id);
      if (inputBox == null) {
        break missingId;
      }

      id = R.id.first_button;
      Button firstButton = ViewBindings.findChildViewById(rootView, id);
      if (firstButton == null) {
        break missingId;
      }

      id = R.id.second_button;
      Button secondButton = ViewBindings.findChildViewById(rootView, id);
      if (secondButton == null) {
        break missingId;
      }

      // Reached only after all three views were found. The cast throws ClassCastException if the
      // root is not a CoordinatorLayout.
      return new InputDialogBinding((CoordinatorLayout) rootView, inputBox, firstButton,
          secondButton);
    }
    // getResourceName converts the numeric ID to its name for a readable exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
