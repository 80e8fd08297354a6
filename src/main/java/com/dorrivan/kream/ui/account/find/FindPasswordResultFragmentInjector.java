/*
 * Declares the fragment-component entry point to which Hilt_FindPasswordResultFragment casts its
 * component to inject a FindPasswordResultFragment instance.
 */
package com.dorrivan.kream.ui.account.find;

import dagger.hilt.codegen.OriginatingElement;

import dagger.hilt.android.components.FragmentComponent;

import dagger.hilt.InstallIn;

import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
        topLevelClass = FindPasswordResultFragment.class
)
@GeneratedEntryPoint
@InstallIn({FragmentComponent.class})
public interface FindPasswordResultFragmentInjector {
    void injectFindPasswordResultFragment(FindPasswordResultFragment findPasswordResultFragment);
}
