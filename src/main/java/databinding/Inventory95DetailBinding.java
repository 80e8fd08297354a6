/*
 * Inflates inventory95_detail, whose root is the pull-to-refresh layout, and finds the app bar and
 * two Compose hosts under it. inflate parses the layout and hands the root to bind, which casts
 * the root, then looks up the app bar, the top and the bottom Compose views in that order.
 * rootView and swipeRefreshLayout hold the same object, so calls through either act on one layout.
 * A missing child makes bind throw a NullPointerException naming it.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.dorrivan.kream.R;
import androidx.compose.ui.platform.ComposeView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import com.google.android.material.appbar.AppBarLayout;

/**
 * Binds inventory95_detail: the 95 inventory item page (Inventory95DetailScreen's views, written from it): the pull-to-refresh around the app bar with the pictures and the item rows.
 */
public final class Inventory95DetailBinding implements ViewBinding {
  @NonNull
  public final SwipeRefreshLayout rootView;

  /**
   * This is the same instance as rootView, kept under its own name as the refresh control.
   */
  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final ComposeView topCompose;

  @NonNull
  public final ComposeView bottomCompose;

  public Inventory95DetailBinding(@NonNull SwipeRefreshLayout rootView, @NonNull SwipeRefreshLayout swipeRefreshLayout, @NonNull AppBarLayout appBar, @NonNull ComposeView topCompose, @NonNull ComposeView bottomCompose) {
    this.rootView = rootView;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.appBar = appBar;
    this.topCompose = topCompose;
    this.bottomCompose = bottomCompose;
  }

  @Override
  @NonNull
  public SwipeRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static Inventory95DetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static Inventory95DetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent lends layout params only; attachment happens below and throws
    // NullPointerException if it is requested with a null parent.
    View root = inflater.inflate(R.layout.inventory95_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static Inventory95DetailBinding bind(@NonNull View rootView) {
    // The first view missing from the layout is reported by its id.
    int id;
    // The root cast inside this block runs before any lookup, so a root that is not a
    // SwipeRefreshLayout throws ClassCastException before any missing-view check.
    missingId: {
      // The root is the pull-to-refresh layout itself.
      SwipeRefreshLayout swipeRefreshLayout = (SwipeRefreshLayout) rootView;
      id = R.id.appBar;
      AppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.topCompose;
      ComposeView topCompose = ViewBindings.findChildViewById(rootView, id);
      if (topCompose == null) {
        break missingId;
      }

      // This is reached only after appBar and topCompose are found; if bottomCompose is absent,
      // the message names bottomCompose.
      id = R.id.bottomCompose;
      ComposeView bottomCompose = ViewBindings.findChildViewById(rootView, id);
      if (bottomCompose == null) {
        break missingId;
      }


      return new Inventory95DetailBinding((SwipeRefreshLayout) rootView, swipeRefreshLayout, appBar, topCompose, bottomCompose);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
