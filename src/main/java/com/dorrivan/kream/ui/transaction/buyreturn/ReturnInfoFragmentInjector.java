/*
 * Hilt entry point in the fragment component. Its one inject method fills the injected members of
 * a ReturnInfoFragment from that component.
 */
package com.dorrivan.kream.ui.transaction.buyreturn;

import dagger.hilt.codegen.OriginatingElement;

@OriginatingElement(topLevelClass = com.dorrivan.kream.ui.transaction.buyreturn.ReturnInfoFragment.class)
@dagger.hilt.internal.GeneratedEntryPoint
@dagger.hilt.InstallIn(dagger.hilt.android.components.FragmentComponent.class)
public interface ReturnInfoFragmentInjector {
  
  void inject(ReturnInfoFragment returnInfoFragment);

}
