// Stand-in for MPAndroidChart's Legend (not served): the chart legend, which callers only switch
// off; this stand-in draws none.
package com.github.mikephil.charting.components;

public class Legend extends ComponentBase {}
