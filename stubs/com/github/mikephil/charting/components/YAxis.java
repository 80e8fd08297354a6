// Stand-in for MPAndroidChart's YAxis (not served): a value axis, on the left or the right side.
package com.github.mikephil.charting.components;

public class YAxis extends AxisBase {
  public enum AxisDependency {
    LEFT,
    RIGHT
  }

  private final AxisDependency side;

  public YAxis(AxisDependency side) {
    this.side = side;
  }

  public AxisDependency getAxisDependency() {
    return side;
  }
}
