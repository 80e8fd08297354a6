/*
 * Binds the detail panel card: inflate builds the layout and bind looks up eight child views by id
 * in a fixed order, from buttonRow to footer, stopping at the first one absent and throwing with
 * its resource name. The found views go to the constructor, whose argument order follows that
 * lookup order rather than the field order, and the finished holder exposes them as final fields
 * next to the root.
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
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorrivan.kream.R;

import androidx.annotation.Nullable;

/**
 * Holds the ConstraintLayout root of R.layout.detail_panel_card and eight required children.
 */
public final class DetailPanelBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final Button actionButton;

  @NonNull
  public final LinearLayout buttonRow;

  @NonNull
  public final FrameLayout contentFrame;

  @NonNull
  public final View divider;

  @NonNull
  public final TextView footer;

  @NonNull
  public final TextView header;

  @NonNull
  public final FrameLayout bodyFrame;

  @NonNull
  public final TextView subtitle;

  /**
   * Argument order must match the lookup order in bind, for example bodyFrame is third and header
   * sixth; two FrameLayouts and three TextViews share types, so views passed in the wrong slot
   * compile but swap the fields.
   */
  public DetailPanelBinding(@NonNull ConstraintLayout rootView, @NonNull LinearLayout buttonRow,
      @NonNull FrameLayout bodyFrame, @NonNull Button actionButton, @NonNull View divider,
      @NonNull TextView header, @NonNull FrameLayout contentFrame, @NonNull TextView subtitle,
      @NonNull TextView footer) {
    this.rootView = rootView;
    this.actionButton = actionButton;
    this.buttonRow = buttonRow;
    this.contentFrame = contentFrame;
    this.divider = divider;
    this.footer = footer;
    this.header = header;
    this.bodyFrame = bodyFrame;
    this.subtitle = subtitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DetailPanelBinding bind(@NonNull View rootView) {
    // id holds the view id being looked up, so a failed lookup can report it.
    int id;
    // Each step sets id before its lookup, so when a check breaks out, id holds the first missing
    // view and the views after it are never searched.
    missingId: {
      id = R.id.buttonRow;
      LinearLayout buttonRow = ViewBindings.findChildViewById(rootView, id);
      if (buttonRow == null) {
        break missingId;
      }

      id = R.id.bodyFrame;
      FrameLayout bodyFrame = ViewBindings.findChildViewById(rootView, id);
      if (bodyFrame == null) {
        break missingId;
      }

      id = R.id.actionButton;
      Button actionButton = ViewBindings.findChildViewById(rootView, id);
      if (actionButton == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.header;
      TextView header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.contentFrame;
      FrameLayout contentFrame = ViewBindings.findChildViewById(rootView, id);
      if (contentFrame == null) {
        break missingId;
      }

      // The subtitle field is filled from the detailSubtitle id, not an id named subtitle.
      id = R.id.detailSubtitle;
      TextView subtitle = ViewBindings.findChildViewById(rootView, id);
      if (subtitle == null) {
        break missingId;
      }

      id = R.id.footer;
      TextView footer = ViewBindings.findChildViewById(rootView, id);
      if (footer == null) {
        break missingId;
      }

      // The root cast fails with ClassCastException if the layout's root is not a
      // ConstraintLayout, and runs only after all eight children were found.
      return new DetailPanelBinding((ConstraintLayout) rootView, buttonRow, bodyFrame, actionButton,
          divider, header, contentFrame, subtitle, footer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static DetailPanelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DetailPanelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true with a null parent reaches addView on null; with false the root is
    // returned unattached, though still given layout params from parent when one is passed.
    View root = inflater.inflate(R.layout.detail_panel_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
