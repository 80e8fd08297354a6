package com.dorrivan.kream.ui.kicks;

/**
 * Entry point through which Hilt_KicksLikeListDialog injects the dialog's fields.
 */
@dq.a_2(topLevelClass = KicksLikeListDialog.class)
@fq.e_2
@pp.e_2(rp.c_2.class)
public interface KicksLikeListDialogInjector {
    void inject(KicksLikeListDialog kicksLikeListDialog);
}
