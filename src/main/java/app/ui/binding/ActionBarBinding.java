/*
 * Holds typed references to the seven views of the action_bar layout beneath its LinearLayout
 * root, so callers reach them without repeated lookups. Either inflate overload creates the layout
 * and hands its root to bind. bind looks up each required child by id in a fixed order, then
 * either builds the holder or throws, naming the first absent id. The fields are final and set
 * once in the constructor, so a holder stays tied to the view tree it was bound to.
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
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorrivan.kream.R;

public final class ActionBarBinding implements ViewBinding {
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final View topDivider;

  @NonNull
  public final Button actionButton;

  @NonNull
  public final TextView labelView;

  @NonNull
  public final View bottomDivider;

  /** The empty state's icon, title and subtitle (ui/shop/feed/ShopAdapter binds them). */
  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView subtitleText;

  public ActionBarBinding(@NonNull LinearLayout root, @NonNull View topDivider,
      @NonNull Button actionButton, @NonNull TextView labelView, @NonNull View bottomDivider,
      @NonNull ImageView icon, @NonNull TextView titleText, @NonNull TextView subtitleText) {
    this.root = root;
    this.topDivider = topDivider;
    this.actionButton = actionButton;
    this.labelView = labelView;
    this.bottomDivider = bottomDivider;
    this.icon = icon;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static ActionBarBinding bind(@NonNull View rootView) {
    // Reassigned before each lookup so that, after a break, it still holds the id that failed;
    // with top_divider found but action_button absent, the message names action_button.
    int id;
    // Any null lookup leaves this block by break and falls through to the throw; the return inside
    // runs only when all seven views are found.
    missingId: {
      id = R.id.top_divider;
      View topDivider = ViewBindings.findChildViewById(rootView, id);
      if (topDivider == null) {
        break missingId;
      }

      id = R.id.action_button;
      Button actionButton = ViewBindings.findChildViewById(rootView, id);
      if (actionButton == null) {
        break missingId;
      }

      id = R.id.label_text;
      TextView labelView = ViewBindings.findChildViewById(rootView, id);
      if (labelView == null) {
        break missingId;
      }

      id = R.id.bottom_divider;
      View bottomDivider = ViewBindings.findChildViewById(rootView, id);
      if (bottomDivider == null) {
        break missingId;
      }

      id = R.id.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.title_text;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.subtitle_text;
      TextView subtitleText = ViewBindings.findChildViewById(rootView, id);
      if (subtitleText == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a LinearLayout; any other root type fails here with
      // ClassCastException, after the child checks have passed.
      return new ActionBarBinding((LinearLayout) rootView, topDivider, actionButton, labelView,
          bottomDivider, icon, titleText, subtitleText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static ActionBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActionBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false still lets a non-null parent supply layout params and returns
    // the inflated root itself; with attach true the inflater would return the parent instead,
    // which bind could not use.
    View root = inflater.inflate(R.layout.action_bar, parent, false);
    // A true attachToParent needs a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
