/*
 * Gives typed access to a screen whose FrameLayout root holds a LinearLayout, a RecyclerView,
 * seven ComposeViews and one included layout. bind performs ten ID lookups, each nested inside the
 * previous success, and throws with the resource name of the first ID it cannot find. The included
 * layout is found as a plain View and handed to FrameRootBinding.bind, so the result keeps a
 * nested binding rather than the raw view. inflate inflates the layout unattached, adds it to the
 * parent on request and binds it.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorrivan.kream.R;

public final class ListScreenBinding4 implements ViewBinding {
    @NonNull
    public final LinearLayout contentLayout;
    /**
     * Holds the nested binding built from the included layout's root, not the included View
     * itself.
     */
    @NonNull
    public final FrameRootBinding includedBar;
    @NonNull
    public final ComposeView composeHeader;
    @NonNull
    public final ComposeView composeTop;
    @NonNull
    public final ComposeView composeFirst;
    @NonNull
    public final ComposeView composeSecond;
    @NonNull
    public final ComposeView composeThird;
    @NonNull
    public final ComposeView composeFourth;
    @NonNull
    public final ComposeView composeFifth;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final FrameLayout rootView;

    /**
     * Seven parameters are ComposeView, and they are interleaved with other types: composeView
     * becomes composeTop, composeView2 becomes composeHeader, and composeView3 to composeView7
     * become composeFirst to composeFifth. A reordered argument of the same type compiles
     * silently, so the call in bind must keep this mapping.
     */
    public ListScreenBinding4(@NonNull FrameLayout frameLayout, @NonNull ComposeView composeView, @NonNull LinearLayout linearLayout, @NonNull RecyclerView recyclerView, @NonNull ComposeView composeView2, @NonNull FrameRootBinding frameRootBinding, @NonNull ComposeView composeView3, @NonNull ComposeView composeView4, @NonNull ComposeView composeView5, @NonNull ComposeView composeView6, @NonNull ComposeView composeView7) {
        this.rootView = frameLayout;
        this.composeTop = composeView;
        this.contentLayout = linearLayout;
        this.recyclerView = recyclerView;
        this.composeHeader = composeView2;
        this.includedBar = frameRootBinding;
        this.composeFirst = composeView3;
        this.composeSecond = composeView4;
        this.composeThird = composeView5;
        this.composeFourth = composeView6;
        this.composeFifth = composeView7;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static ListScreenBinding4 bind(@NonNull View view) {
        // i always names the lookup in progress, so the throw below reports the first missing
        // view. For example, if the first four lookups succeed and R.id.fb is absent, the message
        // names R.id.fb.
        int i = R.id.V6;
        ComposeView composeView = (ComposeView) ViewBindings.findChildViewById(view, i);
        if (composeView != null) {
            i = R.id.e7;
            LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(view, i);
            if (linearLayout != null) {
                i = R.id.f7;
                RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(view, i);
                if (recyclerView != null) {
                    i = R.id.pa;
                    ComposeView composeView2 = (ComposeView) ViewBindings.findChildViewById(view, i);
                    if (composeView2 != null) {
                        i = R.id.fb;
                        // Fetched untyped, since only its presence is checked here before it is
                        // passed on to build the nested binding.
                        View includedView = ViewBindings.findChildViewById(view, i);
                        if (includedView != null) {
                            FrameRootBinding frameRootBinding = FrameRootBinding.bind(includedView);
                            // i advances only after the nested bind returns, so a null from any
                            // later lookup reports that later ID.
                            i = R.id.Sc;
                            ComposeView composeView3 = (ComposeView) ViewBindings.findChildViewById(view, i);
                            if (composeView3 != null) {
                                i = R.id.nh;
                                ComposeView composeView4 = (ComposeView) ViewBindings.findChildViewById(view, i);
                                if (composeView4 != null) {
                                    i = R.id.di;
                                    ComposeView composeView5 = (ComposeView) ViewBindings.findChildViewById(view, i);
                                    if (composeView5 != null) {
                                        i = R.id.Qj;
                                        ComposeView composeView6 = (ComposeView) ViewBindings.findChildViewById(view, i);
                                        if (composeView6 != null) {
                                            i = R.id.ok;
                                            ComposeView composeView7 = (ComposeView) ViewBindings.findChildViewById(view, i);
                                            if (composeView7 != null) {
                                                // The root must be a FrameLayout, or this cast
                                                // throws ClassCastException.
                                                return new ListScreenBinding4((FrameLayout) view, composeView, linearLayout, recyclerView, composeView2, frameRootBinding, composeView3, composeView4, composeView5, composeView6, composeView7);
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    @NonNull
    public static ListScreenBinding4 inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static ListScreenBinding4 inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        View inflate = layoutInflater.inflate(R.layout.y4, viewGroup, false);
        // A true z with a null viewGroup fails on addView, so callers that attach must pass a
        // parent.
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }
}
