/*
 * Entry point in the fragment component. Hilt_IdentificationFragment casts its component to this
 * interface and calls it once, on attach, to inject the fragment.
 */
package com.dorrivan.kream.ui.setting.identification;

@dagger.hilt.codegen.OriginatingElement(topLevelClass = IdentificationFragment.class)
@dagger.hilt.InstallIn(dagger.hilt.android.components.FragmentComponent.class)
@dagger.hilt.internal.GeneratedEntryPoint
public interface IdentificationFragment_GeneratedInjector {
    void injectIdentificationFragment(IdentificationFragment identificationFragment);
}
