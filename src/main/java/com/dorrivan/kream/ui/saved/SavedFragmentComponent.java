/*
 * Entry point installed in the fragment component; Hilt_SavedFragment casts its component to this
 * type and calls injectSavedFragment to fill a SavedFragment's injected members.
 */
package com.dorrivan.kream.ui.saved;

import dagger.hilt.codegen.OriginatingElement;

import dagger.hilt.android.components.FragmentComponent;

import dagger.hilt.internal.GeneratedEntryPoint;

import dagger.hilt.InstallIn;

@OriginatingElement(topLevelClass = SavedFragment.class)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface SavedFragmentComponent {
    void injectSavedFragment(SavedFragment savedFragment);
}
