/*
 * Entry point in the fragment component. Hilt_SearchEntryFragment casts the component to this
 * interface to inject a SearchEntryFragment's members.
 */
package com.dorrivan.kream.ui.search;

import dagger.hilt.android.components.FragmentComponent;

@dagger.hilt.codegen.OriginatingElement(topLevelClass = SearchEntryFragment.class)
@dagger.hilt.internal.GeneratedEntryPoint
@dagger.hilt.InstallIn(FragmentComponent.class)
public interface SearchEntryFragment_GeneratedInjector {
    void injectFragment(SearchEntryFragment searchEntryFragment);
}
