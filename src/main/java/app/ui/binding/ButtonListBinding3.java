/*
 * Wraps a LinearLayout root holding one Button and one RecyclerView from layout m0_caps. Both
 * inflate overloads end in bind, which looks up each child by id in a fixed order and throws a
 * NullPointerException naming the first id it cannot find.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.dorrivan.kream.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.annotation.Nullable;

public final class ButtonListBinding3 implements ViewBinding {

    @NonNull
    public final LinearLayout root;

    @NonNull
    public final Button button;

    @NonNull
    public final RecyclerView list;

    public ButtonListBinding3(@NonNull LinearLayout rootView, @NonNull Button button,
            @NonNull RecyclerView list) {
        this.root = rootView;
        this.button = button;
        this.list = list;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return root;
    }

    @NonNull
    public static ButtonListBinding3 inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ButtonListBinding3 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The root is always inflated detached, with parent used only for layout params, then
        // added by hand; attachToParent true therefore needs a non-null parent.
        View root = inflater.inflate(R.layout.m0_caps, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ButtonListBinding3 bind(@NonNull View rootView) {
        int id;
        // Each step stores its id before the lookup, so on a miss id holds that id: E5 found but
        // Kf absent leaves id = Kf for the message.
        missingId: {
            id = R.id.E5;
            Button button = ViewBindings.findChildViewById(rootView, id);
            if (button != null) {
                id = R.id.Kf;
                RecyclerView list = ViewBindings.findChildViewById(rootView, id);
                if (list != null) {
                    // Requires the root to be a LinearLayout, else ClassCastException.
                    return new ButtonListBinding3((LinearLayout) rootView, button, list);
                }
            }
            break missingId;
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
