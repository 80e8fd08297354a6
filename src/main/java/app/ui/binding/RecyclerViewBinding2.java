/*
 * Binds a layout whose root is a RecyclerView and exposes it twice, as root and as recyclerView,
 * which are the same object. bind rejects a null root with a NullPointerException naming rootView
 * and otherwise only casts.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.dorrivan.kream.R;

import androidx.viewbinding.ViewBinding;
import androidx.annotation.Nullable;

public final class RecyclerViewBinding2 implements ViewBinding {
  @NonNull
  public final RecyclerView root;

  @NonNull
  public final RecyclerView recyclerView;

  public RecyclerViewBinding2(@NonNull RecyclerView root, @NonNull RecyclerView recyclerView) {
    this.root = root;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public RecyclerView getRoot() {
    return root;
  }

  @NonNull
  public static RecyclerViewBinding2 inflate(@NonNull LayoutInflater inflater) {
    return RecyclerViewBinding2.inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerViewBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the returned view is the RecyclerView itself; parent must be non-null
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.recycler_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerViewBinding2 bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of another class throws ClassCastException here.
    RecyclerView recyclerView = (RecyclerView) rootView;

    return new RecyclerViewBinding2((RecyclerView) rootView, recyclerView);
  }
}
