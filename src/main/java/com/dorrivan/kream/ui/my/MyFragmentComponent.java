package com.dorrivan.kream.ui.my;

import codegen.OriginatingElement;

import components.FragmentComponent;

import hilt.InstallIn;

import hiltinternal.GeneratedEntryPoint;

@OriginatingElement(topLevelClass = MyFragment.class)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface MyFragmentComponent {

  /**
   * Called from Hilt_MyFragment.inject() after casting the generated component to this interface.
   */
  void injectMyFragment(MyFragment myFragment);
}
