/*
 * Registers CsIssueDetailViewModel with Hilt in two modules. The key module, in the
 * activity-retained component, adds the class name to the view-model key set. The binds module, in
 * the view-model component, puts the instance into the view-model map under that name. Both string
 * literals must stay identical, because they name the same view model in the set and in the map.
 */
package com.dorrivan.kream.ui.cs.detail;

import androidx.lifecycle.ViewModel;

import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;

import dagger.hilt.InstallIn;

import dagger.multibindings.IntoMap;

@dagger.hilt.codegen.OriginatingElement(
    topLevelClass = CsIssueDetailViewModel.class
)
public final class CsIssueDetailViewModelHiltModule {
  @dagger.Module
  @InstallIn(dagger.hilt.android.components.ActivityRetainedComponent.class)
  public static final class CsIssueDetailViewModelKeyModule {
    @dagger.Provides
    @dagger.multibindings.IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "com.dorrivan.kream.ui.cs.detail.CsIssueDetailViewModel";
    }
  }

  @dagger.Module
  @InstallIn(dagger.hilt.android.components.ViewModelComponent.class)
  public abstract static class CsIssueDetailViewModelBindsModule {
    @dagger.Binds
    @IntoMap
    @dagger.multibindings.StringKey("com.dorrivan.kream.ui.cs.detail.CsIssueDetailViewModel")
    @HiltViewModelMap
    public abstract ViewModel bind(CsIssueDetailViewModel vm);
  }
}
