/*
 * Binds a layout with a ConstraintLayout root that holds four image views, a pager, a
 * swipe-refresh container, a linear bar and a footer ConstraintLayout. bind looks these up in a
 * fixed order under the root and stores them as final fields. inflate builds the tree and forwards
 * it to bind. bind either returns the holder or throws a NullPointerException naming the first ID
 * it could not find.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.dorrivan.kream.R;

public final class ConstraintPagerBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final ImageView firstImage;

  @NonNull
  public final ImageView secondImage;

  @NonNull
  public final ImageView thirdImage;

  @NonNull
  public final ViewPager2 contentPager;

  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  @NonNull
  public final ImageView fourthImage;

  @NonNull
  public final LinearLayout tabBar;

  @NonNull
  public final ConstraintLayout footerLayout;

  public ConstraintPagerBinding(@NonNull ConstraintLayout rootLayout,
      @NonNull ImageView firstImage, @NonNull ImageView secondImage,
      @NonNull ImageView thirdImage, @NonNull ViewPager2 contentPager,
      @NonNull SwipeRefreshLayout refreshLayout, @NonNull ImageView fourthImage,
      @NonNull LinearLayout tabBar, @NonNull ConstraintLayout footerLayout) {
    this.rootLayout = rootLayout;
    this.firstImage = firstImage;
    this.secondImage = secondImage;
    this.thirdImage = thirdImage;
    this.contentPager = contentPager;
    this.refreshLayout = refreshLayout;
    this.fourthImage = fourthImage;
    this.tabBar = tabBar;
    this.footerLayout = footerLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static ConstraintPagerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ConstraintPagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated with attachToParent false and added afterwards. This keeps the parent's
    // layout params on the root while the flag here still decides whether it is attached. A true
    // flag with a null parent fails at addView.
    View root = inflater.inflate(R.layout.layout_mainview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ConstraintPagerBinding bind(@NonNull View rootView) {
    int id;
    // Every lookup sets id before it searches, so a break carries the failing ID out of the block.
    // Example: if the pager is absent, the three image lookups before it succeed, id holds
    // R.id.vpContainer at the break, and that resource name goes into the exception.
    missingId: {
      id = R.id.item_b_text;
      // The findChildViewById result is assigned to the declared type with no explicit cast. A
      // view that has this ID but a different class fails here with ClassCastException instead of
      // giving null.
      ImageView firstImage = ViewBindings.findChildViewById(rootView, id);
      if (firstImage == null) {
        break missingId;
      }

      id = R.id.item_m_text;
      ImageView secondImage = ViewBindings.findChildViewById(rootView, id);
      if (secondImage == null) {
        break missingId;
      }

      id = R.id.item_u_text;
      ImageView thirdImage = ViewBindings.findChildViewById(rootView, id);
      if (thirdImage == null) {
        break missingId;
      }

      id = R.id.vpContainer;
      ViewPager2 contentPager = ViewBindings.findChildViewById(rootView, id);
      if (contentPager == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SwipeRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.item_h_text;
      ImageView fourthImage = ViewBindings.findChildViewById(rootView, id);
      if (fourthImage == null) {
        break missingId;
      }

      id = R.id.top_appBarLayout;
      // Here top_appBarLayout is a LinearLayout. LayoutAttachSimpleListBinding expects a
      // MaterialToolbar under the same ID, so each layout must keep its own type.
      LinearLayout tabBar = ViewBindings.findChildViewById(rootView, id);
      if (tabBar == null) {
        break missingId;
      }

      id = R.id.footer_main;
      ConstraintLayout footerLayout = ViewBindings.findChildViewById(rootView, id);
      if (footerLayout == null) {
        break missingId;
      }

      // The root is cast, not looked up. A layout whose top element is not a ConstraintLayout
      // fails here with ClassCastException even after every child was found.
      return new ConstraintPagerBinding((ConstraintLayout) rootView, firstImage, secondImage,
          thirdImage, contentPager, refreshLayout, fourthImage, tabBar, footerLayout);
    }
    // getResourceName turns the numeric ID into its package:type/entry name, which makes the
    // message readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
