/*
 * Entry point in the fragment component that Hilt_SearchProfileFragment casts to in injectOnce,
 * filling SearchProfileFragment's injected members.
 */
package com.dorrivan.kream.ui.search.result;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(topLevelClass = SearchProfileFragment.class)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface SearchProfileFragmentComponent {
    void injectSearchProfileFragment(SearchProfileFragment searchProfileFragment);
}
