/*
 * Wraps the flow_layout2 layout, whose ConstraintLayout root holds a Flow helper, a content
 * ConstraintLayout, a label and a footer ConstraintLayout. The inflate overloads create the view
 * tree and delegate to bind. bind resolves the four children by id and throws a
 * NullPointerException naming the first one it cannot find.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.helper.widget.Flow;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorrivan.kream.R;

public final class FlowLayout2Binding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  /**
   * Flow is a ConstraintLayout helper that positions the views it references. This field gives
   * access to the helper itself, not to the views it arranges.
   */
  @NonNull
  public final Flow flow;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final TextView label;

  @NonNull
  public final ConstraintLayout footerLayout;

  public FlowLayout2Binding(@NonNull ConstraintLayout root, @NonNull Flow flow,
      @NonNull ConstraintLayout contentLayout, @NonNull TextView label,
      @NonNull ConstraintLayout footerLayout) {
    this.root = root;
    this.flow = flow;
    this.contentLayout = contentLayout;
    this.label = label;
    this.footerLayout = footerLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static FlowLayout2Binding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    // Lookups run in the order flow, content_layout, label, footer_layout. A failure at any step
    // skips the rest and leaves id at that step's value for the message below.
    missingId: {
      id = R.id.flow;
      Flow flow = (Flow) ViewBindings.findChildViewById(rootView, id);
      if (flow == null) {
        break missingId;
      }

      id = R.id.content_layout;
      ConstraintLayout contentLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.label;
      TextView label = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (label == null) {
        break missingId;
      }

      id = R.id.footer_layout;
      ConstraintLayout footerLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (footerLayout == null) {
        break missingId;
      }

      return new FlowLayout2Binding((ConstraintLayout) rootView, flow, contentLayout, label,
          footerLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static FlowLayout2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FlowLayout2Binding inflate(@NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false yields layout params from parent without attaching.
    // attachToParent true needs a non-null parent, since addView is called on it directly.
    View root = inflater.inflate(R.layout.flow_layout2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
