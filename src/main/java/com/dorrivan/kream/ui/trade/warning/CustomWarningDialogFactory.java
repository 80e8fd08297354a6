/*
 * Dependency-free factory for CustomWarningDialog: get and newInstance both use the no-argument
 * constructor, and create always returns the same factory instance.
 */
package com.dorrivan.kream.ui.trade.warning;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.ScopeMetadata;
import dagger.internal.QualifierMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class CustomWarningDialogFactory implements Factory<CustomWarningDialog> {
  @Override
  public CustomWarningDialog get() {
    // Every call creates a new dialog; the factory holds no state.
    return newInstance();
  }

  public static CustomWarningDialogFactory create() {
    return InstanceHolder.getInstance();
  }

  public static CustomWarningDialog newInstance() {
    return new CustomWarningDialog();
  }

  public static final class InstanceHolder {
    public static final CustomWarningDialogFactory INSTANCE = new CustomWarningDialogFactory();

    public static CustomWarningDialogFactory getInstance() {
      return INSTANCE;
    }
  }
}
