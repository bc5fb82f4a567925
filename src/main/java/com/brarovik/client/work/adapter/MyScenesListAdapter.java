/*
 * Renders one mixed list of scenes and device groups in a single row layout. The three-argument
 * constructor copies all scenes and then all groups into a new list, while the two-argument one
 * uses the given list as is. Binding checks each element's runtime type. A scene gets its icon
 * from the JSON in its operation string, its name, and edit, copy and delete labels that show only
 * when its owner type is 0. A group gets a fixed icon, its name and hidden labels.
 */
package com.brarovik.client.work.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.brarovik.client.R;
import com.brarovik.client.control.bean.dev_scene.DevSceneInfo;
import com.brarovik.client.network.bean.NewDevGrpScePo;
import com.brarovik.client.network.bean.SceneBean;
import com.brarovik.client.view.ScenesItemClickListener;
import com.brarovik.client.wxchUtils.ScenesIconManager;

import java.util.ArrayList;
import java.util.List;

/**
 * 我的场景列表界面选择场景
 */

public class MyScenesListAdapter extends RecyclerView.Adapter<MyScenesListAdapter.MyScenesListViewHolder> {

    private Context mContext;
    /**
     * These two typed lists are set only by the three-argument constructor and stay null with the
     * other one.
     */
    private List<SceneBean> sceList;

    private ScenesItemClickListener scenesItemClickListener;
    private List<NewDevGrpScePo> devGrpList;
    /**
     * Raw list mixing SceneBean and NewDevGrpScePo items; both constructors set it, and binding
     * and counting read only this field.
     */
    private List list;

    public MyScenesListAdapter(Context mContext, List<SceneBean> sceList, List<NewDevGrpScePo> devGrpList) {
        this.mContext = mContext;
        this.sceList = sceList;
        this.devGrpList = devGrpList;
        // Scenes come first, so with 3 scenes and 2 groups, positions 0 to 2 are scenes and 3 to 4
        // are groups.
        this.list = new ArrayList();
        this.list.addAll(sceList);
        this.list.addAll(devGrpList);
    }

    public MyScenesListAdapter(Context mContext, List list) {
        this.mContext = mContext;
        this.list = list;
    }

    //在Adapter中实现3个方法
    @Override
    public MyScenesListViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflating against the parent without attaching applies the row's root layout params.
        return new MyScenesListViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_my_scenes_list, parent, false));
    }

    @Override
    public void onBindViewHolder(MyScenesListViewHolder holder, int position) {
        Gson gson = new Gson();
        if (list.get(position) != null && list.get(position) instanceof SceneBean) {
            SceneBean scene = (SceneBean) list.get(position);
            // The operation string is parsed as JSON into a scene info object. Its icon value,
            // together with the fixed key, picks the drawable through the icon manager.
            DevSceneInfo devSceneInfo = gson.fromJson(scene.getOperation(), DevSceneInfo.class);
            holder.mScenesIcon.setImageResource(ScenesIconManager.getInstance().getImageResource(devSceneInfo.icon, "scenes_icon_my"));
            holder.mScenesName.setText(scene.getName());

            // Every branch sets all three labels, because a recycled row may still carry the
            // visibility left by another element.
            if (scene.getOwnType().equals("0")) {
                holder.mScenesEdit.setVisibility(View.VISIBLE);
                holder.mScenesCopy.setVisibility(View.VISIBLE);
                holder.mScenesDelete.setVisibility(View.VISIBLE);
            } else {
                holder.mScenesEdit.setVisibility(View.GONE);
                holder.mScenesCopy.setVisibility(View.GONE);
                holder.mScenesDelete.setVisibility(View.GONE);
            }
        } else if (list.get(position) != null && list.get(position) instanceof NewDevGrpScePo) {
            NewDevGrpScePo devGrp = (NewDevGrpScePo) list.get(position);
            holder.mScenesIcon.setImageResource(R.mipmap.scenes_choose_1);
            holder.mScenesName.setText(devGrp.getName());
            holder.mScenesEdit.setVisibility(View.GONE);
            holder.mScenesCopy.setVisibility(View.GONE);
            holder.mScenesDelete.setVisibility(View.GONE);
        }
    }

    @Override
    public int getItemCount() {
        // Both constructors set this list.
        return list.size();
    }

    //自定义ViewHolder
    public static class MyScenesListViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.iv_scenes_icon)
        ImageView mScenesIcon;
        @BindView(R.id.tv_scenes_name)
        TextView mScenesName;
        @BindView(R.id.tv_scenes_copy)
        TextView mScenesCopy;
        @BindView(R.id.tv_scenes_edit)
        TextView mScenesEdit;
        @BindView(R.id.tv_scenes_delete)
        TextView mScenesDelete;
        @BindView(R.id.ll_my_scenes_item)
        public LinearLayout mLLScenesItem;

        public MyScenesListViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * The new listener replaces any earlier one; passing null clears it.
     */
    public void setScenesItemClickListener(ScenesItemClickListener scenesItemClickListener) {
        this.scenesItemClickListener = scenesItemClickListener;
    }
}
