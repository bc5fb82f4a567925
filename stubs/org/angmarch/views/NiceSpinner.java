// Stand-in for the NiceSpinner library (org.angmarch.views, not served): a TextView showing the
// chosen entry; a tap opens the list in a dialog, and picking an entry shows it and calls the
// item click listeners with its position in the attached list.
package org.angmarch.views;

import android.app.AlertDialog;
import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

public class NiceSpinner extends TextView {
    private final List<String> items = new ArrayList<>();
    private final List<AdapterView.OnItemClickListener> itemClickListeners = new ArrayList<>();

    public NiceSpinner(Context context) {
        this(context, null);
    }

    public NiceSpinner(Context context, AttributeSet attrs) {
        super(context, attrs);
        setGravity(Gravity.CENTER_VERTICAL);
        setClickable(true);
        super.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                showList();
            }
        });
    }

    /** Shows the first entry until another is picked. */
    public void attachDataSource(List<String> data) {
        items.clear();
        if (data != null) {
            items.addAll(data);
        }
        setText(items.isEmpty() ? "" : items.get(0));
    }

    public void addOnItemClickListener(AdapterView.OnItemClickListener listener) {
        itemClickListeners.add(listener);
    }

    private void showList() {
        if (items.isEmpty()) {
            return;
        }
        ListView listView = new ListView(getContext());
        listView.setAdapter(new ArrayAdapter<>(getContext(), android.R.layout.simple_list_item_1, items));
        final AlertDialog dialog = new AlertDialog.Builder(getContext()).setView(listView).create();
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                setText(items.get(position));
                dialog.dismiss();
                for (AdapterView.OnItemClickListener listener : new ArrayList<>(itemClickListeners)) {
                    listener.onItemClick(parent, view, position, id);
                }
            }
        });
        dialog.show();
    }
}
