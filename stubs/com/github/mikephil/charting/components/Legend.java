// Stand-in for MPAndroidChart (com.github.mikephil.charting, not served): whether a chart lists
// its slice colours and labels under the pie.
package com.github.mikephil.charting.components;

public class Legend {
    private boolean enabled = true;

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public boolean isEnabled() {
        return enabled;
    }
}
