/*
 * Shows one row per meeting order: the name, signed and unsigned attendee counts, horizontal
 * avatar strips for each group, and an expandable section. Tapping the arrow toggles that
 * section's visibility on the spot and reports the new state and position to the OnViewClick
 * listener. setIndex then stores the chosen position and its scenes and rebinds every row, so only
 * that row gets a two-column scene grid. Scene taps inside the grid go out through the same
 * listener together with the scene list. PersonAdapter and PersonHolder draw the attendee strips
 * and colour each name by sign-in status.
 */
package com.brarovik.client.work.adapter;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.brarovik.client.R;
import com.brarovik.client.network.bean.AppMtOrderRecordPo;
import com.brarovik.client.network.bean.DevScenePo;
import com.brarovik.client.utils.GlideUtils;

import java.util.List;

public class NowMeetingListAdapter extends RecyclerView.Adapter<NowMeetingListAdapter.NowMeetingViewHolder> {
    private Context context;
    /**
     * The caller's list is stored without a copy, so later changes to it need a notify call before
     * the next layout.
     */
    private List<AppMtOrderRecordPo> mList;

    /**
     * Scenes for the chosen row's grid; each setIndex call replaces them.
     */
    private List<DevScenePo> sceneList;
    /**
     * Position of the row that gets the scene grid; -1 means none, and no row can match it because
     * positions start at 0.
     */
    private int index = -1;
    /**
     * May be null; each call site checks it before use.
     */
    private OnViewClick listener;

    public NowMeetingListAdapter(Context context, List<AppMtOrderRecordPo> mList) {
        this.context = context;
        this.mList = mList;
    }

    /**
     * Rebinds every row so the newly chosen row gets its scene grid; other rows are collapsed and
     * lose any scene grid their recycled view already had.
     */
    public void setIndex(int position, List<DevScenePo> scenePoList) {
        index = position;
        sceneList = scenePoList;
        notifyDataSetChanged();
    }

    public void setOnViewClickListener(OnViewClick listener) {
        this.listener = listener;
    }

    @Override
    public NowMeetingViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The parent is passed so the XML layout params apply, and attachToRoot is false because
        // RecyclerView adds the view itself.
        View itemView = LayoutInflater.from(context).inflate(R.layout.item_now_meeting_list, parent, false);
        return new NowMeetingViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(final NowMeetingViewHolder holder, final int position) {
        final AppMtOrderRecordPo bean = mList.get(position);
        holder.name.setText(bean.getName());
        // A new listener replaces the one from the holder's previous binding, so a click acts on
        // this holder and the position captured here.
        holder.nameArrow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Expanded state is read from the view's visibility rather than stored; bind
                // collapses every row other than the chosen one.
                if (holder.recyclerView.getVisibility() == View.GONE) {
                    // Turns the arrow from 0 to 180 degrees over 500 ms to mark the row as
                    // expanded; the collapse branch turns it back.
                    ObjectAnimator animator = ObjectAnimator.ofFloat(holder.nameArrow, "rotation", 0f, 180f);
                    animator.setDuration(500);
                    animator.start();
                    holder.sign.setVisibility(View.VISIBLE);
                    holder.recyclerView.setVisibility(View.VISIBLE);
                    if (listener != null) {
                        listener.onViewClick(true, position);
                    }
                } else if (holder.recyclerView.getVisibility() == View.VISIBLE) {
                    ObjectAnimator animator = ObjectAnimator.ofFloat(holder.nameArrow, "rotation", 180f, 0f);
                    animator.setDuration(500);
                    animator.start();
                    holder.sign.setVisibility(View.GONE);
                    holder.recyclerView.setVisibility(View.GONE);
                    if (listener != null) {
                        listener.onViewClick(false, position);
                    }
                }
            }
        });

        // Both lists must be non-null, since size() is called on them directly.
        List<AppMtOrderRecordPo.AppJoinUserPo> joinSignedUsers = bean.getJoinSignedUsers();
        List<AppMtOrderRecordPo.AppJoinUserPo> joinUnSignedUsers = bean.getJoinUnSignedUsers();
        int signed = joinSignedUsers.size();
        int unsigned = joinUnSignedUsers.size();

        // Fixed label text followed by the count; for example, 3 signed users give the label plus
        // "3".
        holder.signedUsers.setText("已签到: " + signed);
        holder.unSignedUsers.setText("未签到: " + unsigned);

        // A group with no users hides its strip. Each bind builds a fresh adapter and layout
        // manager, so a recycled holder never shows another meeting's attendees.
        if (signed > 0) {
            holder.signRecyclerView.setVisibility(View.VISIBLE);
            PersonAdapter signedAdapter = new PersonAdapter(joinSignedUsers);
            LinearLayoutManager manager = new LinearLayoutManager(context);
            manager.setOrientation(LinearLayoutManager.HORIZONTAL);
            holder.signRecyclerView.setLayoutManager(manager);
            holder.signRecyclerView.setAdapter(signedAdapter);
        } else {
            holder.signRecyclerView.setVisibility(View.GONE);
        }

        if (unsigned > 0) {
            holder.unSignRecyclerView.setVisibility(View.VISIBLE);
            PersonAdapter unsignedAdapter = new PersonAdapter(joinUnSignedUsers);
            LinearLayoutManager manager = new LinearLayoutManager(context);
            manager.setOrientation(LinearLayoutManager.HORIZONTAL);
            holder.unSignRecyclerView.setLayoutManager(manager);
            holder.unSignRecyclerView.setAdapter(unsignedAdapter);
        } else {
            holder.unSignRecyclerView.setVisibility(View.GONE);
        }

        // Resets recycled views: a holder last used for an open row would otherwise keep the
        // turned arrow and the open section. The chosen row keeps its current visibility.
        if (position != index) {
            holder.nameArrow.setRotation(0f);
            holder.sign.setVisibility(View.GONE);
            holder.recyclerView.setVisibility(View.GONE);
        }

        // A scene grid is attached only to the chosen row; other rows have their scene grid
        // cleared.
        if (index != -1 && index == position && sceneList != null) {
            // Two columns per grid row; the adapter is rebuilt on each bind from the current
            // sceneList.
            GridLayoutManager layoutManager = new GridLayoutManager(context, 2);
            DevSceneListAdapter adapter = new DevSceneListAdapter(sceneList);
            holder.recyclerView.setLayoutManager(layoutManager);
            adapter.setOnSceneClickListener(new DevSceneListAdapter.OnViewClick() {
                @Override
                public void onSceneClick(int position) {
                    if (listener != null) {
                        listener.onSceneClick(sceneList, position);
                    }
                }
            });
            holder.recyclerView.setAdapter(adapter);
        } else {
            // Clearing the adapter drops any scene grid left on a recycled view.
            holder.recyclerView.setAdapter(null);
        }
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    /**
     * The fields are package-private so the binding class can assign them; ButterKnife.bind fills
     * them in the constructor.
     */
    public static class NowMeetingViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_name)
        TextView name;
        @BindView(R.id.iv_name_arrow)
        ImageView nameArrow;
        @BindView(R.id.recyclerView)
        RecyclerView recyclerView;

        @BindView(R.id.ll_sign)
        LinearLayout sign;
        @BindView(R.id.tv_signedUsers)
        TextView signedUsers;
        @BindView(R.id.signRecyclerView)
        RecyclerView signRecyclerView;
        @BindView(R.id.tv_unSignedUsers)
        TextView unSignedUsers;
        @BindView(R.id.unSignRecyclerView)
        RecyclerView unSignRecyclerView;

        public NowMeetingViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    public interface OnViewClick {
        /**
         * expanded is true when the tap opened the section and false when it closed it.
         */
        void onViewClick(boolean expanded, int position);

        /**
         * scenePoList is the list held by the adapter at bind time, and position is the tapped
         * scene's index in it.
         */
        void onSceneClick(List<DevScenePo> scenePoList, int position);
    }

    /**
     * An inner (non-static) class, so its holders can use the outer context to load images and
     * resolve colours.
     */
    class PersonAdapter extends RecyclerView.Adapter<PersonHolder> {
        private List<AppMtOrderRecordPo.AppJoinUserPo> list;

        public PersonAdapter(List<AppMtOrderRecordPo.AppJoinUserPo> list) {
            this.list = list;
        }

        @Override
        public PersonHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_meeting_signed_person, parent, false);
            return new PersonHolder(view);
        }

        @Override
        public void onBindViewHolder(PersonHolder holder, int position) {
            holder.onBind(list, position);
        }

        @Override
        public int getItemCount() {
            return list.size();
        }
    }

    class PersonHolder extends RecyclerView.ViewHolder {
        private final ImageView mUserIcon;
        private final TextView mUserName;

        public PersonHolder(View view) {
            super(view);
            // Views are found directly here; ButterKnife is not used for this holder.
            mUserIcon = view.findViewById(R.id.iv_user_icon);
            mUserName = view.findViewById(R.id.tv_user_name);
        }

        public void onBind(List<AppMtOrderRecordPo.AppJoinUserPo> mList, int position) {
            AppMtOrderRecordPo.AppJoinUserPo bean = mList.get(position);
            // Loads the user's photo into the icon through GlideUtils, with rounded corners.
            GlideUtils.loadImageViewRadius(context, bean.getPhoto(), mUserIcon);
            String signedStatus = bean.getSignedStatus();
            mUserName.setText(bean.getName());

            // Status "1" and "2" each pick a fixed colour; any other value leaves the colour the
            // recycled view already had.
            if (signedStatus.equals("1")) {
                mUserName.setTextColor(ContextCompat.getColor(context, R.color.color_3a95ff));
            } else if (signedStatus.equals("2")) {
                mUserName.setTextColor(ContextCompat.getColor(context, R.color.color_929292));
            }
        }
    }
}
