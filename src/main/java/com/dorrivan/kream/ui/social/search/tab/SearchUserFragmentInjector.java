package com.dorrivan.kream.ui.social.search.tab;

import dagger.hilt.android.components.FragmentComponent;

/**
 * The fragment component injects SearchUserFragment's fields through this entry point (written in its siblings'
 * generated form; Hilt_SearchUserFragment casts the component to it).
 */
@dagger.hilt.codegen.OriginatingElement(
topLevelClass = SearchUserFragment.class)
@dagger.hilt.internal.GeneratedEntryPoint
@dagger.hilt.InstallIn({FragmentComponent.class})
public interface SearchUserFragmentInjector {
  void injectSearchUserFragment(SearchUserFragment fragment);
}
