/*
 * Lets the fragment component inject a HashTagFeedFragment's fields; Hilt_HashTagFeedFragment
 * casts its component to this type on first attach.
 */
package com.dorrivan.kream.ui.social.hashtag;

@dagger.hilt.codegen.OriginatingElement(topLevelClass = HashTagFeedFragment.class)
@dagger.hilt.internal.GeneratedEntryPoint
@dagger.hilt.InstallIn(dagger.hilt.android.components.FragmentComponent.class)
public interface HashTagFeedFragmentInjector {
  void injectHashTagFeedFragment(HashTagFeedFragment fragment);
}
