package com.dorrivan.kream.ui.trade.warning;

import dq.OriginatingElement;

import fq.GeneratedEntryPoint;

import rp.FragmentComponent;

import pp.InstallIn;

@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
@OriginatingElement(topLevelClass = CheckSizeDialog.class)
public interface CheckSizeDialogInjector {
    void inject(CheckSizeDialog dialog);
}
