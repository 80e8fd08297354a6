// Stand-in for MPAndroidChart's XAxis (not served): the horizontal axis; this stand-in draws no x
// labels.
package com.github.mikephil.charting.components;

public class XAxis extends AxisBase {}
