/*
 * Declares the entry point, installed in the fragment component, through which a
 * SearchResultFragment receives its injected members.
 */
package com.dorrivan.kream.ui.search;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(topLevelClass = SearchResultFragment.class)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface SearchResultFragmentComponent {
    void injectSearchResultFragment(SearchResultFragment searchResultFragment);
}
