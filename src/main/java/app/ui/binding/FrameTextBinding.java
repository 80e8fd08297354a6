/*
 * Binds the frame_text layout, which needs only one looked-up child, a TextView under label_text.
 * Its FrameLayout root is stored twice, as root and as supportFrame, so both fields refer to the
 * same view object.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorrivan.kream.R;

public final class FrameTextBinding implements ViewBinding {
  @NonNull
  public final FrameLayout root;

  @NonNull
  public final TextView textView;

  @NonNull
  public final FrameLayout supportFrame;

  public FrameTextBinding(@NonNull FrameLayout root, @NonNull TextView textView,
      @NonNull FrameLayout supportFrame) {
    this.root = root;
    this.textView = textView;
    this.supportFrame = supportFrame;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return root;
  }

  @NonNull
  public static FrameTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FrameTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so parent only supplies layout params; the explicit addView attaches
    // when asked.
    View root = inflater.inflate(R.layout.frame_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FrameTextBinding bind(@NonNull View rootView) {
    // Only one lookup happens, so whenever the throw below runs, id is R.id.label_text.
    int id;
    missingId: {
      id = R.id.label_text;
      // findChildViewById searches only beneath rootView and never matches rootView itself.
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      // The root frame doubles as the support frame.
      FrameLayout supportFrame = (FrameLayout) rootView;
      // The first and third arguments are the same FrameLayout; a root of any other type throws at
      // the cast.
      return new FrameTextBinding((FrameLayout) rootView, textView, supportFrame);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
