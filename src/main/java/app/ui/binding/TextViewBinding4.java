/*
 * Binds the text_view layout, whose root is a TextView with no children, so bind performs no id
 * lookups and cannot fail for a missing view.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.dorrivan.kream.R;
import androidx.viewbinding.ViewBinding;
import androidx.annotation.Nullable;

public final class TextViewBinding4 implements ViewBinding {
    @NonNull
    public final TextView rootView;

    @NonNull
    public final TextView textView;

    /**
     * When built by bind, both fields refer to the same TextView.
     */
    public TextViewBinding4(@NonNull TextView rootView, @NonNull TextView textView) {
        this.rootView = rootView;
        this.textView = textView;
    }

    @Override
    @NonNull
    public TextView getRoot() {
        return rootView;
    }

    @NonNull
    public static TextViewBinding4 inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static TextViewBinding4 inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflation uses parent for layout params only; addView attaches the root, so
        // attachToParent true needs a non-null parent.
        View root = inflater.inflate(R.layout.text_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static TextViewBinding4 bind(@NonNull View rootView) {
        // A null root is rejected with a NullPointerException naming rootView; a root that is not
        // a TextView fails at the cast below with ClassCastException.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }
        // The root view is the only view of this layout.
        TextView textView = (TextView) rootView;
        return new TextViewBinding4(textView, textView);
    }
}
