/*
 * Wraps a layout whose root is itself an ExhibitionVideoView and exposes that one view both as
 * root and as videoView; inflate builds the view and bind turns it into the binding.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dorrivan.kream.R;
import com.dorrivan.kream.ui.exhibition.ExhibitionVideoView;

public final class ExhibitionVideoBinding implements ViewBinding {

    @NonNull
    public final ExhibitionVideoView root;

    @NonNull
    public final ExhibitionVideoView videoView;

    public ExhibitionVideoBinding(
        @NonNull ExhibitionVideoView root,
        @NonNull ExhibitionVideoView videoView
    ) {
        this.root = root;
        this.videoView = videoView;
    }

    @NonNull
    @Override
    public ExhibitionVideoView getRoot() {
        return root;
    }

    @NonNull
    public static ExhibitionVideoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ExhibitionVideoBinding inflate(
        @NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent,
        boolean attachToParent
    ) {
        // Inflates without attaching, so parent only supplies layout parameters; addView does the
        // attaching, and it needs a non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.exhibition_video, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ExhibitionVideoBinding bind(@NonNull View rootView) {
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // No child lookup happens here; the root itself is cast, so a root of any other type fails
        // with ClassCastException.
        ExhibitionVideoView videoView = (ExhibitionVideoView) rootView;

        return new ExhibitionVideoBinding(videoView, videoView);
    }
}
