package com.dorrivan.kream.ui.interest;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(topLevelClass = WishFragment.class)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface WishFragmentInjector {
    /**
     * Called at most once per fragment, from Hilt_WishFragment.inject().
     */
    void injectWishFragment(WishFragment fragment);
}
