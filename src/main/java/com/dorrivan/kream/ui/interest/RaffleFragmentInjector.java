package com.dorrivan.kream.ui.interest;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(topLevelClass = RaffleFragment.class)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface RaffleFragmentInjector {
    /**
     * Called at most once per fragment, from Hilt_RaffleFragment.inject().
     */
    void injectRaffleFragment(RaffleFragment fragment);
}
