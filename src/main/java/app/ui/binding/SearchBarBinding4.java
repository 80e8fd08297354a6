/*
 * Binds the search_bar view tree: a LinearLayout root holding an AppCompatEditText for input and a
 * TextView for the hint. bind resolves the input first and the hint second, and returns the holder
 * only when both exist. inflate creates the tree and delegates to bind.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatEditText;

import com.dorrivan.kream.R;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.annotation.Nullable;

public final class SearchBarBinding4 implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final TextView hintView;

    @NonNull
    public final AppCompatEditText searchInput;

    public SearchBarBinding4(@NonNull LinearLayout rootView, @NonNull AppCompatEditText searchInput,
            @NonNull TextView hintView) {
        this.rootView = rootView;
        this.searchInput = searchInput;
        this.hintView = hintView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static SearchBarBinding4 inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SearchBarBinding4 inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The root is built with parent's layout params but attached separately by addView, so
        // attachToParent true requires a non-null parent.
        View root = inflater.inflate(R.layout.search_bar, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SearchBarBinding4 bind(@NonNull View rootView) {
        // Falls through to the error below when a required child view is missing.
        int id;
        // Because id is updated before each lookup, a missing search_input is reported by name and
        // the hint is then not searched; if only hint is missing, hint is named.
        missingId: {
            id = R.id.search_input;
            AppCompatEditText searchInput = (AppCompatEditText) ViewBindings.findChildViewById(rootView, id);
            if (searchInput != null) {
                id = R.id.hint;
                TextView hintView = (TextView) ViewBindings.findChildViewById(rootView, id);
                if (hintView != null) {
                    // Casting the root requires it to be a LinearLayout.
                    return new SearchBarBinding4((LinearLayout) rootView, searchInput, hintView);
                }
            }
            break missingId;
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
