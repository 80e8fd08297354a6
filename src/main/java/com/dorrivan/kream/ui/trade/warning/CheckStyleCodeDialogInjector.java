package com.dorrivan.kream.ui.trade.warning;

import dagger.hilt.codegen.OriginatingElement;

import dagger.hilt.internal.GeneratedEntryPoint;

import dagger.hilt.android.components.FragmentComponent;

import dagger.hilt.InstallIn;

@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
@OriginatingElement(topLevelClass = CheckStyleCodeDialog.class)
public interface CheckStyleCodeDialogInjector {
    void inject(CheckStyleCodeDialog dialog);
}
