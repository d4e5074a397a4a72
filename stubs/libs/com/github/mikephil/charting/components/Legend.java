// Stand-in for MPAndroidChart's Legend (only its on/off flag here).
package com.github.mikephil.charting.components;

public class Legend extends ComponentBase {
}
