/*
 * Factory for MyShopViewModel, which needs no dependencies. A single shared factory instance is
 * returned from create, and every get builds a new ViewModel.
 */
package com.dorrivan.kream.ui.my.shop;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class MyShopViewModelFactory implements Factory<MyShopViewModel> {
  @Override
  public MyShopViewModel get() {
    return newInstance();
  }

  public static MyShopViewModelFactory create() {
    // The holder class is initialised on first use, which creates the singleton lazily.
    return InstanceHolder.getInstance();
  }

  public static MyShopViewModel newInstance() {
    return new MyShopViewModel();
  }

  public static final class InstanceHolder {
    public static final MyShopViewModelFactory INSTANCE = new MyShopViewModelFactory();

    public static MyShopViewModelFactory getInstance() {
      return INSTANCE;
    }
  }
}
