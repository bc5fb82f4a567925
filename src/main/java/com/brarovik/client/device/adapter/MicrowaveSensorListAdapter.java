/*
 * Fills a microwave presence sensor row with its name, online text and presence state. When live
 * is "ON", the "status" key of attrsA is parsed into a local string. That string is then mapped to
 * a presence label, or to blank.
 */
package com.brarovik.client.device.adapter;

import android.content.Context;
import android.widget.TextView;

import com.google.gson.Gson;
import com.brarovik.client.R;
import com.brarovik.client.adapter.BaseRecyclerViewAdapter;
import com.brarovik.client.adapter.BaseViewHolder;
import com.brarovik.client.network.bean.device.DeviceNewResult;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class MicrowaveSensorListAdapter extends BaseRecyclerViewAdapter<DeviceNewResult.Content> {
    private Gson gson =new Gson();
    public MicrowaveSensorListAdapter(Context context, List<DeviceNewResult.Content> datas, int layoutId) {
        super(context, datas, layoutId);
    }

    @Override
    public void convert(BaseViewHolder holder, DeviceNewResult.Content result) {
        TextView tv_name = holder.getView(R.id.tv_name);
        TextView tv_isOnline = holder.getView(R.id.tv_isOnline);
        TextView tv_content = holder.getView(R.id.tv_state);

        tv_name.setText(result.getName());
        // A null live counts as offline and blanks the content.
        if (result.getLive() == null) {
            tv_isOnline.setText("离线");
            tv_content.setText("");
        } else if (result.getLive().equals("ON")) {
            tv_isOnline.setText("在线");
            // Defaults to empty so a parse failure matches neither branch and clears the content
            // text.
            String status="";
            try {
                // A null attrsA becomes "", which throws; a missing "status" key also throws. In
                // both cases status stays "".
                JSONObject jsonObject = new JSONObject(result.getAttrsA() == null ? "" : result.getAttrsA());
                status = jsonObject.getString("status");
            } catch (JSONException e) {
                e.printStackTrace();
            }
            // For example, attrsA {"status":"1"} shows someone present, {"status":"0"} shows
            // nobody, and any other value blanks the text.
            if (status.equals("1")) {
                tv_content.setText("有人");
            } else if (status.equals("0")) {
                tv_content.setText("无人");
            } else {
                tv_content.setText("");
            }
        } else {
            tv_isOnline.setText("离线");
            tv_content.setText("");
        }
    }
}
