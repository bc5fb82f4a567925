// Stand-in for the cn.addapp android-pickers library (not served): a single-choice picker shown
// as a dialog list. Tapping an item selects it, reports it to the listeners and closes the dialog.
package cn.addapp.pickers.picker;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import cn.addapp.pickers.listeners.OnItemPickListener;
import cn.addapp.pickers.listeners.OnSingleWheelListener;

/**
 * Tapping a row fires onWheeled and onItemPicked together and closes the dialog at once, with only
 * a cancel button shown; in the cn.addapp library the wheel reports onWheeled as it scrolls, and
 * onItemPicked comes only when the confirm button is pressed.
 */
public class SinglePicker<T> {
    private final Activity activity;
    private final List<T> items;
    private OnItemPickListener<T> onItemPickListener;
    private OnSingleWheelListener onSingleWheelListener;
    private DialogInterface.OnDismissListener onDismissListener;
    private boolean lineVisible = true;
    private int selectedIndex = 0;

    public SinglePicker(Activity activity, T[] items) {
        this(activity, items == null ? new ArrayList<T>() : Arrays.asList(items));
    }

    public SinglePicker(Activity activity, List<T> items) {
        this.activity = activity;
        this.items = items == null ? new ArrayList<T>() : new ArrayList<T>(items);
    }

    public void setOnItemPickListener(OnItemPickListener<T> listener) {
        onItemPickListener = listener;
    }

    public void setOnSingleWheelListener(OnSingleWheelListener listener) {
        onSingleWheelListener = listener;
    }

    public void setOnDismissListener(DialogInterface.OnDismissListener listener) {
        onDismissListener = listener;
    }

    /** Whether lines are drawn between the items. */
    public void setLineVisible(boolean visible) {
        lineVisible = visible;
    }

    public int getSelectedIndex() {
        return selectedIndex;
    }

    public void show() {
        List<String> labels = new ArrayList<>();
        for (T item : items) {
            labels.add(String.valueOf(item));
        }
        ListView listView = new ListView(activity);
        listView.setAdapter(new ArrayAdapter<>(activity, android.R.layout.simple_list_item_single_choice, labels));
        listView.setChoiceMode(ListView.CHOICE_MODE_SINGLE);
        if (!labels.isEmpty()) {
            listView.setItemChecked(selectedIndex, true);
            listView.setSelection(selectedIndex);
        }
        if (!lineVisible) {
            listView.setDivider(null);
            listView.setDividerHeight(0);
        }
        final AlertDialog dialog = new AlertDialog.Builder(activity)
                .setView(listView)
                .setNegativeButton(android.R.string.cancel, null)
                .create();
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                selectedIndex = position;
                if (onSingleWheelListener != null) {
                    onSingleWheelListener.onWheeled(position, String.valueOf(items.get(position)));
                }
                if (onItemPickListener != null) {
                    onItemPickListener.onItemPicked(position, items.get(position));
                }
                dialog.dismiss();
            }
        });
        dialog.setOnDismissListener(onDismissListener);
        dialog.show();
    }
}
