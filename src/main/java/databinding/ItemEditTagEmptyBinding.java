package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dorrivan.kream.R;

/**
 * Binds item_edit_tag_empty: the post tag editor's tag list with no tag yet (written from
 * EditTagFragment, which binds none of its views).
 */
public final class ItemEditTagEmptyBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  public ItemEditTagEmptyBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemEditTagEmptyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_edit_tag_empty, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return new ItemEditTagEmptyBinding((FrameLayout) root);
  }
}
