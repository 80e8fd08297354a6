/*
 * Registers CsIssuePostViewModel with Hilt in two modules. One, in the activity-retained
 * component, adds the class name to the key set. The other, in the view-model component, binds the
 * instance into the view-model map under that name. Both literals must stay identical, because
 * they name the same view model.
 */
package com.dorrivan.kream.ui.cs.post;

import androidx.lifecycle.ViewModel;

import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;

import dagger.hilt.InstallIn;

import dagger.multibindings.IntoMap;

@dagger.hilt.codegen.OriginatingElement(
    topLevelClass = CsIssuePostViewModel.class
)
public final class CsIssuePostViewModelHiltModule {
  @dagger.Module
  @InstallIn(dagger.hilt.android.components.ActivityRetainedComponent.class)
  public static final class CsIssuePostViewModelKeyModule {
    @dagger.Provides
    @dagger.multibindings.IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "com.dorrivan.kream.ui.cs.post.CsIssuePostViewModel";
    }
  }

  @dagger.Module
  @InstallIn(dagger.hilt.android.components.ViewModelComponent.class)
  public abstract static class CsIssuePostViewModelBindsModule {
    @dagger.Binds
    @IntoMap
    @dagger.multibindings.StringKey("com.dorrivan.kream.ui.cs.post.CsIssuePostViewModel")
    @HiltViewModelMap
    public abstract ViewModel bind(CsIssuePostViewModel vm);
  }
}
