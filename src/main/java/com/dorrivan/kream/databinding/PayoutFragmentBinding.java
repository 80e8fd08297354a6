/*
 * Gives typed access to fragment_payout's LinearLayout root and six required children: two text
 * views, two edit texts, a button and a progress bar. inflate creates the tree and passes its root
 * to bind. bind uses nested checks instead of a labeled block, with the same effect: it returns a
 * binding only when all six views are found, and otherwise it throws naming the first view that is
 * missing.
 */
package com.dorrivan.kream.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorrivan.kream.R;

/**
 * Binds fragment_payout (written with PayoutFragment, from the views it reads): the account
 * registered, the bank row, the account number, the holder's name, save and the progress.
 */
public final class PayoutFragmentBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView currentText;

  @NonNull
  public final TextView bankText;

  @NonNull
  public final EditText accountInput;

  @NonNull
  public final EditText nameInput;

  @NonNull
  public final Button saveButton;

  @NonNull
  public final ProgressBar progressBar;

  /**
   * Takes the views without checks; bind is the path that verifies all six are present.
   */
  public PayoutFragmentBinding(@NonNull LinearLayout rootView, @NonNull TextView currentText, @NonNull TextView bankText,
      @NonNull EditText accountInput, @NonNull EditText nameInput, @NonNull Button saveButton, @NonNull ProgressBar progressBar) {
    this.rootView = rootView;
    this.currentText = currentText;
    this.bankText = bankText;
    this.accountInput = accountInput;
    this.nameInput = nameInput;
    this.saveButton = saveButton;
    this.progressBar = progressBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PayoutFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params, because the root is inflated detached and added
    // below if attachToParent is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_payout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * This overload is declared after the three-argument one; declaration order has no effect on
   * which overload is chosen.
   */
  @NonNull
  public static PayoutFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PayoutFragmentBinding bind(@NonNull View rootView) {
    // id is reassigned just before each lookup, and each deeper check runs only if the one before
    // it succeeded. So when a check fails, id names that view: with currentText and bankText
    // present but accountInput missing, id is R.id.accountInput when control falls through to the
    // throw.
    int id = R.id.currentText;
    TextView currentText = ViewBindings.findChildViewById(rootView, id);
    if (currentText != null) {
      id = R.id.bankText;
      TextView bankText = ViewBindings.findChildViewById(rootView, id);
      if (bankText != null) {
        id = R.id.accountInput;
        EditText accountInput = ViewBindings.findChildViewById(rootView, id);
        if (accountInput != null) {
          id = R.id.nameInput;
          EditText nameInput = ViewBindings.findChildViewById(rootView, id);
          if (nameInput != null) {
            id = R.id.saveButton;
            Button saveButton = ViewBindings.findChildViewById(rootView, id);
            if (saveButton != null) {
              id = R.id.progressBar;
              ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
              if (progressBar != null) {
                // The root is cast to LinearLayout; a different root type throws
                // ClassCastException.
                return new PayoutFragmentBinding((LinearLayout) rootView, currentText, bankText, accountInput, nameInput, saveButton, progressBar);
              }
            }
          }
        }
      }
    }
    // Every failed check falls through to this single throw, and the success path returns before
    // reaching it.
    throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
  }
}
