/*
 * Binds scene rows: it shows each scene's name and picks its icon drawable from a fixed table
 * keyed by icon id strings. The constructor fills the table once per adapter, and convert only
 * reads it.
 */
package com.brarovik.client.mymeeting.adapater;

import android.content.Context;
import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.TextView;

import com.brarovik.client.R;
import com.brarovik.client.adapter.BaseRecyclerViewAdapter;
import com.brarovik.client.adapter.BaseViewHolder;
import com.brarovik.client.network.bean.device.DevScene;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * RecyclerView -- 会议中的情景模式显示
 */
public class ConferenceSceneAdapater extends BaseRecyclerViewAdapter<DevScene>{

    // scene icon id -> drawable resource
    private Map<String,Integer> sceneIcons = new HashMap<>(32);

/**
 * Ids "1" to "21" map to scene_1 to scene_21. convert looks icons up by exact string, so an id
 * such as "01" or " 1" finds no entry.
 */
public ConferenceSceneAdapater(Context context, List<DevScene> data, int layoutID) {
        super(context, data, layoutID);
        sceneIcons.put("1",R.drawable.scene_1);
        sceneIcons.put("2",R.drawable.scene_2);
        sceneIcons.put("3",R.drawable.scene_3);
        sceneIcons.put("4",R.drawable.scene_4);
        sceneIcons.put("5",R.drawable.scene_5);
        sceneIcons.put("6",R.drawable.scene_6);
        sceneIcons.put("7",R.drawable.scene_7);
        sceneIcons.put("8",R.drawable.scene_8);
        sceneIcons.put("9",R.drawable.scene_9);
        sceneIcons.put("10",R.drawable.scene_10);
        sceneIcons.put("11",R.drawable.scene_11);
        sceneIcons.put("12",R.drawable.scene_12);
        sceneIcons.put("13",R.drawable.scene_13);
        sceneIcons.put("14",R.drawable.scene_14);
        sceneIcons.put("15",R.drawable.scene_15);
        sceneIcons.put("16",R.drawable.scene_16);
        sceneIcons.put("17",R.drawable.scene_17);
        sceneIcons.put("18",R.drawable.scene_18);
        sceneIcons.put("19",R.drawable.scene_19);
        sceneIcons.put("20",R.drawable.scene_20);
        sceneIcons.put("21",R.drawable.scene_21);
        }

@Override
public void convert(BaseViewHolder holder, DevScene item) {
        ImageView sceneIcon = (ImageView)holder.getView(R.id.iv_scene);
        TextView sceneName = (TextView)holder.getView(R.id.tv_name);
        sceneName.setText(item.getName());

        String icon = item.getIcon();
        // A null or empty icon id goes straight to scene icon "1"; for example, an icon of ""
        // shows scene_1, while "7" shows scene_7.
        if (TextUtils.isEmpty(icon)){
sceneIcon.setImageResource(sceneIcons.get("1"));
        }else {
                // An icon id outside "1" to "21" has no drawable and falls back to scene icon "1".
                Integer iconRes = sceneIcons.get(icon);
                sceneIcon.setImageResource(iconRes != null ? iconRes : sceneIcons.get("1"));
        }
        }

            }
