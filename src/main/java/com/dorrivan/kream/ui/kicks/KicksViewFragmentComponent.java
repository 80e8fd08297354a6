package com.dorrivan.kream.ui.kicks;

import rp.c_2;

/**
 * Declares member injection into an existing KicksViewFragment.
 */
@dq.a_2(
    topLevelClass = KicksViewFragment.class
)
@fq.e_2
@pp.e_2(c_2.class)
public interface KicksViewFragmentComponent {
  void inject(KicksViewFragment fragment);
}
