/*
 * Entry point implemented by the fragment component. Hilt_FeedDetailFragment casts its component
 * to this type to inject the fragment's fields.
 */
package com.dorrivan.kream.ui.social.feed.detail;

@dagger.hilt.codegen.OriginatingElement(topLevelClass = FeedDetailFragment.class)
@dagger.hilt.internal.GeneratedEntryPoint
@dagger.hilt.InstallIn(dagger.hilt.android.components.FragmentComponent.class)
public interface FeedDetailFragmentMembersInjector {
    void injectMembers(FeedDetailFragment feedDetailFragment);
}
