// Stand-in for the cn.addapp android-pickers library (not served): called by SinglePicker each
// time its selection moves.
package cn.addapp.pickers.listeners;

public interface OnSingleWheelListener {
    void onWheeled(int index, String item);
}
