package com.dorrivan.kream.ui.social.search.tab;

import dagger.hilt.android.components.FragmentComponent;

/**
 * The fragment component injects SearchProductTagFragment's fields through this entry point (written in its siblings'
 * generated form; Hilt_SearchProductTagFragment casts the component to it).
 */
@dagger.hilt.codegen.OriginatingElement(
topLevelClass = SearchProductTagFragment.class)
@dagger.hilt.internal.GeneratedEntryPoint
@dagger.hilt.InstallIn({FragmentComponent.class})
public interface SearchProductTagFragmentInjector {
  void injectSearchProductTagFragment(SearchProductTagFragment fragment);
}
