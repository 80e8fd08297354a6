/*
 * Dagger factory that returns a brand-new PointHelpDialog on every get(), with no fields to
 * inject. create() always returns the same shared factory.
 */
package com.dorrivan.kream.ui.widget;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class PointHelpDialogFactory implements Factory<PointHelpDialog> {
  @Override
  public PointHelpDialog get() {
    return newInstance();
  }

  public static PointHelpDialogFactory create() {
    return InstanceHolder.getInstance();
  }

  public static PointHelpDialog newInstance() {
    return new PointHelpDialog();
  }

  /**
   * Holds the single factory instance, which is created when this class is first loaded through
   * create().
   */
  public static final class InstanceHolder {
    public static final PointHelpDialogFactory INSTANCE = new PointHelpDialogFactory();

    public static PointHelpDialogFactory getInstance() {
      return INSTANCE;
    }
  }
}
