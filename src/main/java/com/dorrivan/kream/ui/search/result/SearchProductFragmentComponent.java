/*
 * Entry point in the fragment component that Hilt_SearchProductFragment casts to in injectOnce, so
 * that one call fills SearchProductFragment's injected members.
 */
package com.dorrivan.kream.ui.search.result;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(topLevelClass = SearchProductFragment.class)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface SearchProductFragmentComponent {
    void injectSearchProductFragment(SearchProductFragment searchProductFragment);
}
