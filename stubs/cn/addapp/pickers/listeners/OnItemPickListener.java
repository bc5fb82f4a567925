// Stand-in for the cn.addapp android-pickers library (not served): called by SinglePicker with
// the item the user confirmed.
package cn.addapp.pickers.listeners;

public interface OnItemPickListener<T> {
    void onItemPicked(int index, T item);
}
