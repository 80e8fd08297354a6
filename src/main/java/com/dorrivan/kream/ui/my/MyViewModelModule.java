package com.dorrivan.kream.ui.my;

import androidx.lifecycle.ViewModel;

import codegen.OriginatingElement;

import components.ActivityRetainedComponent;
import components.ViewModelComponent;

import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;

import hilt.InstallIn;

import modules.Binds;
import modules.Module;
import modules.Provides;

import multibindings.IntoMap;
import multibindings.IntoSet;
import multibindings.StringKey;

@OriginatingElement(topLevelClass = MyViewModel.class)
public final class MyViewModelModule {

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class MyViewModelBinding {
    /**
     * The map key must equal the string returned by viewModelKey(); if the two differ, Hilt cannot
     * find this binding.
     */
    @Binds
    @IntoMap
    @StringKey("com.dorrivan.kream.ui.my.MyViewModel")
    @HiltViewModelMap
    public abstract ViewModel bindMyViewModel(MyViewModel viewModel);
  }

  /**
   * Installed in the retained component so the key set covering MyViewModel exists for the
   * activity's lifetime.
   */
  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class MyViewModelKeyProvider {
    /** Key under which {@link MyViewModel} is bound in the Hilt view model map. */
    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String viewModelKey() {
      return "com.dorrivan.kream.ui.my.MyViewModel";
    }
  }
}
