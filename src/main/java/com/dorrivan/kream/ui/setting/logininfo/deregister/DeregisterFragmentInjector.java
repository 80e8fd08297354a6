/*
 * Declares the Hilt entry point, installed in the fragment component, through which a
 * DeregisterFragment instance receives its injected members.
 */
package com.dorrivan.kream.ui.setting.logininfo.deregister;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(topLevelClass = DeregisterFragment.class)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface DeregisterFragmentInjector {
  void inject(DeregisterFragment unsafeCasted);
}
