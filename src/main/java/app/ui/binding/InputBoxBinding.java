/*
 * Wraps the inflated input-box layout in one object with typed, final references to its root and
 * ten descendants, two of which are InputBox widgets under different ids. inflate builds the view
 * tree and passes its root to bind. bind resolves every child in a fixed order, throwing on the
 * first missing one, and only then constructs the binding. The constructor just stores references,
 * so callers get either a complete binding or an exception.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.dorrivan.kream.R;
import com.dorrivan.kream.ui.widget.InputBox;

public final class InputBoxBinding implements androidx.viewbinding.ViewBinding {
  @NonNull
  public final Button actionButton;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final TextView countText;

  @NonNull
  public final TextView footerText;

  /**
   * Distinct from searchBox: same type, but found under R.id.input_box rather than
   * R.id.search_box.
   */
  @NonNull
  public final InputBox inputBox;

  @NonNull
  public final TextView hintText;

  @NonNull
  public final InputBox searchBox;

  @NonNull
  public final TextView labelText;

  @NonNull
  public final RecyclerView list;

  @NonNull
  public final TextView statusText;

  @NonNull
  public final ConstraintLayout root;

  /**
   * Positional arguments include five TextViews and two InputBoxes; swapping two of the same type
   * here without updating bind would compile but bind the wrong views.
   */
  public InputBoxBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout contentLayout, @NonNull TextView labelText,
      @NonNull InputBox searchBox, @NonNull TextView countText, @NonNull RecyclerView list,
      @NonNull Button actionButton, @NonNull TextView footerText, @NonNull InputBox inputBox,
      @NonNull TextView hintText, @NonNull TextView statusText) {
    this.root = rootView;
    this.actionButton = actionButton;
    this.contentLayout = contentLayout;
    this.countText = countText;
    this.footerText = footerText;
    this.inputBox = inputBox;
    this.hintText = hintText;
    this.searchBox = searchBox;
    this.labelText = labelText;
    this.list = list;
    this.statusText = statusText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static InputBoxBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InputBoxBinding inflate(@NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params while false keeps the inflater from attaching; attaching
    // is done explicitly below, and it needs a non-null parent when the flag is true.
    View root = inflater.inflate(R.layout.layout_input_box, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InputBoxBinding bind(@NonNull View rootView) {
      int id;
      missingId: {
        // The order of these steps decides which id is reported when several are missing: only the
        // first null is named. If search_box is absent, id ends as R.id.search_box whatever
        // follows.
        id = R.id.input_content_layout;
        ConstraintLayout contentLayout = (ConstraintLayout) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
        if (contentLayout != null) {
          id = R.id.label_text;
          TextView labelText = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
          if (labelText != null) {
            id = R.id.search_box;
            // A view with this id that is not an InputBox throws ClassCastException rather than
            // the missing-view message.
            InputBox searchBox = (InputBox) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (searchBox != null) {
              id = R.id.input_count_text;
              TextView countText = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
              if (countText != null) {
                id = R.id.list;
                RecyclerView list = (RecyclerView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
                if (list != null) {
                  id = R.id.action_button;
                  Button actionButton = (Button) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
                  if (actionButton != null) {
                    id = R.id.footer_text;
                    TextView footerText = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
                    if (footerText != null) {
                      id = R.id.input_box;
                      InputBox inputBox = (InputBox) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
                      if (inputBox != null) {
                        id = R.id.input_hint_text;
                        TextView hintText = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
                        if (hintText != null) {
                          id = R.id.input_status_text;
                          TextView statusText = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
                          if (statusText != null) {
                            // Unlike a check on entry, the root cast comes only after all ten
                            // lookups pass, so a root that is not a ConstraintLayout surfaces here
                            // as ClassCastException.
                            return new InputBoxBinding((ConstraintLayout) rootView, contentLayout, labelText, searchBox, countText, list, actionButton, footerText, inputBox, hintText, statusText);
                          }
                        }
                      }
                    }
                  }
                }
              }
            }
          }
        }
        break missingId;
      }
      // Reached when a required child view is missing; id holds the one that failed.
      String missingId = rootView.getResources().getResourceName(id);
      // id is the last value assigned before the break, i.e. the first lookup that returned null.
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
