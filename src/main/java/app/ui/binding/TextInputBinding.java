/*
 * Binds the text_input layout, a Material TextInputLayout root with one TextInputEditText under
 * R.id.edit_text. With only one child, bind checks it directly instead of using a label and a
 * shared id variable. The inflate overloads build the view and then call bind.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorrivan.kream.R;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public final class TextInputBinding implements ViewBinding {
  @NonNull
  public final TextInputLayout root;

  @NonNull
  public final TextInputEditText editText;

  public TextInputBinding(@NonNull TextInputLayout root, @NonNull TextInputEditText editText) {
    this.root = root;
    this.editText = editText;
  }

  @Override
  @NonNull
  public TextInputLayout getRoot() {
    return root;
  }

  @NonNull
  public static TextInputBinding bind(@NonNull View rootView) {
    // A null result means no child carries R.id.edit_text. The id is turned into its resource name
    // for the exception message.
    TextInputEditText editText = (TextInputEditText) ViewBindings.findChildViewById(rootView, R.id.edit_text);
    if (editText == null) {
      String missingId = rootView.getResources().getResourceName(R.id.edit_text);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The cast requires the root itself to be a TextInputLayout, or a ClassCastException is
    // thrown.
    return new TextInputBinding((TextInputLayout) rootView, editText);
  }

  @NonNull
  public static TextInputBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TextInputBinding inflate(@NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup parent, boolean attachToParent) {
    // parent must be non-null when attachToParent is true, since addView is called on it before
    // bind.
    View root = inflater.inflate(R.layout.text_input, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
