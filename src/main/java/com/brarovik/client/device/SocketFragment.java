/*
 * Lists "socket" devices. For a live one it shows a popup with the socket's name, a power reading
 * and a toggle that switches it. The handler installs each delivered list with a new adapter, and
 * showPopWindow reads that list by position. The toggle's starting state and the reading come from
 * the JSON in attrsA. Each later change of the toggle sends a socket command, and dismissing the
 * popup reloads the list and restores the background.
 */
package com.brarovik.client.device;

import android.os.Handler;
import android.os.Message;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.ToggleButton;

import com.brarovik.client.R;
import com.brarovik.client.device.adapter.SocketAdapater;
import com.brarovik.client.device.bean.Socket;
import com.brarovik.client.network.bean.device.DeviceNewResult;
import com.brarovik.client.utils.DimenUtils;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

/**
 * 插座
 */

public class SocketFragment extends BaseDeviceFragment {

    private Handler handler = new Handler(){
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what == 1){
                list = (List<DeviceNewResult.Content>) msg.obj;
                setAdapter(new SocketAdapater(mContext,list, R.layout.item_socket));
            }
        }
    };
    private List<DeviceNewResult.Content> list;

    @Override
    protected void getContent() {
        // Non-null until the handler replaces it with the fetched list.
        list = new ArrayList<>();
        getTypeDevice("socket",handler);
    }

    @Override
    protected void showPopWindow(int position) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.popup_device_socket, null);
        final DeviceNewResult.Content deviceResulet = list.get(position);
        // No popup opens for a null or "OFF" live value. The check comes before the alpha change,
        // so the background is left as it was.
        if (deviceResulet.getLive() == null){
            return;
        }else if (deviceResulet.getLive().equals("OFF")){
            return;
        }
        setBackgroundAlpha(0.6f);
        TextView tvTitle = (TextView) view.findViewById(R.id.tv_title);
        TextView tvTx1 = (TextView) view.findViewById(R.id.tv_tx1);
        ToggleButton tbOpen1 = (ToggleButton) view.findViewById(R.id.tb_open1);
        tvTitle.setText(deviceResulet.getName());
        // attrsA must be a JSON object with SumElectric and swi keys. If parsing or either key
        // fails, the catch leaves the toggle and the reading as the layout set them, and the popup
        // still opens. For example, {"SumElectric":"12","swi":"1"} shows "12W" and a checked
        // toggle.
        try {
            String attrsA = deviceResulet.getAttrsA();
            JSONObject object = new JSONObject(attrsA);
            String sumElectric = object.getString("SumElectric");
            String swi = object.getString("swi");
            // Only the exact string "1" counts as on. Any other value, such as "0" or "ON", leaves
            // the toggle unchecked.
            if (swi.equals("1")) {
                tbOpen1.setChecked(true);
            } else{
                tbOpen1.setChecked(false);
            }
            tvTx1.setText(sumElectric+"W");
        } catch (Exception e) {
            e.printStackTrace();
        }
        // The listener is attached after the initial setChecked calls, so filling in the state
        // sends no command; only later changes do.
        tbOpen1.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                Socket socket = new Socket();
                socket.type = "socket";
                if (isChecked){
                    socket.swi = "1";
                } else{
                    socket.swi = "0";
                }
                // For example, switching off sends a Socket serialized by gson with type "socket"
                // and swi "0" to the device's sourceId, mac and supplier.
                controlDeviceNew(deviceResulet.getSourceId(),gson.toJson(socket),deviceResulet.getMac(),deviceResulet.getSupplier());
            }
        });
        PopupWindow popupWindow = new PopupWindow(view,(int) DimenUtils.generateSize(mContext, R.dimen.x538), (int) DimenUtils.generateSize(mContext, R.dimen.y514));
        popupWindow.setOutsideTouchable(true);
        popupWindow.setTouchable(true);
        popupWindow.setFocusable(true);
        popupWindow.showAtLocation(recyclerView, Gravity.CENTER, 0, 0);
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                // Reloading on dismiss rebuilds the list, so the row reflects the switched state.
                getTypeDevice("socket",handler);
                setBackgroundAlpha(1.0f);
            }
        });
    }
}
