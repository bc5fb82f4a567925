/*
 * Binds a wireless-button row. The online label follows the live value, and while the device is
 * online the "swi" entry of the attrsA JSON is mapped to the last press type. An offline device, a
 * null or malformed attrsA, or a missing swi entry all clear the content text.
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

public class WifiAdapater extends BaseRecyclerViewAdapter<DeviceNewResult.Content> {

    public WifiAdapater(Context context, List<DeviceNewResult.Content> datas, int layoutId) {
        super(context, datas, layoutId);
    }

    @Override
    public void convert(BaseViewHolder holder, DeviceNewResult.Content content) {
        TextView tvName = (TextView) holder.getView(R.id.tv_name);
        TextView tvIsOnline = (TextView) holder.getView(R.id.tv_isOnline);
        TextView tvContent = (TextView) holder.getView(R.id.tv_content);

        // The null check has to come before equals is called on the live value; anything other
        // than an exact "ON" is shown as offline.
        if (content.getLive() == null) {
            tvIsOnline.setText("离线");
            tvContent.setText("");
        } else {
            if (content.getLive().equals("ON")) {
                tvIsOnline.setText("在线");
                String attrsA = content.getAttrsA();
                try {
                    // org.json throws on the "" used for a null attrsA, so a device with no
                    // attributes goes to the catch and gets empty content.
                    JSONObject jsonObject = new JSONObject(attrsA == null ? "" : attrsA);
                    String swi = jsonObject.getString("swi");

                    // The mapping is: "1" shows 单击 (single press), "2" shows 双击 (double press),
                    // "16" shows 长按按下 (long press down) and "17" shows 长按松开 (long press released).
                    if (swi.equals("1")) {
                        tvContent.setText("单击");

                    } else if (swi.equals("2")) {
                        tvContent.setText("双击");

                    } else if (swi.equals("16")) {
                        tvContent.setText("长按按下");

                    } else if (swi.equals("17")) {
                        // Any other swi value, such as "3", matches none of the branches and
                        // leaves the content text as it was.
                        tvContent.setText("长按松开");
                    }


                } catch (JSONException e) {
                    e.printStackTrace();
                    tvContent.setText("");
                }

            } else {
                tvIsOnline.setText("离线");
                tvContent.setText("");
            }
        }
        // The name is set after every branch, so it appears on all paths.
        tvName.setText(content.getName());


    }
}
