/*
 * Lists devices of the sixControl type and, for a tapped device that is online, opens a popup with
 * three command buttons. getContent asks the inherited getTypeDevice for that type with handler as
 * the callback, and handler stores the delivered list and sets a new CLRL6ListAdapter.
 * showPopWindow reads the tapped row from that same list, and closing the popup fetches the list
 * again, so the rows are refreshed after commands are sent.
 */
package com.brarovik.client.device;

import android.os.Handler;
import android.os.Message;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.brarovik.client.R;
import com.brarovik.client.device.adapter.CLRL6ListAdapter;
import com.brarovik.client.device.bean.SixControl;
import com.brarovik.client.network.bean.device.DeviceNewResult;
import com.brarovik.client.utils.DimenUtils;

import java.util.ArrayList;
import java.util.List;

public class CLRL6Fragment extends BaseDeviceFragment {

    /**
     * Rows as last delivered to handler; the position given to showPopWindow indexes into this
     * list.
     */
    private List<DeviceNewResult.Content> list;
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // Only messages with what 1 are handled, and they carry the device list in obj; any
            // other message is ignored.
            if (msg.what == 1) {
                list = (List<DeviceNewResult.Content>) msg.obj;
                setAdapter(new CLRL6ListAdapter(mContext, list, R.layout.item_clrl6_list));
            }
        }
    };

    @Override
    protected void getContent() {
        list = new ArrayList<>();
        getTypeDevice("sixControl", handler);
    }

    @Override
    protected void showPopWindow(int position) {
        final DeviceNewResult.Content deviceResulet = list.get(position);

        // No popup opens when the live state is null or exactly "OFF"; any other value, such as
        // "ON", goes on.
        if (deviceResulet.getLive() == null)
            return;
        else if (deviceResulet.getLive().equals("OFF"))
            return;

        // Dims the screen behind the popup; the dismiss listener sets alpha back to 1.
        setBackgroundAlpha(0.6f);
        View inflate = LayoutInflater.from(mContext).inflate(R.layout.popup_device_clrl6, null);
        TextView tv_name = (TextView) inflate.findViewById(R.id.tv_name);
        TextView tv_up = (TextView) inflate.findViewById(R.id.tv_up);
        TextView tv_down = (TextView) inflate.findViewById(R.id.tv_down);
        TextView tv_pause = (TextView) inflate.findViewById(R.id.tv_pause);
        tv_name.setText(deviceResulet.getNam());

        tv_up.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Each button builds a fresh SixControl with type sixControl and its own swi code,
                // "0" for the up view, "1" for down and "2" for pause, and sends it as JSON with
                // the row's source id, MAC and supplier.
                SixControl sixControl = new SixControl();
                sixControl.swi = "0";
                sixControl.type = "sixControl";
                controlDeviceNew(deviceResulet.getSourceId(), gson.toJson(sixControl), deviceResulet.getMac(),deviceResulet.getSupplier());
            }
        });


        tv_down.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SixControl sixControl = new SixControl();
                sixControl.swi = "1";
                sixControl.type = "sixControl";
                controlDeviceNew(deviceResulet.getSourceId(), gson.toJson(sixControl), deviceResulet.getMac(),deviceResulet.getSupplier());
            }
        });

        tv_pause.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SixControl sixControl = new SixControl();
                sixControl.swi = "2";
                sixControl.type = "sixControl";
                controlDeviceNew(deviceResulet.getSourceId(), gson.toJson(sixControl), deviceResulet.getMac(),deviceResulet.getSupplier());
            }
        });


        PopupWindow popupWindow = new PopupWindow(
                inflate,
                (int) DimenUtils.generateSize(mContext, R.dimen.x538),
                (int) DimenUtils.generateSize(mContext, R.dimen.y342)
        );

        popupWindow.setOutsideTouchable(true);
        popupWindow.setTouchable(true);
        popupWindow.setFocusable(true);
        popupWindow.showAtLocation(recyclerView, Gravity.CENTER, 0, 0);
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            // On dismissal the device list is requested again through handler and the screen alpha
            // is restored.
            @Override
            public void onDismiss() {
                //设置窗口显示
                getTypeDevice("sixControl", handler);
                setBackgroundAlpha(1f);
            }
        });
    }
}
