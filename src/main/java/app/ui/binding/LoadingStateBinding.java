/*
 * Binds the loading_state layout to typed fields: a FrameLayout root holding a message TextView, a
 * ContentLoadingProgressBar and a caption TextView. Both inflate overloads end in bind, which
 * looks up the three children in order. bind either returns a fully populated binding or throws a
 * NullPointerException whose message holds the resource name of the first missing view.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.widget.ContentLoadingProgressBar;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import androidx.annotation.Nullable;

public final class LoadingStateBinding implements ViewBinding {

    @NonNull
    public final FrameLayout root;

    @NonNull
    public final TextView messageText;

    @NonNull
    public final ContentLoadingProgressBar progressBar;

    @NonNull
    public final TextView captionText;

    public LoadingStateBinding(
        @NonNull FrameLayout root,
        @NonNull TextView messageText,
        @NonNull ContentLoadingProgressBar progressBar,
        @NonNull TextView captionText
    ) {
        this.root = root;
        this.messageText = messageText;
        this.progressBar = progressBar;
        this.captionText = captionText;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return root;
    }

    @NonNull
    public static LoadingStateBinding inflate(@NonNull LayoutInflater inflater) {
        // Produces an unattached root with no parent for layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LoadingStateBinding inflate(
        @NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent,
        boolean attachToParent
    ) {
        // Because attachToRoot is false, root here is the inflated FrameLayout itself, which the
        // cast in bind depends on.
        View root = inflater.inflate(com.dorrivan.kream.R.layout.loading_state, parent, false);
        // Adding by hand keeps the returned root unchanged; a null parent fails here when
        // attaching is requested.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LoadingStateBinding bind(@NonNull View rootView) {
        int id;
        // On a failed lookup, control leaves this labeled block and id names the view that was
        // being sought.
        missingId: {
            id = com.dorrivan.kream.R.id.messageText;
            TextView messageText = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (messageText == null) {
                break missingId;
            }

            // The progressBar field comes from the ID contentLoadingProgressBar; renaming either
            // side breaks this lookup.
            id = com.dorrivan.kream.R.id.contentLoadingProgressBar;
            // The cast demands androidx ContentLoadingProgressBar, so a plain ProgressBar with
            // this ID causes ClassCastException.
            ContentLoadingProgressBar progressBar = (ContentLoadingProgressBar) ViewBindings.findChildViewById(rootView, id);
            if (progressBar == null) {
                break missingId;
            }

            id = com.dorrivan.kream.R.id.captionText;
            TextView captionText = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (captionText == null) {
                break missingId;
            }

            // Runs only when all three lookups found a view; the root must be a FrameLayout.
            return new LoadingStateBinding(
                (FrameLayout) rootView,
                messageText,
                progressBar,
                captionText
            );
        }
        // Example: with messageText and the progress bar present but captionText absent, id is
        // R.id.captionText and the message names it.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
