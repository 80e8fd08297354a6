/*
 * Entry point in the fragment component. Hilt_KeepOnDeferredFragment casts its component to this
 * interface and calls it once, on attach.
 */
package com.dorrivan.kream.ui.setting.keepondeferred;

@dagger.hilt.codegen.OriginatingElement(topLevelClass = KeepOnDeferredFragment.class)
@dagger.hilt.InstallIn(dagger.hilt.android.components.FragmentComponent.class)
@dagger.hilt.internal.GeneratedEntryPoint
public interface KeepOnDeferredFragment_GeneratedInjector {
    void injectKeepOnDeferredFragment(KeepOnDeferredFragment keepOnDeferredFragment);
}
