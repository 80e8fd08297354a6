/*
 * Gives typed access to the edit_form layout. Each inflate method builds the view tree and passes
 * its root to bind, which finds the edit text, text view and button by id and keeps them with the
 * root LinearLayout in final fields. bind can also be called alone on a view inflated elsewhere.
 * It throws a NullPointerException that names the first child id it cannot find.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatEditText;

import com.dorrivan.kream.R;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.annotation.Nullable;

/**
 * View binding for <code>edit_form.xml</code>.
 */
public final class EditFormBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final AppCompatEditText editText;

  @NonNull
  public final TextView textView;

  @NonNull
  public final Button topTwoButton;

  /**
   * Stores the views without checking them; bind passes each one only after its lookup returned
   * non-null.
   */
  public EditFormBinding(@NonNull LinearLayout rootView, @NonNull AppCompatEditText editText,
      @NonNull TextView textView, @NonNull Button topTwoButton) {
    this.rootView = rootView;
    this.editText = editText;
    this.textView = textView;
    this.topTwoButton = topTwoButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EditFormBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EditFormBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false for attachToRoot lets a non-null parent supply layout parameters without
    // adding the view. The add happens just below, so attachToParent set to true needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.edit_form, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EditFormBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required child that is missing.
    int id;
    missingId: {
      id = R.id.input_edit_text;
      AppCompatEditText editText = (AppCompatEditText) ViewBindings.findChildViewById(rootView, id);
      if (editText == null) {
        break missingId;
      }

      id = R.id.input_text;
      TextView textView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      id = R.id.input_button;
      Button topTwoButton = (Button) ViewBindings.findChildViewById(rootView, id);
      if (topTwoButton == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout; a root of any other type throws
      // ClassCastException here.
      return new EditFormBinding((LinearLayout) rootView, editText, textView, topTwoButton);
    }
    // Reached only through a break, with id still holding the lookup that returned null. For
    // example, it holds input_text when the edit text was found but the text view was not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
