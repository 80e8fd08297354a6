/*
 * Supplies AddressListEditDialog through one shared factory; get and newInstance both call the
 * no-argument constructor, so every call returns a new dialog.
 */
package com.dorrivan.kream.ui.setting.address;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class AddressListEditDialogFactory implements Factory<AddressListEditDialog> {
  @Override
  public AddressListEditDialog get() {
    return newInstance();
  }

  public static AddressListEditDialogFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static AddressListEditDialog newInstance() {
    return new AddressListEditDialog();
  }

  /**
   * The nested holder creates INSTANCE only when create first touches it, and every later create
   * returns that same object.
   */
  public static final class InstanceHolder {
    public static final AddressListEditDialogFactory INSTANCE = new AddressListEditDialogFactory();
  }
}
