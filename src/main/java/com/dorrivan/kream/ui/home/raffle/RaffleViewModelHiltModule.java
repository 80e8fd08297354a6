package com.dorrivan.kream.ui.home.raffle;

import androidx.lifecycle.ViewModel;

import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;

@dagger.hilt.codegen.OriginatingElement(
    topLevelClass = RaffleViewModel.class
)
public final class RaffleViewModelHiltModule {
  @dagger.Module
  @dagger.hilt.InstallIn(
      rp.f_2.class
  )
  public abstract static class BindsModule {
    /**
     * Puts RaffleViewModel into the Hilt ViewModel map under its fully qualified class name.
     */
    @np.a_2
    @dagger.multibindings.IntoMap
    @HiltViewModelMap
    @tq.h_2("com.dorrivan.kream.ui.home.raffle.RaffleViewModel")
    public abstract ViewModel bind(RaffleViewModel vm);
  }

  @dagger.Module
  @dagger.hilt.InstallIn(
      rp.b_2.class
  )
  public static final class KeyModule {
    @dagger.Provides
    @tq.e_2
    @HiltViewModelMap.KeySet
    public static String provide() {
      // Must match the key string in BindsModule exactly, or the key set would not line up with
      // the map entry.
      return "com.dorrivan.kream.ui.home.raffle.RaffleViewModel";
    }
  }
}
