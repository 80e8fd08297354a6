/*
 * Wraps the input_form layout in final, typed references: two InputBox fields, a submit button and
 * an included sub-layout. Either inflate builds the tree and passes its root to bind, or a caller
 * passes an existing root to bind directly. bind resolves each id in a fixed order. It either
 * returns a complete binding or throws, naming the first id it could not find.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorrivan.kream.R;
import com.dorrivan.kream.ui.widget.InputBox;

public final class InputFormBinding3 implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final InputBox firstInput;

  @NonNull
  public final InputBox secondInput;

  /**
   * This is not a view but the binding of the included sub-layout, which FrameRootBinding.bind
   * builds from the view found under included_form. Reach that sub-layout's children through this
   * field.
   */
  @NonNull
  public final FrameRootBinding includedForm;

  @NonNull
  public final Button submitButton;

  public InputFormBinding3(@NonNull ConstraintLayout rootView, @NonNull InputBox firstInput,
      @NonNull InputBox secondInput, @NonNull FrameRootBinding includedForm,
      @NonNull Button submitButton) {
    this.rootView = rootView;
    this.firstInput = firstInput;
    this.secondInput = secondInput;
    this.includedForm = includedForm;
    this.submitButton = submitButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InputFormBinding3 inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InputFormBinding3 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater take layout params from parent
    // while leaving the add to the step below. parent is dereferenced when attachToParent is true,
    // so it must be non-null in that case.
    View root = inflater.inflate(R.layout.input_form, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InputFormBinding3 bind(@NonNull View rootView) {
    // A missing view leaves the block with its id still in "id" for the error message.
    int id;
    missingId: {
      id = R.id.first_input;
      InputBox firstInput = ViewBindings.findChildViewById(rootView, id);
      if (firstInput == null) {
        break missingId;
      }

      id = R.id.second_input;
      InputBox secondInput = ViewBindings.findChildViewById(rootView, id);
      if (secondInput == null) {
        break missingId;
      }

      id = R.id.included_form;
      View includedForm = ViewBindings.findChildViewById(rootView, id);
      if (includedForm == null) {
        break missingId;
      }
      // If the nested bind throws, that exception escapes here, before submit_button is looked up.
      FrameRootBinding binding_includedForm = FrameRootBinding.bind(includedForm);

      id = R.id.submit_button;
      Button submitButton = ViewBindings.findChildViewById(rootView, id);
      if (submitButton == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is not a ConstraintLayout. The
      // child lookups are generic, so they need no cast.
      return new InputFormBinding3((ConstraintLayout) rootView, firstInput, secondInput,
          binding_includedForm, submitButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
