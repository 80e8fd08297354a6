package com.dorrivan.kream.ui.kicks;

import rp.c_2;

/**
 * Declares member injection into an existing KicksProfileFragment.
 */
@dq.a_2(
    topLevelClass = KicksProfileFragment.class
)
@fq.e_2
@pp.e_2(c_2.class)
public interface KicksProfileFragmentComponent {
  void inject(KicksProfileFragment fragment);
}
