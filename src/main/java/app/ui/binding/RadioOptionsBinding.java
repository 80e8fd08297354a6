/*
 * Inflates or binds the radio_options layout, a LinearLayout root holding a label, a button, a
 * RadioGroup and six RadioButtons, and keeps a final reference to each. bind finds every child by
 * ID in a fixed order and throws a NullPointerException naming the first one missing. Each view is
 * looked up among the root's descendants independently. The binding holds the group and the
 * buttons as separate fields and does not check which buttons belong to the group.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorrivan.kream.R;

import androidx.annotation.Nullable;

public final class RadioOptionsBinding implements ViewBinding {
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final Button button;

  @NonNull
  public final RadioButton optionFive;

  @NonNull
  public final RadioButton optionFour;

  @NonNull
  public final RadioButton optionOne;

  @NonNull
  public final RadioGroup radioGroup;

  @NonNull
  public final RadioButton optionSix;

  @NonNull
  public final TextView label;

  @NonNull
  public final RadioButton optionThree;

  @NonNull
  public final RadioButton optionTwo;

  /**
   * Parameters run optionOne, label, button, optionTwo to optionFour, radioGroup, optionFive,
   * optionSix, matching bind's lookup order rather than the field order. Since six parameters
   * share the RadioButton type, swapping two compiles and silently mislabels options.
   */
  public RadioOptionsBinding(@NonNull LinearLayout root, @NonNull RadioButton optionOne,
      @NonNull TextView label, @NonNull Button button, @NonNull RadioButton optionTwo,
      @NonNull RadioButton optionThree, @NonNull RadioButton optionFour,
      @NonNull RadioGroup radioGroup, @NonNull RadioButton optionFive,
      @NonNull RadioButton optionSix) {
    this.root = root;
    this.button = button;
    this.optionFive = optionFive;
    this.optionFour = optionFour;
    this.optionOne = optionOne;
    this.radioGroup = radioGroup;
    this.optionSix = optionSix;
    this.label = label;
    this.optionThree = optionThree;
    this.optionTwo = optionTwo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static RadioOptionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RadioOptionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so the result is the LinearLayout root for bind. When
    // attachToParent is true, parent must be non-null.
    View root = inflater.inflate(R.layout.radio_options, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RadioOptionsBinding bind(@NonNull View root) {
    // A missing required view breaks out to the error below.
    int id;
    missingId: {
      // Lookup order decides which ID the error names when several are missing. For example, if
      // optionOne and radioGroup are both absent, the block breaks at optionOne and the later
      // checks never run.
      id = R.id.optionOne;
      RadioButton optionOne = ViewBindings.findChildViewById(root, id);
      if (optionOne == null) {
        break missingId;
      }

      id = R.id.label;
      TextView label = ViewBindings.findChildViewById(root, id);
      if (label == null) {
        break missingId;
      }

      id = R.id.button;
      Button button = ViewBindings.findChildViewById(root, id);
      if (button == null) {
        break missingId;
      }

      id = R.id.optionTwo;
      RadioButton optionTwo = ViewBindings.findChildViewById(root, id);
      if (optionTwo == null) {
        break missingId;
      }

      id = R.id.optionThree;
      RadioButton optionThree = ViewBindings.findChildViewById(root, id);
      if (optionThree == null) {
        break missingId;
      }

      id = R.id.optionFour;
      RadioButton optionFour = ViewBindings.findChildViewById(root, id);
      if (optionFour == null) {
        break missingId;
      }

      // The RadioGroup is looked up by its own ID, like the buttons, so finding it does not depend
      // on the options found before it.
      id = R.id.radioGroup;
      RadioGroup radioGroup = ViewBindings.findChildViewById(root, id);
      if (radioGroup == null) {
        break missingId;
      }

      id = R.id.optionFive;
      RadioButton optionFive = ViewBindings.findChildViewById(root, id);
      if (optionFive == null) {
        break missingId;
      }

      id = R.id.optionSix;
      RadioButton optionSix = ViewBindings.findChildViewById(root, id);
      if (optionSix == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout root is not a LinearLayout.
      return new RadioOptionsBinding((LinearLayout) root, optionOne, label, button, optionTwo,
          optionThree, optionFour, radioGroup, optionFive, optionSix);
    }
    // Only reached by a break, with id naming the view whose lookup returned null.
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
