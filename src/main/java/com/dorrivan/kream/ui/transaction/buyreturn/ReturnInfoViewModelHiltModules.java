package com.dorrivan.kream.ui.transaction.buyreturn;

import androidx.lifecycle.ViewModel;

/**
 * Registers ReturnInfoViewModel in the Hilt ViewModel map. Both class-name strings below must stay
 * equal to its full class name.
 */
@dagger.hilt.codegen.OriginatingElement(
    topLevelClass = com.dorrivan.kream.ui.transaction.buyreturn.ReturnInfoViewModel.class
)
public final class ReturnInfoViewModelHiltModules {
  @dagger.Module
  @dagger.hilt.InstallIn(rp.f_2.class)
  public abstract static class ReturnInfoViewModelBindsModule {
    @np.a_2
    @dagger.multibindings.IntoMap
    @tq.h_2("com.dorrivan.kream.ui.transaction.buyreturn.ReturnInfoViewModel")
    @dagger.hilt.android.internal.lifecycle.HiltViewModelMap
    public abstract ViewModel bindViewModel(ReturnInfoViewModel viewModel);
  }

  @dagger.Module
  @dagger.hilt.InstallIn(rp.b_2.class)
  public static final class ReturnInfoViewModelKeyModule {
    @dagger.Provides
    @tq.e_2
    @dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet
    public static String viewModelKey() {
      // Follows any rename or move of ReturnInfoViewModel.
      return "com.dorrivan.kream.ui.transaction.buyreturn.ReturnInfoViewModel";
    }
  }
}
