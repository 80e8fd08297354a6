package com.dorrivan.kream.ui.setting.address;

import dq.a_2;

import rp.c_2;

@a_2(
    topLevelClass = AddressListEditDialog.class
)
@fq.e_2
@pp.e_2(c_2.class)
public interface AddressListEditDialogComponent {
  /**
   * Called from Hilt_AddressListEditDialog.injectDependencies, which guards it so it runs once per
   * instance.
   */
  void injectAddressListEditDialog(AddressListEditDialog addressListEditDialog);
}
