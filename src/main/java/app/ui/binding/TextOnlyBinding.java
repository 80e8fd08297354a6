/*
 * Wraps a layout whose root is a single TextView and exposes it twice, as textView1 and textView2,
 * without looking up any children.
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

/**
 * UI binding for textonly.xml
 */
public final class TextOnlyBinding implements ViewBinding {

    @NonNull
    public final TextView textView1;
    /**
     * Same object as textView1, because bind passes the root for both, so setting text through
     * either field changes the one view.
     */
    @NonNull
    public final TextView textView2;

    public TextOnlyBinding(@NonNull TextView textView1, @NonNull TextView textView2) {
        this.textView1 = textView1;
        this.textView2 = textView2;
    }

    @Override
    @NonNull
    public TextView getRoot() {
        return textView1;
    }

    @NonNull
    public static TextOnlyBinding bind(@NonNull View rootView) {
        // @NonNull is not enforced at runtime, so this explicit check gives a null root a
        // NullPointerException with the message rootView.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // The root must itself be a TextView, otherwise this cast throws ClassCastException.
        TextView textView = (TextView) rootView;
        return new TextOnlyBinding(textView, textView);
    }

    @NonNull
    public static TextOnlyBinding inflate(@NonNull LayoutInflater inflater) {
        return inflateWithParent(inflater, null, false);
    }

    /** The three-argument form the post write screen's tag rows call. */
    @NonNull
    public static TextOnlyBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent
    ) {
        return inflateWithParent(inflater, parent, attachToParent);
    }

    @NonNull
    public static TextOnlyBinding inflateWithParent(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent
    ) {
        // Setting attach to false returns the TextView itself rather than parent, and the cast in
        // bind relies on that.
        View rootView = inflater.inflate(R.layout.textonly, parent, false);
        if (attachToParent) {
            parent.addView(rootView);
        }
        return bind(rootView);
    }

}
