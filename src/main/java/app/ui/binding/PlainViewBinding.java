/*
 * Wraps the root of plain_view without any child lookups. inflate builds the layout, and bind only
 * rejects a null root before storing it, so getRoot is the binding's only access point.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dorrivan.kream.R;

public final class PlainViewBinding implements ViewBinding {
    @NonNull
    public final View rootView;

    public PlainViewBinding(@NonNull View view) {
        rootView = view;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static PlainViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PlainViewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // A true attachToParent requires a non-null parent because addView is then called on it.
        View root = inflater.inflate(R.layout.plain_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return PlainViewBinding.bind(root);
    }

    @NonNull
    public static PlainViewBinding bind(@NonNull View rootView) {
        // Fails at once with the message "rootView" rather than leaving a binding whose root is
        // null.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }
        return new PlainViewBinding(rootView);
    }
}
