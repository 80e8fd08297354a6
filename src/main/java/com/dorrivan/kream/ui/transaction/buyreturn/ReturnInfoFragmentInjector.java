package com.dorrivan.kream.ui.transaction.buyreturn;

import dq.a_2;

@a_2(topLevelClass = com.dorrivan.kream.ui.transaction.buyreturn.ReturnInfoFragment.class)
@fq.e_2
@pp.e_2(rp.c_2.class)
public interface ReturnInfoFragmentInjector {
  
  /**
   * Takes the fragment instance whose injected members the component fills.
   */
  void inject(ReturnInfoFragment returnInfoFragment);

}
