/*
 * Binds the text_view2 layout, whose root is the TextView itself. root and textView are the same
 * object, so bind needs no child lookup. inflate creates the view and then calls bind.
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

public final class TextView2Binding implements ViewBinding {
    @NonNull
    public final TextView root;

    @NonNull
    public final TextView textView;

    public TextView2Binding(@NonNull TextView textView, @NonNull TextView textView2) {
        this.root = textView;
        this.textView = textView2;
    }

    @NonNull
    public static TextView2Binding bind(@NonNull View view) {
        // A null root is rejected with a NullPointerException carrying the message rootView. A
        // root that is not a TextView fails the cast below with ClassCastException.
        if (view == null) {
            throw new NullPointerException("rootView");
        }
        TextView textView = (TextView) view;
        return new TextView2Binding(textView, textView);
    }

    @NonNull
    public static TextView2Binding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static TextView2Binding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // The parent gives layout params only; the check after this line does the adding.
        View view = layoutInflater.inflate(R.layout.text_view2, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(view);
        }
        return bind(view);
    }

    @Override
    @NonNull
    public TextView getRoot() {
        return this.root;
    }
}
