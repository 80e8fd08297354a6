/*
 * Declares the Hilt entry point, installed in the fragment component, through which
 * ChangeBioFragment's members are injected when Hilt_ChangeBioFragment attaches.
 */
package com.dorrivan.kream.ui.setting.profileinfo.bio;

import dagger.hilt.codegen.OriginatingElement;

import dagger.hilt.android.components.FragmentComponent;

@OriginatingElement(topLevelClass = ChangeBioFragment.class)
@dagger.hilt.internal.GeneratedEntryPoint
@dagger.hilt.InstallIn(FragmentComponent.class)
public interface ChangeBioEntryPoint {
    void injectChangeBioFragment(ChangeBioFragment fragment);
}
