package app.ui.binding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * Binds input_box, the views InputBox inflates into itself: InputBox looks each one up and builds
 * this binding with them (editor, end icon, message, overlay, title).
 */
public final class InputBoxWidgetBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout root;

  @NonNull
  public final EditText mainView;

  @NonNull
  public final ImageButton secondaryView;

  @NonNull
  public final TextView textView;

  @NonNull
  public final View coverView;

  @NonNull
  public final TextView titleView;

  public InputBoxWidgetBinding(@NonNull RelativeLayout root, @NonNull EditText mainView,
      @NonNull ImageButton secondaryView, @NonNull TextView textView, @NonNull View coverView,
      @NonNull TextView titleView) {
    this.root = root;
    this.mainView = mainView;
    this.secondaryView = secondaryView;
    this.textView = textView;
    this.coverView = coverView;
    this.titleView = titleView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return root;
  }
}
