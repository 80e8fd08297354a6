/*
 * Binds the input_box_form layout: a ConstraintLayout root with a submit button, a hint text and
 * an InputBox. inflate creates the root unattached and adds it to the parent only when asked. bind
 * then resolves the three children by id in a fixed order and fails with a NullPointerException
 * that names the first absent one.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorrivan.kream.ui.widget.InputBox;

import androidx.annotation.Nullable;

public final class InputBoxFormBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final Button submitButton;

  @NonNull
  public final TextView hintText;

  @NonNull
  public final InputBox inputBox;

  public InputBoxFormBinding(@NonNull ConstraintLayout rootView, @NonNull Button submitButton,
      @NonNull TextView hintText, @NonNull InputBox inputBox) {
    this.rootView = rootView;
    this.submitButton = submitButton;
    this.hintText = hintText;
    this.inputBox = inputBox;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InputBoxFormBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true requires a non-null parent, since the root is added with addView on it
   * after inflation.
   */
  @NonNull
  public static InputBoxFormBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(com.dorrivan.kream.R.layout.input_box_form, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InputBoxFormBinding bind(@NonNull View rootView) {
    // Leaving the block early keeps the id of the first missing view.
    int id;
    // Order is submitButton, hintText, inputBox. With the button and hint present but no inputBox,
    // id ends as R.id.inputBox and the message names it.
    missingId: {
      id = com.dorrivan.kream.R.id.submitButton;
      Button submitButton = (Button) ViewBindings.findChildViewById(rootView, id);
      if (submitButton == null) {
        break missingId;
      }

      id = com.dorrivan.kream.R.id.hintText;
      TextView hintText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (hintText == null) {
        break missingId;
      }

      id = com.dorrivan.kream.R.id.inputBox;
      InputBox inputBox = (InputBox) ViewBindings.findChildViewById(rootView, id);
      if (inputBox == null) {
        break missingId;
      }

      // Casting the root to ConstraintLayout throws ClassCastException when the layout's root is
      // another type.
      return new InputBoxFormBinding((ConstraintLayout) rootView, submitButton, hintText, inputBox);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
