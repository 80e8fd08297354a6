/*
 * Declares a Hilt entry point, installed in the fragment component, whose
 * injectReturnReviewFragment method fills the @Inject members of a ReturnReviewFragment.
 */
package com.dorrivan.kream.ui.transaction.buyreturn;

@dagger.hilt.codegen.OriginatingElement(
    topLevelClass = ReturnReviewFragment.class
)
@dagger.hilt.internal.GeneratedEntryPoint
@dagger.hilt.InstallIn(dagger.hilt.android.components.FragmentComponent.class)
public interface ReturnReviewFragment_GeneratedInjector {
  void injectReturnReviewFragment(ReturnReviewFragment returnReviewFragment);
}
