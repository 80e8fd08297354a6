/*
 * Declares the Hilt entry point, installed in the fragment component, through which
 * BrandStoreFeedFragment receives its injected members when it attaches.
 */
package com.dorrivan.kream.ui.brand.store;

import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.internal.GeneratedEntryPoint;
import dagger.hilt.InstallIn;

@OriginatingElement(topLevelClass = BrandStoreFeedFragment.class)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface BrandStoreFeedFragmentComponent{

    /**
     * Called from Hilt_BrandStoreFeedFragment.inject, at most once per fragment instance because
     * of that class's injected flag.
     */
    void inject(BrandStoreFeedFragment brandStoreFeedFragment);

}
