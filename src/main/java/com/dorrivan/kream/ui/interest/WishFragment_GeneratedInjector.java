package com.dorrivan.kream.ui.interest;

import dagger.hilt.android.components.FragmentComponent;

/**
 * Hilt's entry point for WishFragment (generated code, written in its siblings' form): inject() in
 * Hilt_WishFragment casts the fragment component to it.
 */
@dagger.hilt.codegen.OriginatingElement(topLevelClass = WishFragment.class)
@dagger.hilt.internal.GeneratedEntryPoint
@dagger.hilt.InstallIn(FragmentComponent.class)
public interface WishFragment_GeneratedInjector {
    void injectWishFragment(WishFragment fragment);
}
