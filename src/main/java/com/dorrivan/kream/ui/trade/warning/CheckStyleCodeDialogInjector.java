package com.dorrivan.kream.ui.trade.warning;

import dq.OriginatingElement;

import fq.GeneratedEntryPoint;

import rp.FragmentComponent;

import pp.InstallIn;

@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
@OriginatingElement(topLevelClass = CheckStyleCodeDialog.class)
public interface CheckStyleCodeDialogInjector {
    void inject(CheckStyleCodeDialog dialog);
}
