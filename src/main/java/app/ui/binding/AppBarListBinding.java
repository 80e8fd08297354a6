/*
 * Inflates or binds the app_bar_list layout, whose root is a CoordinatorLayout, and keeps a final
 * reference to each required view. Both inflate overloads end in bind. bind resolves every child
 * by ID, stops at the first one that is absent and throws with its resource name; it calls the
 * constructor only when all of them are found. The header child is wrapped in a
 * ButtonTextsBinding, so its inner views are reached through that nested object. The fields are
 * set once, so a binding stays tied to the one view tree it was built from.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorrivan.kream.R;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;

import androidx.annotation.Nullable;

public final class AppBarListBinding implements ViewBinding {
  @NonNull
  public final CoordinatorLayout root;

  @NonNull
  public final Button button;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final View divider;

  @NonNull
  public final LinearLayout footer;

  @NonNull
  public final ButtonTextsBinding header;

  @NonNull
  public final TextView title;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SwipeRefreshLayout refresh;

  @NonNull
  public final TextView priceText;

  @NonNull
  public final TextView brandText;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final TextView subtitle;

  @NonNull
  public final TextView caption;

  /**
   * Parameters are positional and their order differs from the field order; for example, title
   * comes before header, and nameText comes before brandText. bind must pass arguments in exactly
   * this order. Because many parameters share the TextView type, swapping two of them still
   * compiles and silently wires the wrong views.
   */
  public AppBarListBinding(@NonNull CoordinatorLayout root, @NonNull Button button,
      @NonNull AppBarLayout appBar, @NonNull View divider, @NonNull TextView title,
      @NonNull ButtonTextsBinding header, @NonNull TextView subtitle, @NonNull TextView caption,
      @NonNull RecyclerView recyclerView, @NonNull SwipeRefreshLayout refresh,
      @NonNull MaterialToolbar toolbar, @NonNull TextView priceText, @NonNull TextView nameText,
      @NonNull TextView brandText, @NonNull LinearLayout footer) {
    this.root = root;
    this.button = button;
    this.appBar = appBar;
    this.divider = divider;
    this.footer = footer;
    this.header = header;
    this.title = title;
    this.recyclerView = recyclerView;
    this.refresh = refresh;
    this.priceText = priceText;
    this.brandText = brandText;
    this.nameText = nameText;
    this.toolbar = toolbar;
    this.subtitle = subtitle;
    this.caption = caption;
  }

  /**
   * Returns the CoordinatorLayout that bind cast from the inflated root; this is the view to place
   * in the hierarchy.
   */
  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return root;
  }

  @NonNull
  public static AppBarListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's XML layout params are not resolved against any
    // container and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppBarListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root. Attaching is
    // always false here and done by hand below, because inflating with attachToRoot true would
    // return the parent instead, and bind would get the wrong view. If attachToParent is true,
    // parent must not be null, or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.app_bar_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppBarListBinding bind(@NonNull View root) {
    // A missing required view breaks out to the error below.
    int id;
    // id is assigned before each lookup so that, when the block is left by break, it still holds
    // the ID that failed. For example, if R.id.divider is absent, the checks for listButton and
    // appBar pass and the message names divider.
    missingId: {
      id = R.id.listButton;
      // findChildViewById searches the root's descendants, not the root itself, and returns null
      // when no descendant has the ID.
      Button button = ViewBindings.findChildViewById(root, id);
      if (button == null) {
        break missingId;
      }

      id = R.id.appBar;
      AppBarLayout appBar = ViewBindings.findChildViewById(root, id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(root, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.listTitle;
      TextView title = ViewBindings.findChildViewById(root, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.header;
      // The included header is found as a plain View first, so a missing include is reported under
      // R.id.header before ButtonTextsBinding.bind resolves the views inside it.
      View _header = ViewBindings.findChildViewById(root, id);
      if (_header == null) {
        break missingId;
      }
      ButtonTextsBinding header = ButtonTextsBinding.bind(_header);

      id = R.id.listSubtitle;
      TextView subtitle = ViewBindings.findChildViewById(root, id);
      if (subtitle == null) {
        break missingId;
      }

      id = R.id.caption;
      TextView caption = ViewBindings.findChildViewById(root, id);
      if (caption == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(root, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.refresh;
      SwipeRefreshLayout refresh = ViewBindings.findChildViewById(root, id);
      if (refresh == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(root, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.priceText;
      TextView priceText = ViewBindings.findChildViewById(root, id);
      if (priceText == null) {
        break missingId;
      }

      id = R.id.nameText;
      TextView nameText = ViewBindings.findChildViewById(root, id);
      if (nameText == null) {
        break missingId;
      }

      id = R.id.brandText;
      TextView brandText = ViewBindings.findChildViewById(root, id);
      if (brandText == null) {
        break missingId;
      }

      id = R.id.footer;
      LinearLayout footer = ViewBindings.findChildViewById(root, id);
      if (footer == null) {
        break missingId;
      }

      // Casting root to CoordinatorLayout throws ClassCastException if the layout's root is any
      // other type. The arguments follow the constructor's parameter order, not the field order.
      return new AppBarListBinding((CoordinatorLayout) root, button, appBar, divider, title,
          header, subtitle, caption, recyclerView, refresh, toolbar, priceText, nameText,
          brandText, footer);
    }
    // Reached only by a break. getResourceName turns the numeric ID into its package:type/name
    // form for the message, and itself throws Resources.NotFoundException if the ID is unknown to
    // these resources.
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
