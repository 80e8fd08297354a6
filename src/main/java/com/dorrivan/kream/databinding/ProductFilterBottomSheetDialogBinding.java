/*
 * Gives typed access to product_filter_bottom_sheet_dialog: a ConstraintLayout root with a
 * RecyclerView, a TabLayout, a ViewPager2, a FrameLayout and three Buttons looked up by id. Both
 * inflate overloads end in bind. bind resolves the seven children in a fixed order and builds the
 * binding only after each lookup succeeds. The constructor accepts its arguments without checking
 * them.
 */
package com.dorrivan.kream.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.dorrivan.kream.R;
import com.google.android.material.tabs.TabLayout;

/**
 * Binds product_filter_bottom_sheet_dialog: the filter sheet: shortcut list, filter tabs and pages, the progress frame and the close/apply/reset buttons.
 */
public final class ProductFilterBottomSheetDialogBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView listView;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final ViewPager2 pager;

  @NonNull
  public final FrameLayout contentFrame;

  /**
   * The three buttons share a type and differ only by id, so swapping first_button and
   * second_button in the layout would swap these fields without any error.
   */
  @NonNull
  public final Button firstButton;

  @NonNull
  public final Button secondButton;

  @NonNull
  public final Button thirdButton;

  /**
   * Assigns the eight views as given; nothing here rejects null, so callers other than bind must
   * pass real views.
   */
  public ProductFilterBottomSheetDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView listView,
      @NonNull TabLayout tabLayout,
      @NonNull ViewPager2 pager,
      @NonNull FrameLayout contentFrame,
      @NonNull Button firstButton,
      @NonNull Button secondButton,
      @NonNull Button thirdButton) {
    this.rootView = rootView;
    this.listView = listView;
    this.tabLayout = tabLayout;
    this.pager = pager;
    this.contentFrame = contentFrame;
    this.firstButton = firstButton;
    this.secondButton = secondButton;
    this.thirdButton = thirdButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProductFilterBottomSheetDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProductFilterBottomSheetDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflater returns the layout's own root. addView then
    // attaches it when asked, and throws NullPointerException if parent is null.
    View root = inflater.inflate(R.layout.product_filter_bottom_sheet_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProductFilterBottomSheetDialogBinding bind(@NonNull View rootView) {
    // The first view missing from the layout is reported by its id.
    int id;
    missingId: {
      // Checks run in this order: list_view, tab_layout, pager, content_frame, then the three
      // buttons. If pager and third_button are both missing, the thrown message names only pager.
      id = R.id.list_view;
      RecyclerView listView = ViewBindings.findChildViewById(rootView, id);
      if (listView == null) {
        break missingId;
      }

      id = R.id.tab_layout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.pager;
      // A view with id pager that is not a ViewPager2 throws ClassCastException here, as the type
      // is inferred from this variable.
      ViewPager2 pager = ViewBindings.findChildViewById(rootView, id);
      if (pager == null) {
        break missingId;
      }

      id = R.id.content_frame;
      FrameLayout contentFrame = ViewBindings.findChildViewById(rootView, id);
      if (contentFrame == null) {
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

      id = R.id.third_button;
      Button thirdButton = ViewBindings.findChildViewById(rootView, id);
      if (thirdButton == null) {
        break missingId;
      }

      // This line is only reached when all seven children were found; a root that is not a
      // ConstraintLayout throws ClassCastException.
      return new ProductFilterBottomSheetDialogBinding((ConstraintLayout) rootView,
          listView,
          tabLayout,
          pager,
          contentFrame,
          firstButton,
          secondButton,
          thirdButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
