/*
 * Shows the list it is given, held by reference, as scene rows: the same icon with each scene's
 * name. A tap passes the row's current position to the listener. The listener is read at click
 * time, so it can be set after binding.
 */
package com.brarovik.client.work.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.brarovik.client.R;
import com.brarovik.client.network.bean.DevScenePo;

import java.util.List;

/**
 * Scene buttons of a meeting room (icon and name); a tap reports the scene's position.
 */
public class DevSceneListAdapter extends RecyclerView.Adapter<DevSceneListAdapter.SceneViewHolder> {
    private List<DevScenePo> mList;
    private OnViewClick listener;

    public DevSceneListAdapter(List<DevScenePo> list) {
        // The list is not copied. Changes to it show only after the owner notifies the adapter.
        this.mList = list;
    }

    public void setOnSceneClickListener(OnViewClick listener) {
        this.listener = listener;
    }

    @Override
    public SceneViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_confere_scene, parent, false);
        return new SceneViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(final SceneViewHolder holder, int position) {
        // Every row shows scene_1, whichever scene it holds.
        holder.icon.setImageResource(R.drawable.scene_1);
        holder.name.setText(mList.get(position).getName());
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    // getAdapterPosition is read at tap time, so the index matches the data after
                    // inserts or removals. It is NO_POSITION (-1) while an update is still being
                    // laid out.
                    listener.onSceneClick(holder.getAdapterPosition());
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so onBindViewHolder is never reached with a null list.
        return mList == null ? 0 : mList.size();
    }

    public interface OnViewClick {
        void onSceneClick(int position);
    }

    public static class SceneViewHolder extends RecyclerView.ViewHolder {
        ImageView icon;
        TextView name;

        public SceneViewHolder(View itemView) {
            super(itemView);
            // findViewById returns null if an id is missing from item_confere_scene, and binding
            // would then fail.
            icon = (ImageView) itemView.findViewById(R.id.iv_scene);
            name = (TextView) itemView.findViewById(R.id.tv_name);
        }
    }
}
