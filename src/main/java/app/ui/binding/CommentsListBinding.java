/*
 * Binds the comments sheet in one pass. bind finds five ids under the root, and for the two
 * included layouts it calls CommentInputBinding.bind and CommentsEmptyBinding.bind on the found
 * view, so the result nests their bindings. Any missing view, at this level or inside an include,
 * ends with an exception instead of a partial binding.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.dorrivan.kream.R;

/**
 * Binds the comments_list layout: the comment list, the loading and error views, the suggestion
 * list, and the included comment input.
 */
public final class CommentsListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The included comment input layout, held as its own binding found through the container id.
   */
  @NonNull
  public final CommentInputBinding container;

  @NonNull
  public final CommentsEmptyBinding empty;

  @NonNull
  public final RecyclerView list;

  @NonNull
  public final ProgressBar loading;

  @NonNull
  public final RecyclerView suggestList;

  private CommentsListBinding(@NonNull LinearLayout rootView,
      @NonNull CommentInputBinding container, @NonNull CommentsEmptyBinding empty,
      @NonNull RecyclerView list, @NonNull ProgressBar loading, @NonNull RecyclerView suggestList) {
    this.rootView = rootView;
    this.container = container;
    this.empty = empty;
    this.list = list;
    this.loading = loading;
    this.suggestList = suggestList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommentsListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommentsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach false returns the new root for bind; attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.comments_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommentsListBinding bind(@NonNull View rootView) {
    // The ids are checked in the order container, empty, list, loading, suggest_list; the first
    // one absent is the one named.
    int id;
    missingId: {
      id = R.id.container;
      View container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }
      // The nested bind throws on its own, naming an id inside the include: if clear_reply_button
      // were absent, the message would name it, not container.
      CommentInputBinding binding_container = CommentInputBinding.bind(container);
      id = R.id.empty;
      View empty = ViewBindings.findChildViewById(rootView, id);
      if (empty == null) {
        break missingId;
      }
      // The same holds for the include under empty: it must hold back_button and have a
      // LinearLayout root.
      CommentsEmptyBinding binding_empty = CommentsEmptyBinding.bind(empty);
      id = R.id.list;
      RecyclerView list = ViewBindings.findChildViewById(rootView, id);
      if (list == null) {
        break missingId;
      }
      id = R.id.loading;
      ProgressBar loading = ViewBindings.findChildViewById(rootView, id);
      if (loading == null) {
        break missingId;
      }
      id = R.id.suggest_list;
      RecyclerView suggestList = ViewBindings.findChildViewById(rootView, id);
      if (suggestList == null) {
        break missingId;
      }
      // Reached only when all five ids resolved and both nested bindings were built.
      return new CommentsListBinding((LinearLayout) rootView, binding_container, binding_empty,
          list, loading, suggestList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
