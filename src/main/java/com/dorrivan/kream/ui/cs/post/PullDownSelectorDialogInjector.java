/*
 * Entry point in the fragment component that gives PullDownSelectorDialog its field injection;
 * Hilt_PullDownSelectorDialog.injectIfNecessary calls it once.
 */
package com.dorrivan.kream.ui.cs.post;

import dagger.hilt.internal.GeneratedEntryPoint;

import dagger.hilt.android.components.FragmentComponent;

@dagger.hilt.codegen.OriginatingElement(
    topLevelClass = PullDownSelectorDialog.class
)
@GeneratedEntryPoint
@dagger.hilt.InstallIn(FragmentComponent.class)
public interface PullDownSelectorDialogInjector {
  void inject(PullDownSelectorDialog fragment);
}
