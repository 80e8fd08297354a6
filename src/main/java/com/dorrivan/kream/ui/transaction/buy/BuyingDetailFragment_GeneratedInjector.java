/*
 * Declares a Hilt entry point, installed in the fragment component, whose inject method fills the
 * @Inject members of a BuyingDetailFragment.
 */
package com.dorrivan.kream.ui.transaction.buy;

@dagger.hilt.codegen.OriginatingElement(
    topLevelClass = BuyingDetailFragment.class
)
@dagger.hilt.internal.GeneratedEntryPoint
@dagger.hilt.InstallIn(dagger.hilt.android.components.FragmentComponent.class)
public interface BuyingDetailFragment_GeneratedInjector {
  void inject(BuyingDetailFragment buyingDetailFragment);
}
