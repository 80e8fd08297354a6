/*
 * Declares a Hilt entry point, installed in the fragment component, whose inject method fills the
 * @Inject members of a BuyingListFragment.
 */
package com.dorrivan.kream.ui.transaction.buy;

@dagger.hilt.codegen.OriginatingElement(
    topLevelClass = BuyingListFragment.class
)
@dagger.hilt.internal.GeneratedEntryPoint
@dagger.hilt.InstallIn(dagger.hilt.android.components.FragmentComponent.class)
public interface BuyingListFragment_GeneratedInjector {
  void inject(BuyingListFragment buyingListFragment);
}
