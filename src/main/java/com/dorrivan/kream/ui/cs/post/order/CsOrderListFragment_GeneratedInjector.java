package com.dorrivan.kream.ui.cs.post.order;

import dq.a_2;

@a_2(
    topLevelClass = CsOrderListFragment.class
)
@fq.e_2
@pp.e_2(
    rp.c_2.class
)
public interface CsOrderListFragment_GeneratedInjector {
  /**
   * Called from inject() on the object that i() returns, cast to this type.
   */
  void injectCsOrderListFragment(CsOrderListFragment fragment);
}
