package com.dorrivan.kream.ui.social.search;

import dagger.hilt.android.components.ActivityComponent;

/**
 * The activity component injects SearchSocialActivity's fields through this entry point (written in
 * its siblings' generated form; Hilt_SearchSocialActivity casts the component to it).
 */
@dagger.hilt.codegen.OriginatingElement(
topLevelClass = SearchSocialActivity.class)
@dagger.hilt.internal.GeneratedEntryPoint
@dagger.hilt.InstallIn({ActivityComponent.class})
public interface SearchSocialActivityInjector {
  void injectSearchSocialActivity(SearchSocialActivity activity);
}
