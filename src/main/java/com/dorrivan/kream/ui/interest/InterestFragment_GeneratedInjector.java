package com.dorrivan.kream.ui.interest;

import dagger.hilt.android.components.FragmentComponent;

/**
 * Hilt's entry point for InterestFragment (generated code, written in its siblings' form): inject() in
 * Hilt_InterestFragment casts the fragment component to it.
 */
@dagger.hilt.codegen.OriginatingElement(topLevelClass = InterestFragment.class)
@dagger.hilt.internal.GeneratedEntryPoint
@dagger.hilt.InstallIn(FragmentComponent.class)
public interface InterestFragment_GeneratedInjector {
    void injectInterestFragment(InterestFragment fragment);
}
