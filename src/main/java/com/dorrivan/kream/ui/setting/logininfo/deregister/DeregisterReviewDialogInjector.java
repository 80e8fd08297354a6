/*
 * Declares the Hilt entry point, installed in the fragment component, through which a
 * DeregisterReviewDialog instance receives its injected members.
 */
package com.dorrivan.kream.ui.setting.logininfo.deregister;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(topLevelClass = DeregisterReviewDialog.class)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface DeregisterReviewDialogInjector {
  void inject(DeregisterReviewDialog unsafeCasted);
}
