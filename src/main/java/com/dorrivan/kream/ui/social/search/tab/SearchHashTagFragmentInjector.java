package com.dorrivan.kream.ui.social.search.tab;

import dagger.hilt.android.components.FragmentComponent;

/**
 * The fragment component injects SearchHashTagFragment's fields through this entry point (written in its siblings'
 * generated form; Hilt_SearchHashTagFragment casts the component to it).
 */
@dagger.hilt.codegen.OriginatingElement(
topLevelClass = SearchHashTagFragment.class)
@dagger.hilt.internal.GeneratedEntryPoint
@dagger.hilt.InstallIn({FragmentComponent.class})
public interface SearchHashTagFragmentInjector {
  void injectSearchHashTagFragment(SearchHashTagFragment fragment);
}
