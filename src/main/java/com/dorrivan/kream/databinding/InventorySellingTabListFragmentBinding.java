/*
 * Binds one stored inventory tab: a pull-to-refresh container around a RecyclerView, plus a footer
 * with a text view and two buttons. The inflate overloads inflate the layout unattached,
 * optionally add it to the parent, and hand the root to bind. bind resolves six child views in
 * order and uses a labeled block to report the first absent one in a NullPointerException. As a
 * result, every field of a returned binding is non-null.
 */
package com.dorrivan.kream.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.dorrivan.kream.R;

/**
 * Binds inventory_selling_tab_list_fragment: a stored inventory tab's list and its shipment footer (the selected count and the two ship buttons).
 */
public final class InventorySellingTabListFragmentBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView recyclerList;

  @NonNull
  public final LinearLayout footerLayout;

  @NonNull
  public final TextView footerText;

  @NonNull
  public final Button firstButton;

  @NonNull
  public final Button secondButton;

  public InventorySellingTabListFragmentBinding(@NonNull LinearLayout rootView,
      @NonNull SwipeRefreshLayout refreshLayout,
      @NonNull RecyclerView recyclerList,
      @NonNull LinearLayout footerLayout,
      @NonNull TextView footerText,
      @NonNull Button firstButton,
      @NonNull Button secondButton) {
    this.rootView = rootView;
    this.refreshLayout = refreshLayout;
    this.recyclerList = recyclerList;
    this.footerLayout = footerLayout;
    this.footerText = footerText;
    this.firstButton = firstButton;
    this.secondButton = secondButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InventorySellingTabListFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InventorySellingTabListFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching, so the view is attached only by the
    // explicit addView below. A true attachToParent therefore needs a non-null parent.
    View root = inflater.inflate(R.layout.inventory_selling_tab_list_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InventorySellingTabListFragmentBinding bind(@NonNull View rootView) {
    // The first view missing from the layout is reported by its id.
    int id;
    missingId: {
      // Lookups run in field order: refresh_layout, recycler_list, footer_layout, footer_text,
      // first_button, second_button. Because id is reassigned before each lookup, a missing
      // footer_text exits the block with id = R.id.footer_text, even though the three earlier
      // views were found.
      id = R.id.refresh_layout;
      // findChildViewById searches the root's children and their descendants, but not the root
      // view itself.
      SwipeRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.recycler_list;
      RecyclerView recyclerList = ViewBindings.findChildViewById(rootView, id);
      if (recyclerList == null) {
        break missingId;
      }

      id = R.id.footer_layout;
      LinearLayout footerLayout = ViewBindings.findChildViewById(rootView, id);
      if (footerLayout == null) {
        break missingId;
      }

      id = R.id.footer_text;
      TextView footerText = ViewBindings.findChildViewById(rootView, id);
      if (footerText == null) {
        break missingId;
      }

      id = R.id.first_button;
      Button firstButton = ViewBindings.findChildViewById(rootView, id);
      if (firstButton == null) {
        break missingId;
      }

      id = R.id.second_button;
      Button secondButton = ViewBindings.findChildViewById(rootView, id);
      if (secondButton == null) {
        break missingId;
      }

      // This line is reached only after all six lookups return non-null. The cast requires the
      // layout root to be a LinearLayout.
      return new InventorySellingTabListFragmentBinding((LinearLayout) rootView,
          refreshLayout,
          recyclerList,
          footerLayout,
          footerText,
          firstButton,
          secondButton);
    }
    // This runs only after a break, when id names the first view that could not be found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
