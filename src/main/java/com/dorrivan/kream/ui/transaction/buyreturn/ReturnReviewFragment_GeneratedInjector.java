package com.dorrivan.kream.ui.transaction.buyreturn;

@dq.a_2(
    topLevelClass = ReturnReviewFragment.class
)
@fq.e_2
@pp.e_2(rp.c_2.class)
public interface ReturnReviewFragment_GeneratedInjector {
  /**
   * Hilt_ReturnReviewFragment.inject() calls this method by name. Renaming it breaks that call.
   */
  void injectReturnReviewFragment(ReturnReviewFragment returnReviewFragment);
}
