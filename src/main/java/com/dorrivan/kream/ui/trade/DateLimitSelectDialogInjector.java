/*
 * Hilt entry point installed in the fragment component; Hilt_DateLimitSelectDialog.inject() casts
 * its component to this type to fill in the dialog's dependencies.
 */
package com.dorrivan.kream.ui.trade;

import dagger.hilt.android.components.FragmentComponent;

@dagger.hilt.codegen.OriginatingElement(topLevelClass = DateLimitSelectDialog.class)
@dagger.hilt.internal.GeneratedEntryPoint
@dagger.hilt.InstallIn(FragmentComponent.class)
public interface DateLimitSelectDialogInjector {
    void inject(DateLimitSelectDialog DateLimitSelectDialog);
}
