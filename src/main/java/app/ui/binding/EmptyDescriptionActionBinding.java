/*
 * Wraps the empty_description_action layout so callers reach its description text and action
 * button as typed fields. Callers either inflate the layout, optionally adding it to a parent, or
 * pass an already inflated root to bind. Both inflate overloads end in bind. bind finds both
 * children before it builds the binding, so an instance never holds a missing view.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorrivan.kream.R;

/**
 * Binds empty_description_action: an empty list: a description and an action button.
 */
public final class EmptyDescriptionActionBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView description;

  @NonNull
  public final Button actionButton;

  public EmptyDescriptionActionBinding(@NonNull LinearLayout rootView,
      @NonNull TextView description,
      @NonNull Button actionButton) {
    this.rootView = rootView;
    this.description = description;
    this.actionButton = actionButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EmptyDescriptionActionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EmptyDescriptionActionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing attach false makes inflate return the new root rather than parent, which is what
    // bind needs. When attachToParent is true, parent must be non-null, or addView throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.empty_description_action, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EmptyDescriptionActionBinding bind(@NonNull View rootView) {
    // The first view missing from the layout is reported by its id.
    int id;
    // A failed lookup breaks out of this block with id still holding that view's id. For example,
    // if description is absent, action_button is never searched and description is the one
    // reported.
    missingId: {
      id = R.id.description;
      TextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.action_button;
      Button actionButton = ViewBindings.findChildViewById(rootView, id);
      if (actionButton == null) {
        break missingId;
      }

      // The root is cast, not looked up, so a root that is not a LinearLayout throws
      // ClassCastException.
      return new EmptyDescriptionActionBinding((LinearLayout) rootView, description, actionButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
