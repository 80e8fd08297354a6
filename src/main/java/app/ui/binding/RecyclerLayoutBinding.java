/*
 * Holds the views of the layout R.layout.c1_caps: a LinearLayout root, a ConstraintLayout, two
 * RecyclerViews and two included sections wrapped by HeaderBinding and CircleProfileBinding. Both
 * inflate overloads pass the root to bind, which looks up the five children in order, binds each
 * included section as soon as its view is found, and throws for the first id that is missing.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorrivan.kream.R;

/**
 * This class holds a reference to the view created from the XML layout file.
 */
public final class RecyclerLayoutBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout container;

  /**
   * Built by HeaderBinding.bind from the view under R.id.a8, the same id PagerLayoutBinding uses
   * for its header.
   */
  @NonNull
  public final HeaderBinding header;

  /**
   * Built by CircleProfileBinding.bind from the view found under R.id.Ma.
   */
  @NonNull
  public final CircleProfileBinding footer;

  @NonNull
  public final RecyclerView list;

  @NonNull
  public final RecyclerView secondaryList;

  public RecyclerLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout container, @NonNull HeaderBinding header,
      @NonNull CircleProfileBinding footer, @NonNull RecyclerView list,
      @NonNull RecyclerView secondaryList) {
    this.rootView = rootView;
    this.container = container;
    this.header = header;
    this.footer = footer;
    this.list = list;
    this.secondaryList = secondaryList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyclerLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view as the layout's root; parent must be non-null whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.c1_caps, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Each step sets id before searching, so a break leaves id at the id that was not found.
      id = R.id.Y5;
      ConstraintLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.a8;
      View header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }
      // The nested binding is made right after its null check; if it throws, the lookups for
      // R.id.Ma, R.id.Kf and R.id.aj never run.
      HeaderBinding headerBinding = HeaderBinding.bind(header);

      id = R.id.Ma;
      View footer = ViewBindings.findChildViewById(rootView, id);
      if (footer == null) {
        break missingId;
      }
      CircleProfileBinding footerBinding = CircleProfileBinding.bind(footer);

      id = R.id.Kf;
      RecyclerView list = ViewBindings.findChildViewById(rootView, id);
      if (list == null) {
        break missingId;
      }

      id = R.id.aj;
      RecyclerView secondaryList = ViewBindings.findChildViewById(rootView, id);
      if (secondaryList == null) {
        break missingId;
      }

      // The nested bindings, not the raw found views, go to the constructor; the root cast
      // requires a LinearLayout.
      return new RecyclerLayoutBinding((LinearLayout) rootView, container, headerBinding,
          footerBinding, list, secondaryList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
