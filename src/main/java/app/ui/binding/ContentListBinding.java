/*
 * Wraps the views of layout R.layout.i5: inflate builds the tree and hands its root to bind, which
 * looks up four children by ID and keeps them with the root in final fields. The child with ID
 * R.id.ef is not kept as a view; it is wrapped in its own FrameRootBinding instead.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.dorrivan.kream.R;
import com.dorrivan.kream.ui.widget.GenericButtonView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import androidx.annotation.Nullable;

public final class ContentListBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final GenericButtonView buttonView;

  @NonNull
  public final FrameRootBinding contentBinding;

  @NonNull
  public final RecyclerView recyclerView;

  public ContentListBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout contentLayout, @NonNull GenericButtonView buttonView,
      @NonNull FrameRootBinding contentBinding, @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.contentLayout = contentLayout;
    this.buttonView = buttonView;
    this.contentBinding = contentBinding;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can give the root layout params, and the root
    // stays detached. Attaching is done by addView below, so attachToParent true with a null
    // parent throws NullPointerException there.
    View root = inflater.inflate(R.layout.i5, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentListBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required child view that is missing.
    int id;
    missingId: {
      id = R.id.n4;
      LinearLayout contentLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.o4;
      GenericButtonView buttonView = (GenericButtonView) ViewBindings.findChildViewById(rootView, id);
      if (buttonView == null) {
        break missingId;
      }

      id = R.id.ef;
      View contentBinding = ViewBindings.findChildViewById(rootView, id);
      if (contentBinding == null) {
        break missingId;
      }
      // This runs before the RecyclerView lookup. Any failure inside FrameRootBinding.bind comes
      // out of this method before R.id.Kf is checked.
      FrameRootBinding binding_contentBinding = FrameRootBinding.bind(contentBinding);

      id = R.id.Kf;
      RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // The root cast is unchecked. A root that is not a ConstraintLayout throws
      // ClassCastException, but only after all four children were found.
      return new ContentListBinding((ConstraintLayout) rootView, contentLayout, buttonView,
          binding_contentBinding, recyclerView);
    }
    // id still holds the last ID tried, which is the missing one. For example, if R.id.n4 and
    // R.id.o4 exist but R.id.ef does not, the message names R.id.ef.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
