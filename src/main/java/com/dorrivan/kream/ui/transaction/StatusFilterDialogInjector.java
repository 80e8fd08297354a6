package com.dorrivan.kream.ui.transaction;

import fq.e_2;

@dq.a_2(topLevelClass = StatusFilterDialog.class)
@e_2
@pp.e_2(rp.c_2.class)
public interface StatusFilterDialogInjector {
  /**
   * Called once, from Hilt_StatusFilterDialog.inject, on the first attach.
   */
  void injectDialog(StatusFilterDialog unsafeCasted);
}
