/*
 * Inflates change_profile_field or wraps a copy that is already inflated, then exposes its
 * LinearLayout root with an EditText, two TextViews and a save Button. bind looks up input,
 * countText, errorText and saveButton in that order inside a labeled block. It leaves the block at
 * the first absent id, so the throw after the block names that id.
 */
package com.dorrivan.kream.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorrivan.kream.R;

/**
 * Binds change_profile_field: the profile's one-field editors (ui/setting/profileinfo's
 * ChangeUserNameFragment, ChangeDisplayNameFragment, ChangeBioFragment; written from them): the
 * field, its length, the field's error and the save button.
 */
public final class ChangeProfileFieldBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final EditText input;

  /**
   * countText and errorText are both TextViews. The constructor takes countText before errorText,
   * and swapping them compiles without error.
   */
  @NonNull
  public final TextView countText;

  @NonNull
  public final TextView errorText;

  @NonNull
  public final Button saveButton;

  public ChangeProfileFieldBinding(@NonNull LinearLayout rootView, @NonNull EditText input, @NonNull TextView countText, @NonNull TextView errorText, @NonNull Button saveButton) {
    this.rootView = rootView;
    this.input = input;
    this.countText = countText;
    this.errorText = errorText;
    this.saveButton = saveButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Only the three-argument form is offered here, so callers that need no parent pass null and
   * false. With attachToParent true, parent must be non-null.
   */
  @NonNull
  public static ChangeProfileFieldBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.change_profile_field, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChangeProfileFieldBinding bind(@NonNull View rootView) {
    int id;
    // Because id is set before each lookup, a break leaves it naming the missing view. For
    // example, with input and countText present but errorText absent, the message names errorText
    // and saveButton is never checked.
    missingId: {
      id = R.id.input;
      EditText input = ViewBindings.findChildViewById(rootView, id);
      if (input == null) {
        break missingId;
      }
      id = R.id.countText;
      TextView countText = ViewBindings.findChildViewById(rootView, id);
      if (countText == null) {
        break missingId;
      }
      id = R.id.errorText;
      TextView errorText = ViewBindings.findChildViewById(rootView, id);
      if (errorText == null) {
        break missingId;
      }
      id = R.id.saveButton;
      Button saveButton = ViewBindings.findChildViewById(rootView, id);
      if (saveButton == null) {
        break missingId;
      }
      return new ChangeProfileFieldBinding((LinearLayout) rootView, input, countText, errorText, saveButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
