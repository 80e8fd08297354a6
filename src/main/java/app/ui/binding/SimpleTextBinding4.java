/*
 * Binds the simple_text layout, whose root is itself a TextView, so root and textView refer to the
 * same object.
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

public final class SimpleTextBinding4 implements ViewBinding {

    @NonNull
    public final TextView root;

    @NonNull
    public final TextView textView;

    public SimpleTextBinding4(
        @NonNull TextView root,
        @NonNull TextView textView
    ) {
        this.root = root;
        this.textView = textView;
    }

    @NonNull
    @Override
    public TextView getRoot() {
        return root;
    }

    @NonNull
    public static SimpleTextBinding4 inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SimpleTextBinding4 inflate(
        @NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent,
        boolean attachToParent
    ) {
        // Inflates without attaching; addView attaches the root only when asked, and then needs a
        // non-null parent.
        View root = inflater.inflate(R.layout.simple_text, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SimpleTextBinding4 bind(@NonNull View rootView) {
        // Reports a null root with the message rootView instead of failing later at the cast.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // No child search happens: the root itself is the text view, and a root that is not a
        // TextView throws ClassCastException.
        TextView textView = (TextView) rootView;

        return new SimpleTextBinding4((TextView) rootView, textView);
    }
}
