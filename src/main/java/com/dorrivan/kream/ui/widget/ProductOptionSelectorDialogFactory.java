/*
 * Dagger factory for ProductOptionSelectorDialog. get() builds a new dialog on each call and sets
 * no fields on it. create() hands back one shared factory instead of building a new one.
 */
package com.dorrivan.kream.ui.widget;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ProductOptionSelectorDialogFactory implements Factory<ProductOptionSelectorDialog> {
  @Override
  public ProductOptionSelectorDialog get() {
    return newInstance();
  }

  public static ProductOptionSelectorDialogFactory create() {
    return InstanceHolder.getInstance();
  }

  public static ProductOptionSelectorDialog newInstance() {
    return new ProductOptionSelectorDialog();
  }

  /**
   * Holds the single factory, which is created when create() first loads this holder class and is
   * then reused by every later call.
   */
  public static final class InstanceHolder {
    public static final ProductOptionSelectorDialogFactory INSTANCE = new ProductOptionSelectorDialogFactory();

    public static ProductOptionSelectorDialogFactory getInstance() {
      return INSTANCE;
    }
  }
}
