package com.dorrivan.kream.ui.transaction.buy;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/** Injection entry point of the buying detail's points help sheet (written in the form of its siblings). */
@OriginatingElement(topLevelClass = HelpDialog.class)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface HelpDialogInjector {
    void inject(HelpDialog helpDialog);
}
