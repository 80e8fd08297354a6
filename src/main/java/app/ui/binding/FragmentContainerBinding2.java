/*
 * Gives typed access to a layout that consists of a single FragmentContainerView. inflate builds
 * R.layout.fragment_container_view without attaching it, optionally adds it to the parent, then
 * hands it to bind. bind null-checks the root and casts it.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;

import com.dorrivan.kream.R;

/**
 * Binds R.layout.fragment_container_view, whose root is the FragmentContainerView itself; rootView
 * and primaryContainer are one object.
 */
public final class FragmentContainerBinding2 implements ViewBinding {
    @NonNull
    public final FragmentContainerView rootView;

    @NonNull
    public final FragmentContainerView primaryContainer;

    public FragmentContainerBinding2(@NonNull FragmentContainerView rootView, @NonNull FragmentContainerView primaryContainer) {
        this.rootView = rootView;
        this.primaryContainer = primaryContainer;
    }

    @Override
    @NonNull
    public FragmentContainerView getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentContainerBinding2 inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentContainerBinding2 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        int layoutId = R.layout.fragment_container_view;

        // Passing parent lets the inflater derive layout params from it even when nothing gets
        // attached. A true attachToParent needs a non-null parent.
        View root = inflater.inflate(layoutId, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentContainerBinding2 bind(@NonNull View rootView) {
        // @NonNull is not enforced at runtime. This check turns a null argument into a
        // NullPointerException with the message rootView before the cast is reached.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // No child lookup is done. A root of any other view type throws ClassCastException here.
        FragmentContainerView fragmentContainerView = (FragmentContainerView) rootView;
        // the root view is also the bound container
        return new FragmentContainerBinding2(fragmentContainerView, fragmentContainerView);
    }

}
