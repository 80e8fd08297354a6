package com.dorrivan.kream.ui.social.following;

@dq.a_2(topLevelClass = FollowingFragment.class)
@fq.e_2
@pp.e_2(rp.c_2.class)
public interface FollowingFragmentInjector {
  /**
   * Called once per fragment instance, from injectOnce, to fill its injected members.
   */
  void injectFollowingFragment(FollowingFragment fragment);
}
