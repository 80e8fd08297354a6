/*
 * Dagger factory that builds a new SortDialog on every get(), with nothing injected into it.
 * create() returns one shared factory.
 */
package com.dorrivan.kream.ui.widget;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SortDialogFactory implements Factory<SortDialog> {
  @Override
  public SortDialog get() {
    return newInstance();
  }

  public static SortDialogFactory create() {
    return InstanceHolder.getInstance();
  }

  public static SortDialog newInstance() {
    return new SortDialog();
  }

  /**
   * Holds the single factory, which is created when create() first loads this class.
   */
  public static final class InstanceHolder {
    public static final SortDialogFactory INSTANCE = new SortDialogFactory();

    public static SortDialogFactory getInstance() {
      return INSTANCE;
    }
  }
}
