/*
 * Gives the return review screen typed access to its title and subtitle text, the list, the button
 * and two included layouts held as nested bindings. inflate always inflates detached, attaches by
 * hand when asked, then defers to bind. bind resolves six required views in a fixed order and
 * throws on the first one it cannot find. Once construction succeeds, every field is final and
 * non-null.
 */
package com.dorrivan.kream.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.dorrivan.kream.R;
import com.dorrivan.kream.ui.widget.GenericButtonView;

/**
 * Binds return_review_fragment: the return review (title, product, total, rows, button) and the spinner (written from ReturnReviewFragment).
 */
public final class ReturnReviewFragmentBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final TextView titleText;

  /**
   * Views of the included detail layout are reached through this nested binding; rootView lookups
   * would not give them typed fields.
   */
  @NonNull
  public final DetailLayoutBinding includedAction;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final RecyclerView list;

  @NonNull
  public final GenericButtonView button;

  /**
   * Nested binding for the included progress layout, bound last in bind after all other views are
   * found.
   */
  @NonNull
  public final ReturnProgressBinding includedEmpty;

  public ReturnReviewFragmentBinding(@NonNull FrameLayout rootView, @NonNull TextView titleText, @NonNull DetailLayoutBinding includedAction, @NonNull TextView subtitleText, @NonNull RecyclerView list, @NonNull GenericButtonView button, @NonNull ReturnProgressBinding includedEmpty) {
    this.rootView = rootView;
    this.titleText = titleText;
    this.includedAction = includedAction;
    this.subtitleText = subtitleText;
    this.list = list;
    this.button = button;
    this.includedEmpty = includedEmpty;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ReturnReviewFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ReturnReviewFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false and then calling addView means the root is attached only after
    // inflation succeeds; a null parent with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.return_review_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ReturnReviewFragmentBinding bind(@NonNull View rootView) {
    // The first view missing from the layout is reported by its id.
    int id;
    missingId: {
      // The lookup order is title_text, included_action, subtitle_text, list, button,
      // included_empty. If both title_text and list are absent, the exception names only
      // title_text.
      id = R.id.title_text;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }
      id = R.id.included_action;
      View includedActionView = ViewBindings.findChildViewById(rootView, id);
      if (includedActionView == null) {
        break missingId;
      }
      // DetailLayoutBinding.bind runs before subtitle_text is checked, so a view missing inside
      // the detail layout throws from the nested bind even when later outer views are also
      // missing.
      DetailLayoutBinding includedAction = DetailLayoutBinding.bind(includedActionView);
      id = R.id.subtitle_text;
      TextView subtitleText = ViewBindings.findChildViewById(rootView, id);
      if (subtitleText == null) {
        break missingId;
      }
      id = R.id.list;
      RecyclerView list = ViewBindings.findChildViewById(rootView, id);
      if (list == null) {
        break missingId;
      }
      id = R.id.button;
      GenericButtonView button = ViewBindings.findChildViewById(rootView, id);
      if (button == null) {
        break missingId;
      }
      id = R.id.included_empty;
      View includedEmptyView = ViewBindings.findChildViewById(rootView, id);
      if (includedEmptyView == null) {
        break missingId;
      }
      ReturnProgressBinding includedEmpty = ReturnProgressBinding.bind(includedEmptyView);

      // The root cast comes only after every child lookup passes, so a non-FrameLayout root with a
      // missing child still reports the missing id first.
      return new ReturnReviewFragmentBinding((FrameLayout) rootView, titleText, includedAction, subtitleText, list, button, includedEmpty);
    }
    // id still holds the lookup that broke out of the block, which is why it is declared outside
    // it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
