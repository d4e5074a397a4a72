// Stand-in for MPAndroidChart's Description (chart description text; only its on/off flag here).
package com.github.mikephil.charting.components;

public class Description extends ComponentBase {
}
