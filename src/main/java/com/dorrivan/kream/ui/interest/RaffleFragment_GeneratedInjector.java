package com.dorrivan.kream.ui.interest;

import dagger.hilt.android.components.FragmentComponent;

/**
 * Hilt's entry point for RaffleFragment (generated code, written in its siblings' form): inject() in
 * Hilt_RaffleFragment casts the fragment component to it.
 */
@dagger.hilt.codegen.OriginatingElement(topLevelClass = RaffleFragment.class)
@dagger.hilt.internal.GeneratedEntryPoint
@dagger.hilt.InstallIn(FragmentComponent.class)
public interface RaffleFragment_GeneratedInjector {
    void injectRaffleFragment(RaffleFragment fragment);
}
