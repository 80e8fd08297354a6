/*
 * Gives typed access to the settings_form layout. The layout has a CoordinatorLayout root holding
 * an app bar, a toolbar, a body layout, buttons, InputBox fields and text views. It also includes
 * a nested part that gets its own FrameRootBinding. Each inflate method builds the tree and passes
 * its root to bind. bind resolves eleven child ids in a fixed order and builds the nested binding
 * as soon as top_frame is found. It creates the holder only after every lookup succeeds, and
 * otherwise throws a NullPointerException naming the first missing id.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.dorrivan.kream.R;
import com.dorrivan.kream.ui.widget.InputBox;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.annotation.Nullable;

/**
 * View binding for <code>settings_form.xml</code>.
 */
public final class SettingsFormBinding implements ViewBinding {
  @NonNull
  public final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final LinearLayout bodyLayout;

  @NonNull
  public final Button button;

  @NonNull
  public final InputBox editText;

  @NonNull
  public final TextView firstNameText;

  @NonNull
  public final TextView textView;

  /**
   * Holds the nested binding built from the top_frame view, not the view itself; its own fields
   * give access to that part of the tree.
   */
  @NonNull
  public final FrameRootBinding topFrame;

  @NonNull
  public final Button topOneButton;

  @NonNull
  public final Button topTwoButton;

  @NonNull
  public final InputBox topTwoInbox;

  @NonNull
  public final TextView topTwoText;

  @NonNull
  public final MaterialToolbar topToolbar;

  /**
   * Several parameters share a type (three Button, two InputBox, three TextView). A swapped
   * argument still compiles and binds the wrong view.
   */
  public SettingsFormBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull LinearLayout bodyLayout,
      @NonNull Button button, @NonNull InputBox editText, @NonNull TextView firstNameText,
      @NonNull TextView textView, @NonNull FrameRootBinding topFrame,
      @NonNull Button topOneButton, @NonNull Button topTwoButton,
      @NonNull InputBox topTwoInbox, @NonNull TextView topTwoText,
      @NonNull MaterialToolbar topToolbar) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.bodyLayout = bodyLayout;
    this.button = button;
    this.editText = editText;
    this.firstNameText = firstNameText;
    this.textView = textView;
    this.topFrame = topFrame;
    this.topOneButton = topOneButton;
    this.topTwoButton = topTwoButton;
    this.topTwoInbox = topTwoInbox;
    this.topTwoText = topTwoText;
    this.topToolbar = topToolbar;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SettingsFormBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SettingsFormBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent shapes only the layout parameters; it is attached below when attachToParent is
    // true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.settings_form, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SettingsFormBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required child that is missing.
    int id;
    missingId: {
      // Lookups run in this order, so if app_bar_layout and body_layout are both missing, the
      // message names app_bar_layout.
      id = R.id.app_bar_layout;
      AppBarLayout appBarLayout = (AppBarLayout) ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.body_layout;
      LinearLayout bodyLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (bodyLayout == null) {
        break missingId;
      }

      // Field names do not match the ids: form_button goes to button, form_input to editText,
      // form_label_text to firstNameText, and form_text to textView.
      id = R.id.form_button;
      Button button = (Button) ViewBindings.findChildViewById(rootView, id);
      if (button == null) {
        break missingId;
      }

      id = R.id.form_input;
      InputBox editText = (InputBox) ViewBindings.findChildViewById(rootView, id);
      if (editText == null) {
        break missingId;
      }

      id = R.id.form_label_text;
      TextView firstNameText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (firstNameText == null) {
        break missingId;
      }

      id = R.id.form_text;
      TextView textView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      id = R.id.top_frame;
      // This lookup keeps a plain View because FrameRootBinding.bind, not a cast, turns it into a
      // typed holder.
      View topFrame = ViewBindings.findChildViewById(rootView, id);
      if (topFrame == null) {
        break missingId;
      }
      // The nested bind runs before the later ids are checked. Any exception it throws propagates
      // at once, and lookups from top_one_button onward do not run.
      FrameRootBinding binding_topFrame = FrameRootBinding.bind(topFrame);

      id = R.id.top_one_button;
      Button topOneButton = (Button) ViewBindings.findChildViewById(rootView, id);
      if (topOneButton == null) {
        break missingId;
      }

      id = R.id.top_two_button;
      Button topTwoButton = (Button) ViewBindings.findChildViewById(rootView, id);
      if (topTwoButton == null) {
        break missingId;
      }

      // top_two_input is stored in topTwoInbox and must be an InputBox, or the cast throws
      // ClassCastException.
      id = R.id.top_two_input;
      InputBox topTwoInbox = (InputBox) ViewBindings.findChildViewById(rootView, id);
      if (topTwoInbox == null) {
        break missingId;
      }

      id = R.id.top_two_text;
      TextView topTwoText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (topTwoText == null) {
        break missingId;
      }

      // top_app_bar is stored in topToolbar and is looked up last, so it is named in the error
      // only when all earlier ids were found.
      id = R.id.top_app_bar;
      MaterialToolbar topToolbar = (MaterialToolbar) ViewBindings.findChildViewById(rootView, id);
      if (topToolbar == null) {
        break missingId;
      }

      // binding_topFrame, not the raw top_frame view, is passed for topFrame. The root must be a
      // CoordinatorLayout for the cast.
      return new SettingsFormBinding((CoordinatorLayout) rootView, appBarLayout, bodyLayout, button,
          editText, firstNameText, textView, binding_topFrame, topOneButton, topTwoButton,
          topTwoInbox, topTwoText, topToolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
