package com.dorrivan.kream.ui.kicks;

import rp.c_2;

/**
 * Declares member injection into an existing KicksProductBottomSheetDialog.
 */
@dq.a_2(
    topLevelClass = KicksProductBottomSheetDialog.class
)
@fq.e_2
@pp.e_2(c_2.class)
public interface KicksProductBottomSheetDialogComponent {
  void inject(KicksProductBottomSheetDialog dialog);
}
