/*
 * Binds the item_footer layout: a ConstraintLayout root with a TextView child and a plain View
 * child, both found by id. bind performs the lookups in order and leaves the labeled block at the
 * first one that returns null. It then throws with that id's resource name, so any binding it
 * returns has every field non-null. The inflate overloads only build the tree before handing it to
 * bind.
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

public final class ItemFooterBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView viewHolderTitle;

  @NonNull
  public final View viewHolderView;

  public ItemFooterBinding(@NonNull ConstraintLayout rootView, @NonNull TextView viewHolderTitle,
      @NonNull View viewHolderView) {
    this.rootView = rootView;
    this.viewHolderTitle = viewHolderTitle;
    this.viewHolderView = viewHolderView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFooterBinding bind(@NonNull View rootView) {
    // Outside the block so its last value survives a break and can be reported.
    int id;
    // Leaves the block with the id of the first view that could not be found.
    missingId: {
      id = R.id.viewHolderTitle;
      TextView viewHolderTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (viewHolderTitle == null) {
        break missingId;
      }

      id = R.id.viewHolderView;
      // No cast is needed because the field is typed as a plain View, so any widget carrying this
      // id is accepted.
      View viewHolderView = ViewBindings.findChildViewById(rootView, id);
      if (viewHolderView == null) {
        break missingId;
      }

      return new ItemFooterBinding((ConstraintLayout) rootView, viewHolderTitle, viewHolderView);
    }
    // Runs only after a break; getResourceName converts the id into its resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static ItemFooterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFooterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_footer, parent, false);
    // Attaching happens here rather than in the inflater, so bind receives the footer root. A true
    // flag with a null parent fails on addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
