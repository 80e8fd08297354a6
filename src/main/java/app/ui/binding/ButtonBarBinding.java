/*
 * Ties the views of the button_bar layout to typed fields so callers can reach them without
 * looking them up again. Either inflate overload builds the view tree and passes it to bind. bind
 * can also be called on a tree inflated elsewhere. It finds each required child by id, casts it to
 * its expected widget type and passes them all to the constructor. A missing child makes bind
 * throw an exception naming that id, so a binding exists only when every field is filled.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.dorrivan.kream.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.annotation.Nullable;

/**
 * Immutable holder: every field is final and is assigned once, in the constructor.
 */
public final class ButtonBarBinding implements ViewBinding {
  /**
   * The layout root returned by getRoot; bind requires it to be a LinearLayout.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final Button textButtonBarButtonLeft;

  @NonNull
  public final Button textButtonBarButtonRight;

  @NonNull
  public final ImageView textButtonBarImage;

  @NonNull
  public final TextView textButtonBarTitle;

  @NonNull
  public final View textButtonBarView;

  @NonNull
  public final TextView textButtonBarYield;

  public ButtonBarBinding(@NonNull LinearLayout rootView,
      @NonNull Button textButtonBarButtonLeft, @NonNull Button textButtonBarButtonRight,
      @NonNull ImageView textButtonBarImage, @NonNull TextView textButtonBarTitle,
      @NonNull View textButtonBarView, @NonNull TextView textButtonBarYield) {
    this.rootView = rootView;
    this.textButtonBarButtonLeft = textButtonBarButtonLeft;
    this.textButtonBarButtonRight = textButtonBarButtonRight;
    this.textButtonBarImage = textButtonBarImage;
    this.textButtonBarTitle = textButtonBarTitle;
    this.textButtonBarView = textButtonBarView;
    this.textButtonBarYield = textButtonBarYield;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ButtonBarBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so the code after the block can still read the id
    // assigned last.
    int id;
    // Leaves the block with the id of the first view that could not be found.
    missingId: {
      id = R.id.textButtonBarButtonLeft;
      Button textButtonBarButtonLeft = (Button) ViewBindings.findChildViewById(rootView, id);
      if (textButtonBarButtonLeft == null) {
        break missingId;
      }

      id = R.id.textButtonBarButtonRight;
      Button textButtonBarButtonRight = (Button) ViewBindings.findChildViewById(rootView, id);
      if (textButtonBarButtonRight == null) {
        break missingId;
      }

      id = R.id.textButtonBarImage;
      ImageView textButtonBarImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (textButtonBarImage == null) {
        break missingId;
      }

      id = R.id.textButtonBarTitle;
      TextView textButtonBarTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textButtonBarTitle == null) {
        break missingId;
      }

      id = R.id.textButtonBarView;
      View textButtonBarView = ViewBindings.findChildViewById(rootView, id);
      if (textButtonBarView == null) {
        break missingId;
      }

      id = R.id.textButtonBarYield;
      TextView textButtonBarYield = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textButtonBarYield == null) {
        break missingId;
      }

      // Reached only when all six lookups succeeded. A root that is not a LinearLayout fails here
      // with a ClassCastException.
      return new ButtonBarBinding((LinearLayout) rootView, textButtonBarButtonLeft,
          textButtonBarButtonRight, textButtonBarImage, textButtonBarTitle, textButtonBarView,
          textButtonBarYield);
    }
    // getResourceName turns the numeric id into its resource name, which makes the message
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static ButtonBarBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout_ attributes are not turned into layout
    // parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ButtonBarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot is always false here, so inflate returns the layout root rather than the
    // parent, and bind gets the view it expects. Passing parent still lets the inflater build
    // matching layout parameters. Attaching is then done by hand, which needs a non-null parent.
    View root = inflater.inflate(R.layout.button_bar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
