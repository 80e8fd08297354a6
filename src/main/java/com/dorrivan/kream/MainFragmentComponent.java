/*
 * Gives the fragment component one method that Hilt_MainFragment.injectOnce reaches through a
 * cast, to fill a MainFragment's fields.
 */
package com.dorrivan.kream;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * MainFragment's injector under FragmentComponent; HiltComponents.FragmentC implements it.
 */
@OriginatingElement(topLevelClass = MainFragment.class)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface MainFragmentComponent {
    void inject(MainFragment mainFragment);
}
