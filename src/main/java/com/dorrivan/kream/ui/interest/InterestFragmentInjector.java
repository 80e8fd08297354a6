package com.dorrivan.kream.ui.interest;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(topLevelClass = InterestFragment.class)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface InterestFragmentInjector {
    /**
     * Called at most once per fragment, from Hilt_InterestFragment.inject().
     */
    void injectInterestFragment(InterestFragment fragment);
}
