/*
 * Factory for CheckSizeDialog with no dependencies: get and newInstance both call the no-argument
 * constructor, and create returns one shared factory instance.
 */
package com.dorrivan.kream.ui.trade.warning;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.ScopeMetadata;
import dagger.internal.QualifierMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class CheckSizeDialogFactory implements Factory<CheckSizeDialog> {
  @Override
  public CheckSizeDialog get() {
    // Each call builds a new dialog; nothing is cached.
    return newInstance();
  }

  public static CheckSizeDialogFactory create() {
    return InstanceHolder.getInstance();
  }

  public static CheckSizeDialog newInstance() {
    return new CheckSizeDialog();
  }

  public static final class InstanceHolder {
    public static final CheckSizeDialogFactory INSTANCE = new CheckSizeDialogFactory();

    public static CheckSizeDialogFactory getInstance() {
      return INSTANCE;
    }
  }
}
