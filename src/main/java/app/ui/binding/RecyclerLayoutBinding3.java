/*
 * Binds a tree with a LinearLayout root that contains an action button, a title and a
 * RecyclerView. inflate or inflateWithParent inflate R.layout.recyclerlayout3, and bind validates
 * the result, throwing with the resource name of the first missing view.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorrivan.kream.R;

/**
 * UI binding for recyclerlayout3.xml
 */
public final class RecyclerLayoutBinding3 implements ViewBinding {

    @NonNull
    public final LinearLayout rootLayout;
    @NonNull
    public final Button actionButton;
    @NonNull
    public final TextView titleView;
    /**
     * bind only locates this view and sets no adapter or layout manager, so the caller must
     * provide both before it shows items.
     */
    @NonNull
    public final RecyclerView recyclerView;

    public RecyclerLayoutBinding3(
            @NonNull LinearLayout rootLayout,
            @NonNull Button actionButton,
            @NonNull TextView titleView,
            @NonNull RecyclerView recyclerView
    ) {
        this.rootLayout = rootLayout;
        this.actionButton = actionButton;
        this.titleView = titleView;
        this.recyclerView = recyclerView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootLayout;
    }

    @NonNull
    public static RecyclerLayoutBinding3 bind(@NonNull View rootView) {
        // Lookups run action_button, then title_view, then recycler_view. If two are missing, the
        // error names the earlier one, because the chain stops there.
        int id;
        id = R.id.action_button;
        Button actionButton = ViewBindings.findChildViewById(rootView, id);
        if (actionButton != null) {
            id = R.id.title_view;
            TextView titleView = ViewBindings.findChildViewById(rootView, id);
            if (titleView != null) {
                id = R.id.recycler_view;
                RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
                if (recyclerView != null) {
                    // The LinearLayout cast on the root happens only after all three lookups have
                    // succeeded.
                    return new RecyclerLayoutBinding3((LinearLayout) rootView, actionButton, titleView, recyclerView);
                }
            }
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static RecyclerLayoutBinding3 inflate(@NonNull LayoutInflater inflater) {
        return inflateWithParent(inflater, null, false);
    }

    @NonNull
    public static RecyclerLayoutBinding3 inflateWithParent(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent
    ) {
        // Setting attach to false keeps the returned view as this layout's root. parent, if any,
        // only contributes LayoutParams, and the addView call below does the attaching.
        View rootView = inflater.inflate(R.layout.recyclerlayout3, parent, false);
        if (attachToParent) {
            parent.addView(rootView);
        }
        return bind(rootView);
    }

}
