/*
 * Holds the inflated inventory selling list layout: its root, the edit text view, the tab bar and
 * the page pager. Both inflate overloads inflate the layout unattached, optionally add it to the
 * parent, and then call bind. bind resolves the three child views in a fixed order and throws on
 * the first one that is absent. The one-argument inflate passes a null parent, so the root gets no
 * layout parameters from a parent.
 */
package com.dorrivan.kream.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.viewpager2.widget.ViewPager2;
import com.google.android.material.tabs.TabLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.dorrivan.kream.R;

/**
 * Binds inventory_selling_list_fragment: the stored inventory's edit button, tabs and pages.
 */
public final class InventorySellingListFragmentBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView editButton;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final ViewPager2 viewPager;

  public InventorySellingListFragmentBinding(@NonNull LinearLayout rootView,
      @NonNull TextView editButton,
      @NonNull TabLayout tabLayout,
      @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.editButton = editButton;
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InventorySellingListFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InventorySellingListFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument is false, so the inflater never attaches the view. When attachToParent is
    // true the view is added below, and parent must then be non-null.
    View root = inflater.inflate(R.layout.inventory_selling_list_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InventorySellingListFragmentBinding bind(@NonNull View rootView) {
    // The first view missing from the layout is reported by its id.
    int id;
    missingId: {
      // id always holds the id last tried, so after a break it names the missing view. For
      // example, if edit_button is found but tab_layout is not, the block exits with id =
      // R.id.tab_layout.
      id = R.id.edit_button;
      TextView editButton = ViewBindings.findChildViewById(rootView, id);
      if (editButton == null) {
        break missingId;
      }

      id = R.id.tab_layout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.view_pager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // This line is reached only after all three lookups succeed. The cast needs the layout's
      // root to be a LinearLayout.
      return new InventorySellingListFragmentBinding((LinearLayout) rootView,
          editButton,
          tabLayout,
          viewPager);
    }
    // getResourceName turns the numeric id into a readable package:id/name string for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
