/*
 * Wraps the transaction_list layout: a button bar, a detail menu, an included bar, a refreshable
 * list and a toolbar under a ConstraintLayout root. bind resolves each child by ID in a fixed
 * order and throws on the first one missing. The included bar is wrapped in its own
 * FrameRootBinding, so its children are reached through includedBar rather than as fields here.
 * inflate inflates the layout without attaching it, adds it to a parent if asked, and binds.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.dorrivan.kream.R;
import com.dorrivan.kream.ui.widget.TransactionDetailMenuLayout;
import com.google.android.material.appbar.MaterialToolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.annotation.Nullable;

public final class TransactionListBinding implements ViewBinding {
   @NonNull
   public final ConstraintLayout rootView;

   @NonNull
   public final LinearLayout buttonBar;

   @NonNull
   public final TransactionDetailMenuLayout detailMenuLayout;

   /**
    * A nested binding built from the view with ID included_bar, not that view itself.
    */
   @NonNull
   public final FrameRootBinding includedBar;

   @NonNull
   public final RecyclerView list;

   @NonNull
   public final SwipeRefreshLayout refreshLayout;

   @NonNull
   public final MaterialToolbar toolbar;

   public TransactionListBinding(@NonNull ConstraintLayout rootView, @NonNull LinearLayout buttonBar,
       @NonNull TransactionDetailMenuLayout detailMenuLayout, @NonNull FrameRootBinding includedBar,
       @NonNull RecyclerView list, @NonNull SwipeRefreshLayout refreshLayout,
       @NonNull MaterialToolbar toolbar) {
     this.rootView = rootView;
     this.buttonBar = buttonBar;
     this.detailMenuLayout = detailMenuLayout;
     this.includedBar = includedBar;
     this.list = list;
     this.refreshLayout = refreshLayout;
     this.toolbar = toolbar;
  }

  @Override
   @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TransactionListBinding bind(@NonNull View rootView) {
    // Look up each required child; break out on the first one that is missing.
    int id;
    // The lookup order decides which ID is reported: if button_bar and detail_menu_layout exist
    // but included_bar does not, the message ends in "id/included_bar".
    missingId: {
      id = R.id.button_bar;
      LinearLayout buttonBar = ViewBindings.findChildViewById(rootView, id);
      if (buttonBar == null) {
        break missingId;
      }

      id = R.id.detail_menu_layout;
      TransactionDetailMenuLayout detailMenuLayout = ViewBindings.findChildViewById(rootView, id);
      if (detailMenuLayout == null) {
        break missingId;
      }

      // The include is found as a plain View and handed to FrameRootBinding.bind, so a missing
      // included_bar is still reported here with this binding's message.
      id = R.id.included_bar;
      View includedBar = ViewBindings.findChildViewById(rootView, id);
      if (includedBar == null) {
        break missingId;
      }
      // This runs before list, refresh_layout and toolbar are checked, so an exception thrown
      // inside it propagates out of this method and those later lookups never happen.
      FrameRootBinding binding_includedBar = FrameRootBinding.bind(includedBar);

      id = R.id.list;
      RecyclerView list = ViewBindings.findChildViewById(rootView, id);
      if (list == null) {
        break missingId;
      }

      id = R.id.refresh_layout;
      SwipeRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a ConstraintLayout.
      return new TransactionListBinding((ConstraintLayout) rootView, buttonBar, detailMenuLayout,
          binding_includedBar, list, refreshLayout, toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static TransactionListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TransactionListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout parameters during inflation. addView attaches afterwards and
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.transaction_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
