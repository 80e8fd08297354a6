/*
 * Binds the input_form_frame layout, a FrameLayout root with a LinearLayout container and text,
 * button, InputBox and toolbar children. bind resolves the children one by one in field order and
 * returns a filled holder only if every lookup succeeds. The first failure exits the labelled
 * block and is reported by resource name. Callers reach bind through either inflate overload, or
 * call it directly with an already inflated view.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.dorrivan.kream.R;
import com.dorrivan.kream.ui.widget.InputBox;
import com.google.android.material.appbar.MaterialToolbar;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.annotation.Nullable;

/**
 * Holds typed references to every view of R.layout.input_form_frame. The root and frame fields
 * refer to the same FrameLayout object.
 */
public final class InputFormBinding5 implements ViewBinding {
  @NonNull
  public final FrameLayout root;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final FrameLayout frame;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final Button saveButton;

  @NonNull
  public final Button cancelButton;

  @NonNull
  public final InputBox nameInput;

  @NonNull
  public final TextView descriptionText;

  @NonNull
  public final Button addButton;

  @NonNull
  public final InputBox emailInput;

  @NonNull
  public final InputBox passwordInput;

  @NonNull
  public final InputBox confirmInput;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final TextView errorText;

  @NonNull
  public final TextView hintText;

  /**
   * Stores the references exactly as given, with no null or identity check. Only bind guarantees
   * that root and frame are the same FrameLayout and that every child was found.
   */
  public InputFormBinding5(@NonNull FrameLayout root, @NonNull LinearLayout container,
      @NonNull FrameLayout frame, @NonNull TextView titleText, @NonNull Button saveButton,
      @NonNull Button cancelButton, @NonNull InputBox nameInput, @NonNull TextView descriptionText,
      @NonNull Button addButton, @NonNull InputBox emailInput, @NonNull InputBox passwordInput,
      @NonNull InputBox confirmInput, @NonNull MaterialToolbar toolbar, @NonNull TextView errorText,
      @NonNull TextView hintText) {
    this.root = root;
    this.container = container;
    this.frame = frame;
    this.titleText = titleText;
    this.saveButton = saveButton;
    this.cancelButton = cancelButton;
    this.nameInput = nameInput;
    this.descriptionText = descriptionText;
    this.addButton = addButton;
    this.emailInput = emailInput;
    this.passwordInput = passwordInput;
    this.confirmInput = confirmInput;
    this.toolbar = toolbar;
    this.errorText = errorText;
    this.hintText = hintText;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return root;
  }

  @NonNull
  public static InputFormBinding5 inflate(@NonNull LayoutInflater inflater) {
    return InputFormBinding5.inflate(inflater, null, false);
  }

  @NonNull
  public static InputFormBinding5 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so that root is the inflated FrameLayout rather than parent. With
    // attachToParent true, parent must not be null because addView is called on it.
    View root = inflater.inflate(R.layout.input_form_frame, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InputFormBinding5 bind(@NonNull View rootView) {
    // Any missing view breaks out to the error below.
    int id;
    // The order of lookups fixes which id is reported when several are absent. If both title_text
    // and toolbar are missing, the block stops at title_text and reports only that one.
    missingId: {
      id = R.id.container;
      LinearLayout container = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      // frame needs no lookup because it is rootView cast to FrameLayout. A root of another type
      // therefore throws ClassCastException here rather than the missing-view error, but only
      // after container was found.
      FrameLayout frame = (FrameLayout) rootView;

      id = R.id.title_text;
      TextView titleText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.save_button;
      Button saveButton = (Button) ViewBindings.findChildViewById(rootView, id);
      if (saveButton == null) {
        break missingId;
      }

      id = R.id.cancel_button;
      Button cancelButton = (Button) ViewBindings.findChildViewById(rootView, id);
      if (cancelButton == null) {
        break missingId;
      }

      id = R.id.name_input;
      // Each InputBox lookup casts the found view, so an element with the right id but another
      // class throws ClassCastException instead of the missing-view NullPointerException.
      InputBox nameInput = (InputBox) ViewBindings.findChildViewById(rootView, id);
      if (nameInput == null) {
        break missingId;
      }

      id = R.id.description_text;
      TextView descriptionText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (descriptionText == null) {
        break missingId;
      }

      id = R.id.add_button;
      Button addButton = (Button) ViewBindings.findChildViewById(rootView, id);
      if (addButton == null) {
        break missingId;
      }

      id = R.id.email_input;
      InputBox emailInput = (InputBox) ViewBindings.findChildViewById(rootView, id);
      if (emailInput == null) {
        break missingId;
      }

      id = R.id.password_input;
      InputBox passwordInput = (InputBox) ViewBindings.findChildViewById(rootView, id);
      if (passwordInput == null) {
        break missingId;
      }

      id = R.id.confirm_input;
      InputBox confirmInput = (InputBox) ViewBindings.findChildViewById(rootView, id);
      if (confirmInput == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MaterialToolbar toolbar = (MaterialToolbar) ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.error_text;
      TextView errorText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (errorText == null) {
        break missingId;
      }

      id = R.id.hint_text;
      TextView hintText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (hintText == null) {
        break missingId;
      }

      return new InputFormBinding5((FrameLayout) rootView, container, frame, titleText, saveButton,
          cancelButton, nameInput, descriptionText, addButton, emailInput, passwordInput,
          confirmInput, toolbar, errorText, hintText);
    }
    // Reached only through a break, so id is the first id whose lookup returned null.
    // getResourceName turns it into the full package:type/name string used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
