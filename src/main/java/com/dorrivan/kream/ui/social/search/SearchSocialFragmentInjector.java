package com.dorrivan.kream.ui.social.search;

import dagger.hilt.android.components.FragmentComponent;

/**
 * The fragment component injects SearchSocialFragment's fields through this entry point (written in its siblings'
 * generated form; Hilt_SearchSocialFragment casts the component to it).
 */
@dagger.hilt.codegen.OriginatingElement(
topLevelClass = SearchSocialFragment.class)
@dagger.hilt.internal.GeneratedEntryPoint
@dagger.hilt.InstallIn({FragmentComponent.class})
public interface SearchSocialFragmentInjector {
  void injectSearchSocialFragment(SearchSocialFragment fragment);
}
