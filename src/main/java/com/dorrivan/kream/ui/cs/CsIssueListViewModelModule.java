/*
 * Registers CsIssueListViewModel with Hilt's view model lookup in two halves. One half binds it
 * into the view model map inside the view model component, keyed by the class's full name; the
 * other adds that same name to the key set inside the activity-retained component.
 */
package com.dorrivan.kream.ui.cs;

import androidx.lifecycle.ViewModel;

import dagger.hilt.codegen.OriginatingElement;

import dagger.hilt.InstallIn;

import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;

import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;

import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

@OriginatingElement(topLevelClass = CsIssueListViewModel.class)
public final class CsIssueListViewModelModule {
  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class CsIssueListViewModelBindingModule {
    @Binds
    @IntoMap
    @StringKey("com.dorrivan.kream.ui.cs.CsIssueListViewModel")
    @HiltViewModelMap
    public abstract ViewModel bindViewModel(CsIssueListViewModel vm);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class CsIssueListViewModelKeyModule {
    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provideViewModelKey() {
      return "com.dorrivan.kream.ui.cs.CsIssueListViewModel";
    }
  }
}
