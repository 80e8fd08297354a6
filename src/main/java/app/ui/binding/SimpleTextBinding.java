/*
 * Binds a layout whose root is a single TextView, so no child lookups are needed and both fields
 * end up referring to the same view.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dorrivan.kream.R;

public final class SimpleTextBinding implements ViewBinding {
    @NonNull
    public final TextView rootView;

    /**
     * Always the same object as rootView.
     */
    @NonNull
    public final TextView textView;

    public SimpleTextBinding(
            @NonNull TextView rootView,
            @NonNull TextView textView
    ) {
        this.rootView = rootView;
        this.textView = textView;
    }

    @Override
    @NonNull
    public TextView getRoot() {
        return rootView;
    }

    @NonNull
    public static SimpleTextBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SimpleTextBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.simple_text, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SimpleTextBinding bind(@NonNull View rootView) {
        // This explicit check makes a null argument fail with a message naming the parameter,
        // before the cast is reached.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // The root itself is the text view; a root of any other class throws ClassCastException
        // here.
        TextView textView = (TextView) rootView;

        return new SimpleTextBinding((TextView) rootView, textView);
    }
}
