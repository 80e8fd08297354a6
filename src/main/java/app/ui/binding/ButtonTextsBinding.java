/*
 * Wraps the button_texts_layout view tree so callers reach its button and two text views through
 * final fields instead of repeated lookups. The inflate overloads build the tree and hand the root
 * to bind. bind resolves each child by id in a fixed order and either returns a fully populated
 * instance or throws a NullPointerException naming the first id it could not find.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Binds buttonTextsLayout. RefreshableListLayoutBinding also uses it as a nested binding, and a failure
 * here aborts that outer bind.
 */
public final class ButtonTextsBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final Button button;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView subtitleText;

  /**
   * Stores the four views as given without checking them; bind is the path that finds every
   * argument beneath one root before calling this.
   */
  public ButtonTextsBinding(@NonNull ConstraintLayout root, @NonNull Button button,
      @NonNull TextView titleText, @NonNull TextView subtitleText) {
    this.root = root;
    this.button = button;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static ButtonTextsBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is neither attached nor given layout params generated from a
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ButtonTextsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so attachment is decided only by attachToParent
    // below; the parent is still passed so the root gets layout params generated from it.
    View root = inflater.inflate(com.dorrivan.kream.R.layout.button_texts_layout, parent, false);
    // A true attachToParent with a null parent fails here with a NullPointerException, so callers
    // that attach must supply a parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ButtonTextsBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = com.dorrivan.kream.R.id.buttonId;
      Button button = (Button) ViewBindings.findChildViewById(rootView, id);
      if (button == null) {
        break missingId;
      }

      id = com.dorrivan.kream.R.id.titleId;
      TextView titleText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = com.dorrivan.kream.R.id.subtitleId;
      TextView subtitleText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (subtitleText == null) {
        break missingId;
      }

      return new ButtonTextsBinding((ConstraintLayout) rootView, button, titleText, subtitleText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  /** The customer-service order list's empty row inflates it under this name. */
  @NonNull
  public static ButtonTextsBinding inflateWithParent(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent);
  }
}
