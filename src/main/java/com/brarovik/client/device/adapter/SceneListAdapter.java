/*
 * Shows a scene list with the same binding as the other scene adapter: each row gets the scene's
 * name and an icon chosen by looking up its icon string in a fixed table of 21 drawables. The base
 * adapter calls convert once per bound row. The table is an instance field, so every adapter
 * instance builds its own copy.
 */
package com.brarovik.client.device.adapter;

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

public class SceneListAdapter extends BaseRecyclerViewAdapter<DevScene> {

    /**
     * Holds icon keys "1" through "21", each mapped to its scene drawable id. Lookups use exact
     * string equality, so " 3" or "03" would not match "3".
     */
    private Map<String, Integer> sceneIcons;

    {
        // An initial capacity of 32 keeps the 21 entries under the default 0.75 resize threshold
        // of 24.
        sceneIcons = new HashMap<String, Integer>(32);
        sceneIcons.put("1", R.drawable.scene_1);
        sceneIcons.put("2", R.drawable.scene_2);
        sceneIcons.put("3", R.drawable.scene_3);
        sceneIcons.put("4", R.drawable.scene_4);
        sceneIcons.put("5", R.drawable.scene_5);
        sceneIcons.put("6", R.drawable.scene_6);
        sceneIcons.put("7", R.drawable.scene_7);
        sceneIcons.put("8", R.drawable.scene_8);
        sceneIcons.put("9", R.drawable.scene_9);
        sceneIcons.put("10", R.drawable.scene_10);
        sceneIcons.put("11", R.drawable.scene_11);
        sceneIcons.put("12", R.drawable.scene_12);
        sceneIcons.put("13", R.drawable.scene_13);
        sceneIcons.put("14", R.drawable.scene_14);
        sceneIcons.put("15", R.drawable.scene_15);
        sceneIcons.put("16", R.drawable.scene_16);
        sceneIcons.put("17", R.drawable.scene_17);
        sceneIcons.put("18", R.drawable.scene_18);
        sceneIcons.put("19", R.drawable.scene_19);
        sceneIcons.put("20", R.drawable.scene_20);
        sceneIcons.put("21", R.drawable.scene_21);
    }

    /**
     * The layout given here has to include views with ids iv_scene and tv_name for convert to find
     * them.
     */
    public SceneListAdapter(Context context, List<DevScene> datas, int layoutId) {
        super(context, datas, layoutId);
    }

    @Override
    public void convert(BaseViewHolder holder, DevScene devScene) {
        ImageView ivSceneIcon = (ImageView) holder.getView(R.id.iv_scene);
        TextView tvSceneName = (TextView) holder.getView(R.id.tv_name);

        // The name is set before the icon branch, so every row gets its name whatever icon value
        // it carries.
        tvSceneName.setText(devScene.getName());
        String icon = devScene.getIcon();
        // Both a null and an empty icon string take this branch and show the key "1" drawable. For
        // example, icon "12" skips it and shows scene_12.
        if (TextUtils.isEmpty(icon)) {
            ivSceneIcon.setImageResource(sceneIcons.get("1"));
        } else {
            // A key outside "1" to "21" also falls back to the drawable under key "1".
            Integer resId = sceneIcons.get(icon);
            // The looked-up Integer is unboxed into the int resource id, and the ternary keeps a
            // null lookup from reaching that unboxing.
            ivSceneIcon.setImageResource(resId != null ? resId : sceneIcons.get("1"));
        }
    }
}
