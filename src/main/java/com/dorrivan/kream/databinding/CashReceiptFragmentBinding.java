/*
 * Inflates fragment_cash_receipt or wraps a copy that is already inflated, then exposes its
 * LinearLayout root with two TextViews, an InputBox, a CheckBox, a Button and a ProgressBar. bind
 * finds these views with nested null checks in a fixed order and builds the binding only in the
 * innermost branch. Any miss falls through to a single throw.
 */
package com.dorrivan.kream.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorrivan.kream.R;
import com.dorrivan.kream.ui.widget.InputBox;

/**
 * Binds fragment_cash_receipt (written with CashReceiptFragment, from the views it reads): the
 * receipt type row, its description, the number, the agreement, save and the progress.
 */
public final class CashReceiptFragmentBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView typeText;

  @NonNull
  public final TextView descriptionText;

  /**
   * If the view under identifierInput is not an InputBox, the assignment in bind throws
   * ClassCastException.
   */
  @NonNull
  public final InputBox identifierInput;

  @NonNull
  public final CheckBox agreementCheck;

  @NonNull
  public final Button saveButton;

  @NonNull
  public final ProgressBar progressBar;

  public CashReceiptFragmentBinding(@NonNull LinearLayout rootView, @NonNull TextView typeText, @NonNull TextView descriptionText,
      @NonNull InputBox identifierInput, @NonNull CheckBox agreementCheck, @NonNull Button saveButton, @NonNull ProgressBar progressBar) {
    this.rootView = rootView;
    this.typeText = typeText;
    this.descriptionText = descriptionText;
    this.identifierInput = identifierInput;
    this.agreementCheck = agreementCheck;
    this.saveButton = saveButton;
    this.progressBar = progressBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CashReceiptFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout resource is fragment_cash_receipt, which does not match the class name. parent
    // supplies only layout params and must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_cash_receipt, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CashReceiptFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CashReceiptFragmentBinding bind(@NonNull View rootView) {
    // id is updated just before each lookup, so after a failed check it holds the id that was
    // missing. For example, if typeText and descriptionText exist but identifierInput does not,
    // the throw names identifierInput.
    int id = R.id.typeText;
    TextView typeText = ViewBindings.findChildViewById(rootView, id);
    if (typeText != null) {
      id = R.id.descriptionText;
      TextView descriptionText = ViewBindings.findChildViewById(rootView, id);
      if (descriptionText != null) {
        id = R.id.identifierInput;
        InputBox identifierInput = ViewBindings.findChildViewById(rootView, id);
        if (identifierInput != null) {
          id = R.id.agreementCheck;
          CheckBox agreementCheck = ViewBindings.findChildViewById(rootView, id);
          if (agreementCheck != null) {
            id = R.id.saveButton;
            Button saveButton = ViewBindings.findChildViewById(rootView, id);
            if (saveButton != null) {
              id = R.id.progressBar;
              ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
              if (progressBar != null) {
                // Built only when all six views were found. The root must be a LinearLayout for
                // the cast to succeed.
                return new CashReceiptFragmentBinding((LinearLayout) rootView, typeText, descriptionText, identifierInput, agreementCheck, saveButton, progressBar);
              }
            }
          }
        }
      }
    }
    // Reached only when a lookup returned null, because every successful path returns above.
    throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
  }
}
