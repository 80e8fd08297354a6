/*
 * Gives LoginFragment typed access to the email sign-in layout: two InputBox fields, three
 * buttons, three text links and a progress bar. inflate reads fragment_login detached, and bind
 * looks up all nine child views from a parallel id array, throwing on the first one absent. Fields
 * are final and set once, so the binding reflects the view tree as it was inflated.
 */
package com.dorrivan.kream.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorrivan.kream.R;
import com.dorrivan.kream.ui.widget.InputBox;

/**
 * Binds fragment_login, the email sign-in screen of LoginFragment (written with the fragment, from
 * the views it reads).
 */
public final class FragmentLoginBinding implements ViewBinding {
  /**
   * Named root rather than rootView, unlike the sibling bindings; getRoot returns it.
   */
  @NonNull
  public final FrameLayout root;

  @NonNull
  public final InputBox emailInput;

  @NonNull
  public final InputBox passwordInput;

  @NonNull
  public final Button loginButton;

  @NonNull
  public final TextView signupText;

  @NonNull
  public final TextView findEmailText;

  @NonNull
  public final TextView findPasswordText;

  @NonNull
  public final Button naverLoginButton;

  @NonNull
  public final Button appleLoginButton;

  @NonNull
  public final ProgressBar progressBar;

  public FragmentLoginBinding(@NonNull FrameLayout root, @NonNull InputBox emailInput,
      @NonNull InputBox passwordInput, @NonNull Button loginButton, @NonNull TextView signupText,
      @NonNull TextView findEmailText, @NonNull TextView findPasswordText,
      @NonNull Button naverLoginButton, @NonNull Button appleLoginButton,
      @NonNull ProgressBar progressBar) {
    this.root = root;
    this.emailInput = emailInput;
    this.passwordInput = passwordInput;
    this.loginButton = loginButton;
    this.signupText = signupText;
    this.findEmailText = findEmailText;
    this.findPasswordText = findPasswordText;
    this.naverLoginButton = naverLoginButton;
    this.appleLoginButton = appleLoginButton;
    this.progressBar = progressBar;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return root;
  }

  @NonNull
  public static FragmentLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Only the three-argument inflate exists here, so callers pass a parent, or null with false,
    // explicitly; inflation never attaches, only addView does, and a true flag needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.fragment_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLoginBinding bind(@NonNull View rootView) {
    // Position in this array fixes position in views, and the constructor call below casts by
    // index, so inserting or reordering an id means changing both: for example index 6 is
    // naverLoginButton and is cast to Button.
    int[] ids = {R.id.emailInput, R.id.passwordInput, R.id.loginButton, R.id.signupText,
        R.id.findEmailText, R.id.findPasswordText, R.id.naverLoginButton, R.id.appleLoginButton,
        R.id.progressBar};
    View[] views = new View[ids.length];
    for (int i = 0; i < ids.length; i++) {
      views[i] = ViewBindings.findChildViewById(rootView, ids[i]);
      // Stops at the first absent view; ids later in the array are not looked up.
      if (views[i] == null) {
        String missingId = rootView.getResources().getResourceName(ids[i]);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
      }
    }
    // Each cast trusts that the view under that id has that type; a mismatch raises
    // ClassCastException, not the missing-view exception.
    return new FragmentLoginBinding((FrameLayout) rootView, (InputBox) views[0],
        (InputBox) views[1], (Button) views[2], (TextView) views[3], (TextView) views[4],
        (TextView) views[5], (Button) views[6], (Button) views[7], (ProgressBar) views[8]);
  }
}
