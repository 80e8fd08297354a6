/*
 * Gives typed access to a layout whose root is a LinearLayout holding a ComposeView and the
 * dragHandle view. bind looks both up by ID in order and throws with the resource name of the
 * first one missing. The inflate overloads inflate the layout unattached, attach it only when
 * asked, and then bind it.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorrivan.kream.R;
import com.dorrivan.kream.ui.widget.compose.KreamBottomSheetDragHandle;

public final class BottomSheetDragHandleBinding implements ViewBinding {
    @NonNull
    public final ComposeView composeView;
    @NonNull
    public final KreamBottomSheetDragHandle dragHandle;
    @NonNull
    public final LinearLayout rootView;

    public BottomSheetDragHandleBinding(@NonNull LinearLayout linearLayout, @NonNull ComposeView composeView, @NonNull KreamBottomSheetDragHandle kreamBottomSheetDragHandle) {
        this.rootView = linearLayout;
        this.composeView = composeView;
        this.dragHandle = kreamBottomSheetDragHandle;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static BottomSheetDragHandleBinding bind(@NonNull View view) {
        int i = R.id.j6;
        ComposeView composeView = (ComposeView) ViewBindings.findChildViewById(view, i);
        if (composeView != null) {
            i = R.id.v7;
            KreamBottomSheetDragHandle kreamBottomSheetDragHandle = (KreamBottomSheetDragHandle) ViewBindings.findChildViewById(view, i);
            if (kreamBottomSheetDragHandle != null) {
                // The cast requires the root to be a LinearLayout; any other root type throws
                // ClassCastException even when both children exist.
                return new BottomSheetDragHandleBinding((LinearLayout) view, composeView, kreamBottomSheetDragHandle);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    @NonNull
    public static BottomSheetDragHandleBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static BottomSheetDragHandleBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        // With attachToRoot false, viewGroup only supplies layout params for the root; attachment
        // is left to the addView below.
        View inflate = layoutInflater.inflate(R.layout.y, viewGroup, false);
        // When z is true, viewGroup must be non-null, since addView is called on it.
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }
}
