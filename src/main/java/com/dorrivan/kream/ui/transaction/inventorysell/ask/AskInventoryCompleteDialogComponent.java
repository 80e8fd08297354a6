package com.dorrivan.kream.ui.transaction.inventorysell.ask;

/**
 * Entry point the dialog's base class casts to and calls once on attach.
 */
@dq.a_2(
    topLevelClass = AskInventoryCompleteDialog.class
)
@fq.e_2
@pp.e_2(rp.c_2.class)
public interface AskInventoryCompleteDialogComponent {
  void inject(AskInventoryCompleteDialog dialog);
}
