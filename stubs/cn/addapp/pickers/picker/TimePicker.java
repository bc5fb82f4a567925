// Stand-in for the cn.addapp android-pickers library (not served): picks an hour and a minute
// in a dialog; the confirmed values are read back through the getters.
package cn.addapp.pickers.picker;

import android.app.Activity;
import android.content.DialogInterface;

public class TimePicker {
    private final WheelDialog wheels;

    public TimePicker(Activity activity) {
        wheels = new WheelDialog(activity, false, true);
    }

    public void setOnDismissListener(DialogInterface.OnDismissListener listener) {
        wheels.setOnDismissListener(listener);
    }

    public String getSelectedHour() {
        return wheels.selectedText(WheelDialog.HOUR);
    }

    public String getSelectedMinute() {
        return wheels.selectedText(WheelDialog.MINUTE);
    }

    public void show() {
        wheels.show(null);
    }
}
