/*
 * Wraps the recycler_list layout, a LinearLayout root with a RecyclerView and a retry Button.
 * inflate builds the tree and passes its root to bind. bind checks the button first and the list
 * second, and throws a NullPointerException naming the first id that is missing.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorrivan.kream.R;

public final class RecyclerListBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final RecyclerView itemList;

  @NonNull
  public final Button retryButton;

  /**
   * Parameter order is button then list, unlike the field order. The two types differ, so a swap
   * does not compile.
   */
  public RecyclerListBinding(@NonNull final LinearLayout rootView,
      @NonNull final Button retryButton, @NonNull final RecyclerView itemList) {
    this.rootView = rootView;
    this.retryButton = retryButton;
    this.itemList = itemList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyclerListBinding inflate(@NonNull final LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerListBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup parent, final boolean attachToParent) {
    final View root = inflater.inflate(R.layout.recycler_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerListBinding bind(@NonNull final View rootView) {
    // On a missing view, the block is left with that view's id.
    int id;
    missingId: {
      // retryButton is resolved from id primary_button, so the layout's retry button must carry
      // that id. If it is absent, the message names primary_button.
      id = R.id.primary_button;
      final Button retryButton = ViewBindings.findChildViewById(rootView, id);
      if (retryButton == null) {
        break missingId;
      }

      id = R.id.item_list;
      final RecyclerView itemList = ViewBindings.findChildViewById(rootView, id);
      if (itemList == null) {
        break missingId;
      }

      // The LinearLayout cast runs only after both lookups, so a wrong root type throws
      // ClassCastException.
      return new RecyclerListBinding((LinearLayout) rootView, retryButton, itemList);
    }
    final String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
