/*
 * Wraps the inflated coordinator-list layout in one object with typed, final references to its
 * root and ten descendants, so callers use fields instead of repeated lookups. Both inflate
 * overloads inflate the layout detached, add it to the parent when asked, then hand the root to
 * bind. bind looks up each child in a fixed order and throws on the first one it cannot find. Only
 * after every lookup succeeds does it call the constructor, which just stores the references, so a
 * binding always holds a complete set of views from one tree.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.dorrivan.kream.R;
import com.google.android.material.appbar.MaterialToolbar;

public final class CoordinatorListBinding implements androidx.viewbinding.ViewBinding {
  /**
   * Not found by id: bind fills this from the root view itself, so it is the same object as root.
   */
  @NonNull
  public final CoordinatorLayout coordinator;

  @NonNull
  public final CoordinatorLayout root;

  @NonNull
  public final TextView emptyText;

  @NonNull
  public final ConstraintLayout headerLayout;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final RecyclerView list;

  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final Button primaryButton;

  @NonNull
  public final Button secondaryButton;

  /**
   * Arguments are matched by position, and several share a type (three TextViews, two
   * ConstraintLayouts, two Buttons, two CoordinatorLayouts). Reordering these parameters without
   * changing the call in bind would still compile but wire views to the wrong fields.
   */
  public CoordinatorListBinding(@NonNull CoordinatorLayout rootView,
      @NonNull CoordinatorLayout coordinator, @NonNull TextView emptyText,
      @NonNull ConstraintLayout headerLayout, @NonNull TextView titleText,
      @NonNull ConstraintLayout contentLayout, @NonNull TextView subtitleText,
      @NonNull RecyclerView list, @NonNull SwipeRefreshLayout refreshLayout,
      @NonNull MaterialToolbar toolbar, @NonNull Button primaryButton,
      @NonNull Button secondaryButton) {
    this.root = rootView;
    this.coordinator = coordinator;
    this.emptyText = emptyText;
    this.headerLayout = headerLayout;
    this.titleText = titleText;
    this.contentLayout = contentLayout;
    this.subtitleText = subtitleText;
    this.list = list;
    this.refreshLayout = refreshLayout;
    this.toolbar = toolbar;
    this.primaryButton = primaryButton;
    this.secondaryButton = secondaryButton;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return root;
  }

  @NonNull
  public static CoordinatorListBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no parent-generated layout params until some later container
    // adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CoordinatorListBinding inflate(@NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the parent supply layout params for the root without
    // attaching it; the add below attaches it. A true flag with a null parent fails at addView.
    View root = inflater.inflate(R.layout.layout_coordinator_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CoordinatorListBinding bind(@NonNull View rootView) {
      // The cast runs before any lookup, so a root that is not a CoordinatorLayout throws
      // ClassCastException, not the missing-view message.
      @NonNull CoordinatorLayout coordinator = (CoordinatorLayout) rootView;
      int id;
      // Each step stores its id first and descends only if the view was found; the first null
      // drops out to the break with id naming that view. Example: empty_text found, header_layout
      // absent, so id stays R.id.header_layout and only that name is reported, even if later views
      // are also absent.
      missingId: {
        id = R.id.empty_text;
        // A view that has this id but another type throws ClassCastException here instead of being
        // reported as missing.
        TextView emptyText = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
        if (emptyText != null) {
          id = R.id.header_layout;
          ConstraintLayout headerLayout = (ConstraintLayout) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
          if (headerLayout != null) {
            id = R.id.title_text;
            TextView titleText = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (titleText != null) {
              id = R.id.content_layout;
              ConstraintLayout contentLayout = (ConstraintLayout) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
              if (contentLayout != null) {
                id = R.id.subtitle_text;
                TextView subtitleText = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
                if (subtitleText != null) {
                  id = R.id.list;
                  RecyclerView list = (RecyclerView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
                  if (list != null) {
                    id = R.id.refresh_layout;
                    SwipeRefreshLayout refreshLayout = (SwipeRefreshLayout) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
                    if (refreshLayout != null) {
                      id = R.id.toolbar;
                      MaterialToolbar toolbar = (MaterialToolbar) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
                      if (toolbar != null) {
                        id = R.id.primary_button;
                        Button primaryButton = (Button) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
                        if (primaryButton != null) {
                          id = R.id.secondary_button;
                          Button secondaryButton = (Button) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
                          if (secondaryButton != null) {
                            // Reached only when all ten lookups succeeded; rootView is cast again
                            // for the root slot, which is why root and coordinator hold one
                            // object.
                            return new CoordinatorListBinding((CoordinatorLayout) rootView, coordinator, emptyText, headerLayout, titleText, contentLayout, subtitleText, list, refreshLayout, toolbar, primaryButton, secondaryButton);
                          }
                        }
                      }
                    }
                  }
                }
              }
            }
          }
        }
        break missingId;
      }
      // Reached when a required child view is missing; id holds the one that failed.
      String missingId = rootView.getResources().getResourceName(id);
      // getResourceName turns the numeric id into its full resource name for the message; the
      // local variable may share the label's name because labels have their own namespace.
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
