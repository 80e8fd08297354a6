package com.dorrivan.kream.ui.my.point;

/**
 * Entry point on the fragment component; Hilt_PointCodeFragment casts to it when injecting (written in the
 * form of its siblings, e.g. PointActivityInjector).
 */
@dagger.hilt.codegen.OriginatingElement(topLevelClass = PointCodeFragment.class)
@dagger.hilt.internal.GeneratedEntryPoint
@dagger.hilt.InstallIn(dagger.hilt.android.components.FragmentComponent.class)
public interface PointCodeFragment_GeneratedInjector {
    void injectPointCodeFragment(PointCodeFragment pointCodeFragment);
}
