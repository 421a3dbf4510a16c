// Stand-in for MPAndroidChart: a chart's legend; only whether it shows is kept.
package com.github.mikephil.charting.components;

public class Legend extends ComponentBase {
}
