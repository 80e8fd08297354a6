// Stand-in for MPAndroidChart's Description (not served): the chart description, which callers only
// switch off; this stand-in draws none.
package com.github.mikephil.charting.components;

public class Description extends ComponentBase {}
