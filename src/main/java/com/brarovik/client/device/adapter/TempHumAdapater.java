/*
 * Binds a temperature and humidity sensor row. While the device is online, the attrsA JSON is
 * parsed once, and then up to three entries are read from it, each in its own try block. The
 * content text is set on each successful read. Offline rows and rows whose attributes don't parse
 * get an empty content text.
 */
package com.brarovik.client.device.adapter;

import android.content.Context;
import android.widget.TextView;

import com.brarovik.client.R;
import com.brarovik.client.adapter.BaseRecyclerViewAdapter;
import com.brarovik.client.adapter.BaseViewHolder;
import com.brarovik.client.network.bean.device.DeviceNewResult;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class TempHumAdapater extends BaseRecyclerViewAdapter<DeviceNewResult.Content> {

    public TempHumAdapater(Context context, List<DeviceNewResult.Content> datas, int layoutId) {
        super(context, datas, layoutId);
    }

    @Override
    public void convert(BaseViewHolder holder, DeviceNewResult.Content content) {
        TextView tvName = (TextView) holder.getView(R.id.tv_name);
        TextView tvIsOnline = (TextView) holder.getView(R.id.tv_isOnline);
        TextView tvContent = (TextView) holder.getView(R.id.tv_content);

        if (content.getLive() == null) {
            tvIsOnline.setText("离线");
            tvContent.setText("");
        } else {
            if (content.getLive().equals("ON")) {
                tvIsOnline.setText("在线");
                String attrsA = content.getAttrsA();
                // The object starts as null so that the reads below run only when parsing
                // succeeded.
                JSONObject jsonObject = null;
                try {
                    // A null attrsA becomes "", which org.json rejects with a JSONException, so it
                    // ends up in the catch just below.
                    jsonObject = new JSONObject(attrsA == null ? "" : attrsA);
                } catch (JSONException e) {
                    e.printStackTrace();
                    tvContent.setText("");
                }
                // unparsable attributes clear the content text
                if (jsonObject != null) {
                    // Each key is read in its own try block, so a missing humidity entry skips
                    // only that read and does not stop the temperature or pm2.5 reads.
                    try {
                        String str = jsonObject.getString("CurrentHumidity");
                        // Each successful read replaces the text set by the one before it. For
                        // example, {"CurrentHumidity":"40","CurrentTemperature":"25"} ends as
                        // "温度：25℃", and adding "pm2.5":"30" ends as "PM：30".
                        tvContent.setText("" + " 湿度：" + str + "%");
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    try {
                        String str = jsonObject.getString("CurrentTemperature");
                        tvContent.setText("温度：" + str + "℃");
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    try {
                        // org.json treats the key as a plain name, so "pm2.5" is looked up
                        // literally and the dot is not read as a path.
                        String str = jsonObject.getString("pm2.5");
                        tvContent.setText("PM：" + str );
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }


            } else {
                tvIsOnline.setText("离线");
                tvContent.setText("");
            }
        }
        tvName.setText(content.getName());


    }
}
