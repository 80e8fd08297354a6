package com.dorrivan.kream.ui.trade.warning;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.ScopeMetadata;
import dagger.internal.QualifierMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class CheckStyleCodeDialogFactory implements Factory<CheckStyleCodeDialog> {
  @Override
  public CheckStyleCodeDialog get() {
    // A new dialog is returned on every call; no instance is kept.
    return newInstance();
  }

  public static CheckStyleCodeDialogFactory create() {
    return InstanceHolder.getInstance();
  }

  public static CheckStyleCodeDialog newInstance() {
    return new CheckStyleCodeDialog();
  }

  public static final class InstanceHolder {
    public static final CheckStyleCodeDialogFactory INSTANCE = new CheckStyleCodeDialogFactory();

    public static CheckStyleCodeDialogFactory getInstance() {
      return INSTANCE;
    }
  }
}
