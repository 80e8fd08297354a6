/*
 * Holds direct references to every view of the checkout form layout, so callers reach its inputs,
 * buttons and texts without repeated lookups. The two inflate methods create the layout under a
 * ScrollView root and hand it to bind. bind resolves each of the sixteen child views by id in a
 * fixed order and passes them, with the root, to the constructor. If any child is absent, bind
 * stops at the first gap and throws, so a returned binding has every field set.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.compose.ui.platform.ComposeView;

import com.dorrivan.kream.ui.widget.CircleFrameLayout;
import com.dorrivan.kream.ui.widget.InputBox;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class CheckoutFormBinding implements ViewBinding {
  /**
   * The inflated ScrollView that getRoot returns; every other field is a view found somewhere
   * inside it.
   */
  @NonNull
  public final ScrollView rootView;

  @NonNull
  public final ComposeView composeView;

  @NonNull
  public final ImageView iconImage;

  @NonNull
  public final TextView hintText;

  @NonNull
  public final TextView countText;

  @NonNull
  public final InputBox emailInput;

  @NonNull
  public final Button primaryButton;

  @NonNull
  public final Button tertiaryButton;

  @NonNull
  public final TextView emailLabel;

  @NonNull
  public final InputBox passwordInput;

  @NonNull
  public final Button secondaryButton;

  @NonNull
  public final View footerDivider;

  @NonNull
  public final View dividerView;

  @NonNull
  public final CircleFrameLayout circleFrame;

  @NonNull
  public final TextView errorText;

  @NonNull
  public final InputBox codeInput;

  @NonNull
  public final TextView helperText;

  /**
   * Stores each view as given, with no checks. bind passes the views in this parameter order,
   * which differs from the field order above, so positional callers must follow this list.
   */
  public CheckoutFormBinding(@NonNull ScrollView rootView, @NonNull InputBox emailInput,
      @NonNull TextView emailLabel, @NonNull InputBox passwordInput, @NonNull View dividerView,
      @NonNull Button primaryButton, @NonNull Button secondaryButton,
      @NonNull Button tertiaryButton, @NonNull ImageView iconImage,
      @NonNull CircleFrameLayout circleFrame, @NonNull TextView helperText,
      @NonNull View footerDivider, @NonNull ComposeView composeView,
      @NonNull TextView errorText, @NonNull TextView hintText, @NonNull TextView countText,
      @NonNull InputBox codeInput) {
    this.rootView = rootView;
    this.emailInput = emailInput;
    this.emailLabel = emailLabel;
    this.passwordInput = passwordInput;
    this.dividerView = dividerView;
    this.primaryButton = primaryButton;
    this.secondaryButton = secondaryButton;
    this.tertiaryButton = tertiaryButton;
    this.iconImage = iconImage;
    this.circleFrame = circleFrame;
    this.helperText = helperText;
    this.footerDivider = footerDivider;
    this.composeView = composeView;
    this.errorText = errorText;
    this.hintText = hintText;
    this.countText = countText;
    this.codeInput = codeInput;
  }

  /**
   * Narrows the ViewBinding return type to ScrollView, so callers get the scroll container without
   * a cast.
   */
  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout attributes get no container to produce layout
   * params from until it is added to one.
   */
  @NonNull
  public static CheckoutFormBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CheckoutFormBinding inflate(@NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup parent, boolean attachToParent) {
    // Giving parent with attach set to false lets the inflater build layout params that fit
    // parent's type while leaving the view detached; the explicit addView below attaches it only
    // when asked.
    View root = inflater.inflate(com.dorrivan.kream.R.layout.checkout_form, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Resolves each required child in turn. The shared id variable is set before every lookup, so
   * after a break it still holds the id of the view that was missing.
   */
  @NonNull
  public static CheckoutFormBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block gives one exit for every missing view: a break skips the constructor call
    // and lands on the error path below, while a complete set returns from inside the block and
    // never reaches it.
    missingId: {
      // Lookups run in this order and only the first absent view is reported; for example, if
      // email_input is found but email_label is not, the message names email_label and later ids
      // are never searched.
      id = com.dorrivan.kream.R.id.email_input;
      InputBox emailInput = (InputBox) ViewBindings.findChildViewById(rootView, id);
      if (emailInput == null) {
        break missingId;
      }

      id = com.dorrivan.kream.R.id.email_label;
      TextView emailLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (emailLabel == null) {
        break missingId;
      }

      id = com.dorrivan.kream.R.id.password_input;
      InputBox passwordInput = (InputBox) ViewBindings.findChildViewById(rootView, id);
      if (passwordInput == null) {
        break missingId;
      }

      id = com.dorrivan.kream.R.id.divider_view;
      View dividerView = ViewBindings.findChildViewById(rootView, id);
      if (dividerView == null) {
        break missingId;
      }

      id = com.dorrivan.kream.R.id.primary_button;
      Button primaryButton = (Button) ViewBindings.findChildViewById(rootView, id);
      if (primaryButton == null) {
        break missingId;
      }

      id = com.dorrivan.kream.R.id.secondary_button;
      Button secondaryButton = (Button) ViewBindings.findChildViewById(rootView, id);
      if (secondaryButton == null) {
        break missingId;
      }

      id = com.dorrivan.kream.R.id.tertiary_button;
      Button tertiaryButton = (Button) ViewBindings.findChildViewById(rootView, id);
      if (tertiaryButton == null) {
        break missingId;
      }

      id = com.dorrivan.kream.R.id.icon_image;
      ImageView iconImageView = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (iconImageView == null) {
        break missingId;
      }

      id = com.dorrivan.kream.R.id.circle_frame;
      CircleFrameLayout circleFrameLayout = (CircleFrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (circleFrameLayout == null) {
        break missingId;
      }

      id = com.dorrivan.kream.R.id.helper_text;
      TextView helperText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (helperText == null) {
        break missingId;
      }

      id = com.dorrivan.kream.R.id.footer_divider;
      View footerDivider = ViewBindings.findChildViewById(rootView, id);
      if (footerDivider == null) {
        break missingId;
      }

      id = com.dorrivan.kream.R.id.compose_view;
      ComposeView composeView = (ComposeView) ViewBindings.findChildViewById(rootView, id);
      if (composeView == null) {
        break missingId;
      }

      id = com.dorrivan.kream.R.id.error_text;
      TextView errorText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (errorText == null) {
        break missingId;
      }

      id = com.dorrivan.kream.R.id.hint_text;
      TextView hintText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (hintText == null) {
        break missingId;
      }

      id = com.dorrivan.kream.R.id.count_text;
      TextView countText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (countText == null) {
        break missingId;
      }

      id = com.dorrivan.kream.R.id.code_input;
      InputBox codeInput = (InputBox) ViewBindings.findChildViewById(rootView, id);
      if (codeInput == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a ScrollView; any other root type fails here with a
      // ClassCastException even though all children were found.
      return new CheckoutFormBinding((ScrollView) rootView, emailInput, emailLabel, passwordInput,
          dividerView, primaryButton, secondaryButton, tertiaryButton, iconImageView,
          circleFrameLayout, helperText, footerDivider, composeView, errorText, hintText,
          countText, codeInput);
    }
    // Turns the integer id into its resource name, in the form package:id/entry, so the message
    // says which view the layout lacks; the local String may share the label's name because Java
    // keeps labels in a separate namespace.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
