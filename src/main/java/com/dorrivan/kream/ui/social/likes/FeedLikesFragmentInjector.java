/*
 * Entry point in the fragment component; Hilt_FeedLikesFragment.inject() casts its
 * generatedComponent() to this type and calls inject with itself, at most once per instance.
 */
package com.dorrivan.kream.ui.social.likes;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = FeedLikesFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface FeedLikesFragmentInjector {
  void inject(FeedLikesFragment feedLikesFragment);
}
