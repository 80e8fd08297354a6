/*
 * Gives typed access to the input_form layout. Its ConstraintLayout root holds several InputBox
 * fields, a hint, two buttons, a checkbox and an included sub-layout wrapped in its own
 * FrameRootBinding. inflate builds the view tree and hands it to bind, which resolves each
 * required child in a fixed order. bind then either constructs the binding or throws, naming the
 * first missing id. The nested binding is created inside bind, so the outer and inner bindings
 * refer to the same views beneath addressInclude.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.dorrivan.kream.R;
import com.dorrivan.kream.ui.widget.InputBox;

public final class InputFormBinding4 implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final InputBox emailInput;

  @NonNull
  public final InputBox passwordInput;

  @NonNull
  public final TextView hintText;

  @NonNull
  public final InputBox nameInput;

  @NonNull
  public final InputBox phoneInput;

  /**
   * This is a nested binding for the included sub-layout, built from the view found at
   * addressInclude rather than from the outer root.
   */
  @NonNull
  public final FrameRootBinding addressInclude;

  @NonNull
  public final InputBox memoInput;

  @NonNull
  public final Button submitButton;

  @NonNull
  public final CheckBox agreeCheck;

  @NonNull
  public final Button cancelButton;

  public InputFormBinding4(@NonNull ConstraintLayout rootView, @NonNull InputBox emailInput,
      @NonNull InputBox passwordInput, @NonNull TextView hintText, @NonNull InputBox nameInput,
      @NonNull InputBox phoneInput, @NonNull FrameRootBinding addressInclude,
      @NonNull InputBox memoInput, @NonNull Button submitButton, @NonNull CheckBox agreeCheck,
      @NonNull Button cancelButton) {
    this.rootView = rootView;
    this.emailInput = emailInput;
    this.passwordInput = passwordInput;
    this.hintText = hintText;
    this.nameInput = nameInput;
    this.phoneInput = phoneInput;
    this.addressInclude = addressInclude;
    this.memoInput = memoInput;
    this.submitButton = submitButton;
    this.agreeCheck = agreeCheck;
    this.cancelButton = cancelButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and does not attach, so the caller must add getRoot() to a container
   * itself.
   */
  @NonNull
  public static InputFormBinding4 inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InputFormBinding4 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is supplied only for building layout params and is never attached by the
    // inflater. Attaching happens below when the flag is true, which requires a non-null parent.
    View root = inflater.inflate(R.layout.input_form, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run in field order, and the first null ends the sequence. Later views are not checked,
   * so only one missing id is reported per call.
   */
  @NonNull
  public static InputFormBinding4 bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.emailInput;
      InputBox emailInput = (InputBox) ViewBindings.findChildViewById(rootView, id);
      if (emailInput == null) {
        break missingId;
      }

      id = R.id.passwordInput;
      InputBox passwordInput = (InputBox) ViewBindings.findChildViewById(rootView, id);
      if (passwordInput == null) {
        break missingId;
      }

      id = R.id.hintText;
      TextView hintText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (hintText == null) {
        break missingId;
      }

      id = R.id.nameInput;
      InputBox nameInput = (InputBox) ViewBindings.findChildViewById(rootView, id);
      if (nameInput == null) {
        break missingId;
      }

      id = R.id.phoneInput;
      InputBox phoneInput = (InputBox) ViewBindings.findChildViewById(rootView, id);
      if (phoneInput == null) {
        break missingId;
      }

      id = R.id.addressInclude;
      // This is looked up as a plain View because the included layout decides its type; only the
      // null case is checked here.
      View addressInclude = ViewBindings.findChildViewById(rootView, id);
      if (addressInclude == null) {
        break missingId;
      }
      // The include is bound at this point, so any exception from FrameRootBinding.bind propagates
      // out of this method before memoInput and the later views are looked up.
      FrameRootBinding binding_addressInclude = FrameRootBinding.bind(addressInclude);

      id = R.id.memoInput;
      InputBox memoInput = (InputBox) ViewBindings.findChildViewById(rootView, id);
      if (memoInput == null) {
        break missingId;
      }

      id = R.id.submitButton;
      Button submitButton = (Button) ViewBindings.findChildViewById(rootView, id);
      if (submitButton == null) {
        break missingId;
      }

      id = R.id.agreeCheck;
      CheckBox agreeCheck = (CheckBox) ViewBindings.findChildViewById(rootView, id);
      if (agreeCheck == null) {
        break missingId;
      }

      id = R.id.cancelButton;
      Button cancelButton = (Button) ViewBindings.findChildViewById(rootView, id);
      if (cancelButton == null) {
        break missingId;
      }

      // The cast requires the root to be a ConstraintLayout; any other type throws
      // ClassCastException.
      return new InputFormBinding4((ConstraintLayout) rootView, emailInput, passwordInput, hintText,
          nameInput, phoneInput, binding_addressInclude, memoInput, submitButton, agreeCheck,
          cancelButton);
    }
    // For example, if phoneInput is absent, id still equals R.id.phoneInput when the block is
    // left, and the message carries that id's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
