/*
 * Supplies AskInventoryCompleteDialog instances to Dagger through one shared, stateless factory;
 * get and newInstance both call the no-argument constructor, so each call yields a new dialog.
 */
package com.dorrivan.kream.ui.transaction.inventorysell.ask;

import dagger.internal.Factory;

@dagger.internal.DaggerGenerated
@dagger.internal.QualifierMetadata
@dagger.internal.ScopeMetadata
public final class AskInventoryCompleteDialogFactory implements Factory<AskInventoryCompleteDialog> {
  @Override
  public AskInventoryCompleteDialog get() {
    return newInstance();
  }

  public static AskInventoryCompleteDialogFactory create() {
    return InstanceHolder.getInstance();
  }

  public static AskInventoryCompleteDialog newInstance() {
    return new AskInventoryCompleteDialog();
  }

  public static final class InstanceHolder {
    /**
     * Built once when InstanceHolder is first loaded, so create returns this same object on every
     * call.
     */
    public static final AskInventoryCompleteDialogFactory INSTANCE = new AskInventoryCompleteDialogFactory();

    public static AskInventoryCompleteDialogFactory getInstance() {
      return INSTANCE;
    }
  }
}
