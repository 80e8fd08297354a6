package com.dorrivan.kream.ui.saved;

import codegen.OriginatingElement;

import component.FragmentComponent;

import hiltinternal.GeneratedEntryPoint;

import install.InstallIn;

/**
 * Hilt entry point in FragmentComponent. Hilt_SavedFragment.injectFragment casts its component to
 * this interface to inject.
 */
@OriginatingElement(topLevelClass = SavedFragment.class)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface SavedFragmentComponent {
    void injectSavedFragment(SavedFragment savedFragment);
}
