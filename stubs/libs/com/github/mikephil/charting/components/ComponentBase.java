// Stand-in for MPAndroidChart's ComponentBase (com.github.mikephil.charting.components): an
// on/off flag for a chart part.
package com.github.mikephil.charting.components;

public abstract class ComponentBase {
    private boolean enabled = true;

    public void setEnabled(boolean enabled) { this.enabled = enabled; }

    public boolean isEnabled() { return enabled; }
}
