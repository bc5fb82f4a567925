// Stand-in for the cn.addapp android-pickers library (not served): a list of strings placed in
// a layout; the first row starts selected, and tapping a row selects it and reports it to the
// OnWheelChangeListener.
package cn.addapp.pickers.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import java.util.ArrayList;
import java.util.List;

public class WheelListView extends ListView {
    private final List<String> items = new ArrayList<>();
    private OnWheelChangeListener onWheelChangeListener;

    public WheelListView(Context context) {
        this(context, null);
    }

    public WheelListView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setChoiceMode(CHOICE_MODE_SINGLE);
        // A row is chosen here only by tapping, so isUserScroll is always true; in the library a
        // row is chosen by scrolling the wheel.
        super.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                setItemChecked(position, true);
                if (onWheelChangeListener != null) {
                    onWheelChangeListener.onItemSelected(true, position, items.get(position));
                }
            }
        });
    }

    public void setItems(List list) {
        items.clear();
        if (list != null) {
            for (Object item : list) {
                items.add(String.valueOf(item));
            }
        }
        setAdapter(new ArrayAdapter<>(getContext(), android.R.layout.simple_list_item_single_choice, items));
        if (!items.isEmpty()) {
            setItemChecked(0, true);
        }
    }

    public void setOnWheelChangeListener(OnWheelChangeListener listener) {
        onWheelChangeListener = listener;
    }

    public interface OnWheelChangeListener {
        void onItemSelected(boolean isUserScroll, int index, String item);
    }
}
