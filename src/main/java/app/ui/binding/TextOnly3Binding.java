/*
 * Wraps the text_only3 layout, whose root is a single TextView, in a binding. rootView and text
 * hold the same view, since bind does no child lookup and only casts the root.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;

import androidx.viewbinding.ViewBinding;
import com.dorrivan.kream.R;
import androidx.annotation.Nullable;

public final class TextOnly3Binding implements ViewBinding {
    @NonNull
    public final TextView rootView;

    @NonNull
    public final TextView text;

    public TextOnly3Binding(@NonNull TextView rootView, @NonNull TextView text) {
        this.rootView = rootView;
        this.text = text;
    }

    @Override
    @NonNull
    public TextView getRoot() {
        return rootView;
    }

    @NonNull
    public static TextOnly3Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static TextOnly3Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToParent is applied by hand after inflation, so bind always gets the TextView
        // itself rather than the parent.
        View root = inflater.inflate(R.layout.text_only3, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static TextOnly3Binding bind(@NonNull View rootView) {
        // A null root is rejected here with a NullPointerException named rootView; any other
        // non-TextView root fails the cast with ClassCastException.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        return new TextOnly3Binding((TextView) rootView, (TextView) rootView);
    }
}
