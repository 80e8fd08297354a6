/*
 * Binds the text_pair_first_second layout: bind finds two text views, under R.id.firstText and
 * R.id.secondText, inside a ConstraintLayout root and stores them as text1 and text2. inflate
 * creates the tree and binds it; a missing text view stops binding with a NullPointerException
 * naming its ID.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.dorrivan.kream.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.annotation.Nullable;

public final class TextPairBinding2 implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final TextView text1;

  @NonNull
  public final TextView text2;

  public TextPairBinding2(@NonNull ConstraintLayout root, @NonNull TextView text1,
      @NonNull TextView text2) {
    this.root = root;
    this.text1 = text1;
    this.text2 = text2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static TextPairBinding2 bind(@NonNull View rootView) {
    // Tracks the ID being looked up so the failure message names the right view.
    int id;
    // Leaves the block at the first missing child view so its ID can be reported.
    missingId: {
      id = R.id.firstText;
      TextView text1 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (text1 == null) {
        break missingId;
      }

      id = R.id.secondText;
      TextView text2 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (text2 == null) {
        break missingId;
      }

      // Requires a ConstraintLayout root; any other root type throws ClassCastException here.
      return new TextPairBinding2((ConstraintLayout) rootView, text1, text2);
    }
    // If secondText is absent, id still holds R.id.secondText, so the message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static TextPairBinding2 inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TextPairBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so bind gets the layout's root rather than parent; a null parent
    // with attachToParent true makes addView throw.
    View root = inflater.inflate(R.layout.text_pair_first_second, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
