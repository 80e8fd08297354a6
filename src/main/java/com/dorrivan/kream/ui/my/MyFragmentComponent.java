/*
 * Declares the entry point for injecting MyFragment; Hilt_MyFragment casts its component to this
 * type and calls it once on attach.
 */
package com.dorrivan.kream.ui.my;

import dagger.hilt.codegen.OriginatingElement;

import dagger.hilt.android.components.FragmentComponent;

import dagger.hilt.InstallIn;

import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(topLevelClass = MyFragment.class)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface MyFragmentComponent {

  void injectMyFragment(MyFragment myFragment);
}
