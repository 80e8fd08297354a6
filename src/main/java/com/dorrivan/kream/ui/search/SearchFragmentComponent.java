/*
 * Declares the entry point that the fragment component implements, so that a SearchFragment can
 * have its injected members filled in.
 */
package com.dorrivan.kream.ui.search;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(topLevelClass = SearchFragment.class)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface SearchFragmentComponent {
    void injectSearchFragment(SearchFragment searchFragment);
}
