/*
 * Entry point on the fragment component; Hilt_AddressListEditDialog casts its component to this
 * interface to fill AddressListEditDialog's injected fields once on attach.
 */
package com.dorrivan.kream.ui.setting.address;

import dagger.hilt.codegen.OriginatingElement;

import dagger.hilt.android.components.FragmentComponent;

@OriginatingElement(
    topLevelClass = AddressListEditDialog.class
)
@dagger.hilt.internal.GeneratedEntryPoint
@dagger.hilt.InstallIn(FragmentComponent.class)
public interface AddressListEditDialogComponent {
  void injectAddressListEditDialog(AddressListEditDialog addressListEditDialog);
}
