package com.dorrivan.kream.ui.social.hashtag;

@dq.a_2(topLevelClass = HashTagFeedFragment.class)
@fq.e_2
@pp.e_2(rp.c_2.class)
public interface HashTagFeedFragmentInjector {
  /**
   * Called once per fragment instance, from injectOnce, to fill its injected members.
   */
  void injectHashTagFeedFragment(HashTagFeedFragment fragment);
}
