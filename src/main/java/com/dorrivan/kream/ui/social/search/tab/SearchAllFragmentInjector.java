package com.dorrivan.kream.ui.social.search.tab;

import dagger.hilt.android.components.FragmentComponent;

/**
 * The fragment component injects SearchAllFragment's fields through this entry point (written in its siblings'
 * generated form; Hilt_SearchAllFragment casts the component to it).
 */
@dagger.hilt.codegen.OriginatingElement(
topLevelClass = SearchAllFragment.class)
@dagger.hilt.internal.GeneratedEntryPoint
@dagger.hilt.InstallIn({FragmentComponent.class})
public interface SearchAllFragmentInjector {
  void injectSearchAllFragment(SearchAllFragment fragment);
}
