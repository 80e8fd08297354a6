package com.dorrivan.kream.ui.social.feed.detail;

@dq.a_2(topLevelClass = FeedDetailFragment.class)
@fq.e_2
@pp.e_2(rp.c_2.class)
public interface FeedDetailFragmentMembersInjector {
    /**
     * Called from injectIfNeeded, at most once per fragment instance.
     */
    void injectMembers(FeedDetailFragment feedDetailFragment);
}
