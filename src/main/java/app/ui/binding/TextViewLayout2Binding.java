/*
 * Binds text_view_layout2 into typed final fields: a FrameLayout root with one TextView found by
 * textViewId. inflate builds the tree and calls bind, which either returns the binding or throws
 * naming textViewId.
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

public final class TextViewLayout2Binding implements ViewBinding {
    @NonNull
    public final FrameLayout rootView;

    @NonNull
    public final TextView textView;

    public TextViewLayout2Binding(@NonNull FrameLayout rootView, @NonNull TextView textView) {
        this.rootView = rootView;
        this.textView = textView;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static TextViewLayout2Binding inflate(@NonNull LayoutInflater inflater) {
        // Detached inflate: no parent and no attach.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static TextViewLayout2Binding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Attach false keeps the attach step below; a given parent still supplies layout params.
        View root = inflater.inflate(R.layout.text_view_layout2, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static TextViewLayout2Binding bind(@NonNull View rootView) {
        // On a missing view, breaks out with id naming it.
        int id;
        missingId:
        {
            // textViewId is the single required id, so a failure always names it.
            id = R.id.textViewId;
            TextView textView = ViewBindings.findChildViewById(rootView, id);
            if (textView == null) {
                break missingId;
            }

            // Throws ClassCastException if the root is not a FrameLayout.
            return new TextViewLayout2Binding((FrameLayout) rootView, textView);
        }
        String missingId1 = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId1));
    }
}
