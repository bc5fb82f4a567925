/*
 * Fills a RecyclerView with one row per DevInfo device, showing its name and up to four status
 * slots chosen by the device's type string, and opens a per-type control screen when a row is
 * tapped. onCreateViewHolder inflates a row whose holder binds its views through ButterKnife;
 * onBindViewHolder hides all slots, then for a known type parses the device's attrs JSON with the
 * shared Gson into that type's bean and fills the visible slots. The tap handler set on each bind
 * first notifies the optional item listener and then switches on the same type to start an
 * activity, most often passing the device serialized back to JSON. The adapter reads the caller's
 * list itself, not a copy.
 */
package com.brarovik.client.work.adapter;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.brarovik.client.R;
import com.brarovik.client.control.bean.curtain.CurtainAttrBean;
import com.brarovik.client.control.bean.curtain.clrl6.CurtainAttrCLRL6Bean;
import com.brarovik.client.control.bean.dev_scene.WaveAttrBean;
import com.brarovik.client.control.bean.light.LightAttrBean;
import com.brarovik.client.interfac.OnRecycleViewItemClickListener;
import com.brarovik.client.network.NetworkConstants;
import com.brarovik.client.network.bean.DevInfo;
import com.brarovik.client.network.bean.DevRemoteControl;
import com.brarovik.client.network.http.NetworkManager;
import com.brarovik.client.network.http.NetworkResult;
import com.brarovik.client.network.subscribers.ProgressSubscriber;
import com.brarovik.client.network.subscribers.SubscriberOnNextListener;
import com.brarovik.client.utils.ToastUtil;
import com.brarovik.client.work.deviceControl.IRAirConditionControlActivity;
import com.brarovik.client.work.deviceControl.IRCommonActivity;
import com.brarovik.client.work.deviceControl.IRTVControlActivity;
import com.brarovik.client.wxchUtils.UIManager;

import java.util.List;

public class MyDeviceNewListAdapter extends RecyclerView.Adapter<MyDeviceNewListAdapter.MyDeviceListViewHolder> {
    private Context mContext;
    /**
     * The caller's list, stored by reference; a null list gives zero rows, and every position
     * passed to bind or to the tap handler indexes into it.
     */
    private List<DevInfo> mList;
    private OnRecycleViewItemClickListener onRecycleViewItemClickListener;
    /**
     * One Gson instance serves both parsing attrs during bind and serializing devices for the
     * control screens on tap.
     */
    private Gson gson = new Gson();

    public MyDeviceNewListAdapter(Context mContext, List<DevInfo> mList) {
        this.mContext = mContext;
        this.mList = mList;
    }

    @Override
    public MyDeviceListViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflating against the parent without attaching applies the root's layout params from
        // the item XML.
        MyDeviceListViewHolder mViewHolder = new MyDeviceListViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_my_device_new_list, parent, false));
        return mViewHolder;
    }

    @Override
    public void onBindViewHolder(final MyDeviceListViewHolder holder, final int position) {
        holder.mDeviceName.setText(mList.get(position).getNam());
        // Row views are recycled, so all status slots are hidden first; "AIR", "WD-DYK", "SS-PIR",
        // "AD-TPC" and any unlisted type set no visibility or text and so show no status slots.
        holder.mLLStatus1.setVisibility(View.GONE);
        holder.mLLStatus2.setVisibility(View.GONE);
        holder.mLLStatus3.setVisibility(View.GONE);
        holder.mLLStatus4.setVisibility(View.GONE);
        // A String switch throws NullPointerException when getTyp returns null.
        switch (mList.get(position).getTyp()) {
            case "LT-CTM":
                holder.mLLStatus1.setVisibility(View.VISIBLE);
                holder.mLLStatus2.setVisibility(View.VISIBLE);
                holder.mLLStatus3.setVisibility(View.VISIBLE);
                holder.mLLStatus4.setVisibility(View.VISIBLE);
                // Slot 1 is the connection label for every type that shows slots: live exactly
                // "ON" gives online (在线), any other value offline (离线).
                holder.mTvStatus1.setText(mList.get(position).getLive().equals("ON") ? "在线" : "离线");
                String attrs = mList.get(position).getAttrs();
                // Keys absent from the attrs JSON leave the bean's fields null, which each label
                // below checks before formatting.
                LightAttrBean lightAttrBean = gson.fromJson(attrs, LightAttrBean.class);
                // SWI null leaves the label empty; exactly "ON" shows on (开启) and any other value
                // off (关闭).
                holder.mTvStatus2.setText(lightAttrBean.SWI == null ? "" : lightAttrBean.SWI.equals("ON") ? "开启" : "关闭");
                // The value is appended with a percent sign, so LEV 60 reads 亮度：60%, while a null
                // LEV leaves only the 亮度： prefix; slot 4 formats CTM the same way under 色值：.
                holder.mTvStatus3.setText("亮度：" + (lightAttrBean.LEV == null ? "" : lightAttrBean.LEV + "%"));
                holder.mTvStatus4.setText("色值：" + (lightAttrBean.CTM == null ? "" : lightAttrBean.CTM + "%"));
                break;
            case "AIR":
                break;
            // Curtain rows show only connection and opening level; the GONE calls repeat the reset
            // above and change nothing.
            case "WD-RXJ":
                holder.mLLStatus1.setVisibility(View.VISIBLE);
                holder.mLLStatus3.setVisibility(View.VISIBLE);
                holder.mLLStatus2.setVisibility(View.GONE);
                holder.mLLStatus4.setVisibility(View.GONE);
                holder.mTvStatus1.setText(mList.get(position).getLive().equals("ON") ? "在线" : "离线");
                String attrs1 = mList.get(position).getAttrs();
                CurtainAttrBean curtainAttrBean = gson.fromJson(attrs1, CurtainAttrBean.class);
                // Opening level formats like brightness: LEV 40 gives 开启度：40%, null gives just the
                // prefix.
                holder.mTvStatus3.setText("开启度：" + (curtainAttrBean.LEV == null ? "" : curtainAttrBean.LEV + "%"));
                // The slot-3 icon background is set per type and is not part of the reset at the
                // top, so it stays on the holder until another bind sets it.
                holder.mIvStatus3.setBackground(mContext.getResources().getDrawable(R.drawable.status_open_lev_shape));
                break;
            case "WD-DYK":
                break;
            case "CL-RL6":
                holder.mLLStatus1.setVisibility(View.VISIBLE);
                holder.mLLStatus3.setVisibility(View.VISIBLE);
                holder.mLLStatus2.setVisibility(View.GONE);
                holder.mLLStatus4.setVisibility(View.GONE);
                holder.mTvStatus1.setText(mList.get(position).getLive().equals("ON") ? "在线" : "离线");
                String attrs2 = mList.get(position).getAttrs();
                CurtainAttrCLRL6Bean clrl6AttrBean = gson.fromJson(attrs2, CurtainAttrCLRL6Bean.class);
                // Direction comes from SWI: exactly "0X02" reads as lowering (下降), any other
                // non-null value, including "0x02" in lower case, as raising (上升), and null as an
                // empty label.
                holder.mTvStatus3.setText(clrl6AttrBean.SWI == null ? "" : clrl6AttrBean.SWI.equals("0X02") ? "下降" : "上升");
                holder.mIvStatus3.setBackground(mContext.getResources().getDrawable(R.drawable.status_up_shape));
                break;
            // CL-PU6, SW-TK4 and SW-TK0 show only the connection slot and parse no attrs.
            case "CL-PU6":
                holder.mLLStatus1.setVisibility(View.VISIBLE);
                holder.mLLStatus2.setVisibility(View.GONE);
                holder.mLLStatus3.setVisibility(View.GONE);
                holder.mLLStatus4.setVisibility(View.GONE);
                holder.mTvStatus1.setText(mList.get(position).getLive().equals("ON") ? "在线" : "离线");
                break;
            case "SS-PIR":
                break;
            case "SS-PMW":
                holder.mLLStatus1.setVisibility(View.VISIBLE);
                holder.mLLStatus3.setVisibility(View.VISIBLE);
                holder.mLLStatus2.setVisibility(View.GONE);
                holder.mLLStatus4.setVisibility(View.GONE);
                holder.mTvStatus1.setText(mList.get(position).getLive().equals("ON") ? "在线" : "离线");
                String attrs3 = mList.get(position).getAttrs();
                WaveAttrBean waveAttrBean = gson.fromJson(attrs3, WaveAttrBean.class);
                // A null PIR gives an empty label; only "YES" reads as someone present.
                holder.mTvStatus3.setText(waveAttrBean.PIR == null ? "" : waveAttrBean.PIR.equals("YES") ? "有人" : "无人");
                holder.mIvStatus3.setBackground(mContext.getResources().getDrawable(R.drawable.status_have_person_shape));
                break;
            case "SW-TK4":
                holder.mLLStatus1.setVisibility(View.VISIBLE);
                holder.mLLStatus3.setVisibility(View.GONE);
                holder.mLLStatus2.setVisibility(View.GONE);
                holder.mLLStatus4.setVisibility(View.GONE);
                holder.mTvStatus1.setText(mList.get(position).getLive().equals("ON") ? "在线" : "离线");
                break;
            case "SW-TK0":
                holder.mLLStatus1.setVisibility(View.VISIBLE);
                holder.mLLStatus2.setVisibility(View.GONE);
                holder.mLLStatus3.setVisibility(View.GONE);
                holder.mLLStatus4.setVisibility(View.GONE);
                holder.mTvStatus1.setText(mList.get(position).getLive().equals("ON") ? "在线" : "离线");
                break;
            case "AD-TPC":
                break;
        }
        // A fresh listener is set on every bind, replacing the one left by the row's previous
        // device; it keeps the position from this bind and reads the list again at tap time.
        holder.mDeviceItem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The item listener hears every tap, including types such as WD-DYK, SS-PIR and
                // SS-PMW that open nothing below.
                if (null != onRecycleViewItemClickListener) {
                    onRecycleViewItemClickListener.onItemClickListener(position);
                }
                switch (mList.get(position).getTyp()) {
                    case "LT-CTM":
                        // The light screen gets the row position, the device id, the whole DevInfo
                        // as JSON and true.
                        UIManager.getInstance().showLightControlActivity1(mContext, position, mList.get(position).getId(), gson.toJson(mList.get(position)), true);
                        break;
                    case "AIR":
                        UIManager.getInstance().showAirConditionerControlActivity(mContext, position, gson.toJson(mList.get(position)), true);
                        break;
                    case "WD-RXJ":
                        // WD-RXJ is the one case that hands over the DevInfo object instead of its
                        // JSON.
                        UIManager.getInstance().showWDRXJControlActivity(mContext, mList.get(position));
                        break;
                    case "WD-DYK":
                        break;
                    case "CL-RL6":
                        UIManager.getInstance().showDeviceCLRL6ControlActivity(mContext, gson.toJson(mList.get(position)), true);
                        break;
                    case "CL-PU6":
                        UIManager.getInstance().showDeviceCLPU6ControlActivity(mContext, gson.toJson(mList.get(position)), true);
                        break;
                    case "SS-PIR":
                        break;
                    case "SS-PMW":
                        break;
                    case "SW-TK4":
                        UIManager.getInstance().showSWTK4ControlActivity(mContext, gson.toJson(mList.get(position)));
                        break;
                    case "SW-TK0":
                        // SW-TK0 goes to the same screen, with the same arguments, as CL-RL6.
                        UIManager.getInstance().showDeviceCLRL6ControlActivity(mContext, gson.toJson(mList.get(position)), true);
                        break;
                    case "AD-TPC":
                        UIManager.getInstance().showAirConditionADControlActivity(mContext, gson.toJson(mList.get(position)), true);
                        break;
                    // IR-BYT is handled on click but has no case in the bind switch above, so its
                    // status slots stay hidden.
                    case "IR-BYT":
                        // IR-BYT starts the IR air-conditioner activity directly, passing only the
                        // device's source id and MAC as extras.
                        Intent intent = new Intent(mContext, IRAirConditionControlActivity.class);
                        intent.putExtra("sourceId", mList.get(position).getSourceId());
                        intent.putExtra("mac", mList.get(position).getMac());
                        mContext.startActivity(intent);
                        break;
                }
            }
        });
    }

    /**
     * Requests remote-control data for hwMac through NetworkManager, wrapped in a
     * ProgressSubscriber that shows a 正在加载 loading label, and on a reply picks an IR activity by
     * the returned devType. Both sourceId and hwMac are forwarded as extras to whichever screen
     * opens.
     */
    private void getDevRemote(final String sourceId, final String hwMac) {
        NetworkManager.getInstance().getDecRemote(new ProgressSubscriber<>(mContext, new SubscriberOnNextListener<NetworkResult<DevRemoteControl>>() {
            @Override
            public void onNext(NetworkResult<DevRemoteControl> networkResult) {
                // A result code other than CODE_SUCCESS, like empty attrs below, only shows the
                // 暂无信息 (no information) toast.
                if (networkResult.getResp_code() == NetworkConstants.CODE_SUCCESS) {
                    DevRemoteControl devRemoteControl = networkResult.getResp_data();
                    String devType = devRemoteControl.getDevType();
                    if (TextUtils.isEmpty(devRemoteControl.getAttrs())) {
                        ToastUtil.showToast("暂无信息");
                    } else {
                        // devType "1" opens the generic IR screen and is the only one that also
                        // receives the attrs string; "2" opens the TV screen, "3" the
                        // air-conditioner screen, and any other value starts nothing and shows no
                        // toast.
                        if(devType.equals("1")){
                            Intent intent = new Intent(mContext, IRCommonActivity.class);
                            intent.putExtra("attrs", devRemoteControl.getAttrs());
                            intent.putExtra("sourceId", sourceId);
                            intent.putExtra("mac", hwMac);
                            mContext.startActivity(intent);
                        }else if(devType.equals("2")){
                            Intent intent = new Intent(mContext, IRTVControlActivity.class);
                            intent.putExtra("sourceId", sourceId);
                            intent.putExtra("mac", hwMac);
                            mContext.startActivity(intent);
                        }else if(devType.equals("3")){
                            Intent intent = new Intent(mContext, IRAirConditionControlActivity.class);
                            intent.putExtra("sourceId", sourceId);
                            intent.putExtra("mac", hwMac);
                            mContext.startActivity(intent);
                        }
                    }
                } else {
                    ToastUtil.showToast("暂无信息");
                }
            }
        }, true, "正在加载"), hwMac);
    }


    /**
     * Optional; while unset, taps still open control screens.
     */
    public void setOnRecycleViewItemClickListener(OnRecycleViewItemClickListener onRecycleViewItemClickListener) {
        this.onRecycleViewItemClickListener = onRecycleViewItemClickListener;
    }

    @Override
    public int getItemCount() {
        return mList == null ? 0 : mList.size();
    }

    /**
     * Fields are package-private so the binding class in this package can assign them directly.
     */
    public static class MyDeviceListViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.rl_device)
        RelativeLayout mDeviceItem;
        @BindView(R.id.tv_device_name)
        TextView mDeviceName;
        @BindView(R.id.ll_status1)
        LinearLayout mLLStatus1;
        @BindView(R.id.iv_status1)
        ImageView mIvStatus1;
        @BindView(R.id.tv_status1)
        TextView mTvStatus1;
        @BindView(R.id.ll_status2)
        LinearLayout mLLStatus2;
        @BindView(R.id.iv_status2)
        ImageView mIvStatus2;
        @BindView(R.id.tv_status2)
        TextView mTvStatus2;
        @BindView(R.id.ll_status3)
        LinearLayout mLLStatus3;
        @BindView(R.id.iv_status3)
        ImageView mIvStatus3;
        @BindView(R.id.tv_status3)
        TextView mTvStatus3;
        @BindView(R.id.ll_status4)
        LinearLayout mLLStatus4;
        @BindView(R.id.iv_status4)
        ImageView mIvStatus4;
        @BindView(R.id.tv_status4)
        TextView mTvStatus4;

        public MyDeviceListViewHolder(View itemView) {
            super(itemView);
            // ButterKnife.bind finds the binding class named after this holder and runs its
            // constructor, filling every field above before the adapter uses them; the Unbinder it
            // returns is not kept.
            ButterKnife.bind(this, itemView);
        }
    }

}
