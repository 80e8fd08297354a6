/*
 * Wraps the list_screen_2 layout: an app bar, a toolbar, two ComposeView slots, a RecyclerView and
 * a SwipeRefreshLayout, all found under a FrameLayout root. bind resolves each child by ID in a
 * fixed order and throws on the first one absent, and the inflate overloads inflate the layout and
 * hand it to bind. The container field and rootView are the same FrameLayout, because container is
 * taken from the root by cast rather than looked up.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.compose.ui.platform.ComposeView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.dorrivan.kream.R;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.annotation.Nullable;

public final class ListScreen2Binding implements ViewBinding {
   @NonNull
   public final FrameLayout rootView;

   @NonNull
   public final AppBarLayout appBar;

   @NonNull
   public final ComposeView composeHeader;

   @NonNull
   public final FrameLayout container;

   @NonNull
   public final RecyclerView list;

   @NonNull
   public final ComposeView listFooter;

   @NonNull
   public final SwipeRefreshLayout refreshLayout;

   @NonNull
   public final MaterialToolbar toolbar;

   public ListScreen2Binding(@NonNull FrameLayout rootView, @NonNull AppBarLayout appBar,
       @NonNull ComposeView composeHeader, @NonNull FrameLayout container,
       @NonNull RecyclerView list, @NonNull ComposeView listFooter,
       @NonNull SwipeRefreshLayout refreshLayout, @NonNull MaterialToolbar toolbar) {
     this.rootView = rootView;
     this.appBar = appBar;
     this.composeHeader = composeHeader;
     this.container = container;
     this.list = list;
     this.listFooter = listFooter;
     this.refreshLayout = refreshLayout;
     this.toolbar = toolbar;
  }

  @Override
   @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListScreen2Binding bind(@NonNull View rootView) {
    // Look up each required child; break out on the first one that is missing.
    int id;
    // id changes only before real lookups, so the container cast between compose_header and list
    // never leaves a stale ID in the message. If list is absent, the message ends in "id/list".
    missingId: {
      id = R.id.app_bar;
      AppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.compose_header;
      ComposeView composeHeader = ViewBindings.findChildViewById(rootView, id);
      if (composeHeader == null) {
        break missingId;
      }

      // This casts the root itself, which cannot be null here, so no check follows. A root that is
      // not a FrameLayout throws ClassCastException before list, list_footer, refresh_layout and
      // toolbar are checked.
      FrameLayout container = (FrameLayout) rootView;

      id = R.id.list;
      RecyclerView list = ViewBindings.findChildViewById(rootView, id);
      if (list == null) {
        break missingId;
      }

      id = R.id.list_footer;
      ComposeView listFooter = ViewBindings.findChildViewById(rootView, id);
      if (listFooter == null) {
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

      return new ListScreen2Binding((FrameLayout) rootView, appBar, composeHeader, container, list,
          listFooter, refreshLayout, toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static ListScreen2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListScreen2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches the view. parent, if given, supplies layout parameters, and addView
    // attaches afterwards, so attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.list_screen_2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
