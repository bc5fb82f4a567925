/*
 * Fills a RecyclerView with one row per DeviceBean, showing the device name and up to four status
 * cells whose visibility and text depend on the device's type string. On bind, every cell is first
 * hidden; then, for certain types, the bean's attrs JSON is parsed with the shared Gson into a
 * type-specific attribute bean that fills the cells. Each bind also sets a row click that first
 * notifies an optional listener and then opens a control screen chosen by the same type string.
 * Private helpers turn a Switch's checked state into light, air-conditioner or curtain commands
 * sent through ACCmdUtil with a ProgressSubscriber.
 */
package com.brarovik.client.work.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.brarovik.client.R;
import com.brarovik.client.control.ACCmdUtil;
import com.brarovik.client.control.bean.curtain.CurtainAttrBean;
import com.brarovik.client.control.bean.curtain.clrl6.CurtainAttrCLRL6Bean;
import com.brarovik.client.control.bean.dev_scene.WaveAttrBean;
import com.brarovik.client.control.bean.light.LightAttrBean;
import com.brarovik.client.interfac.OnRecycleViewItemClickListener;
import com.brarovik.client.network.http.NetworkResult;
import com.brarovik.client.network.subscribers.ProgressSubscriber;
import com.brarovik.client.network.subscribers.SubscriberOnErrorListener;
import com.brarovik.client.network.subscribers.SubscriberOnNextListener;
import com.brarovik.client.work.bean.DeviceBean;
import com.brarovik.client.wxchUtils.UIManager;

import java.util.ArrayList;
import java.util.List;

public class MyDeviceListAdapter extends RecyclerView.Adapter<MyDeviceListAdapter.MyDeviceListViewHolder> {
    private Context                   mContext;
    private OnRecycleViewItemClickListener onRecycleViewItemClickListener;  //列表点击接口
    /**
     * Stored as the caller's reference and read on every bind and click; it may be null, in which
     * case getItemCount reports zero rows.
     */
    private List<DeviceBean>          mList;
    /**
     * One instance serves both parsing attrs during bind and serializing a whole DeviceBean for
     * the control screens.
     */
    private Gson gson = new Gson();

    /**
     * Keeps both references as given; the list is not copied, so later edits to it reach this
     * adapter.
     */
    public MyDeviceListAdapter(Context context, List<DeviceBean> list) {
        this.mContext = context;
        this.mList = list;
    }

    @Override
    public MyDeviceListAdapter.MyDeviceListViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflating against the parent without attaching applies the root's layout params from
        // item_my_device_list to the row.
        return new MyDeviceListViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_my_device_list, parent, false));
    }

    @Override
    public void onBindViewHolder(final MyDeviceListViewHolder holder, final int position) {
        // position indexes mList directly, so it must be below getItemCount at bind time.
        holder.mDeviceName.setText(mList.get(position).getName());
        // Types with no case here (for example "AD-TPC") and the empty cases ("AIR", "WD-DYK",
        // "SS-PIR") set no visibility or text, so all four cells are hidden first and those rows
        // show no status.
        holder.mLLStatus1.setVisibility(View.GONE);
        holder.mLLStatus2.setVisibility(View.GONE);
        holder.mLLStatus3.setVisibility(View.GONE);
        holder.mLLStatus4.setVisibility(View.GONE);
        // A String switch compares with equals, so getType must not return null here.
        switch (mList.get(position).getType()){
            case "LT-CTM":
                holder.mLLStatus1.setVisibility(View.VISIBLE);
                holder.mLLStatus2.setVisibility(View.VISIBLE);
                holder.mLLStatus3.setVisibility(View.VISIBLE);
                holder.mLLStatus4.setVisibility(View.VISIBLE);
                // Any live value other than exactly "ON" shows the offline label.
                holder.mTvStatus1.setText(mList.get(position).getLive().equals("ON") ? "在线" : "离线");
                String attrs = mList.get(position).getAttrs();
                // attrs is a JSON string whose fields depend on the type; for this type Gson fills
                // SWI, LEV and CTM.
                LightAttrBean bean = gson.fromJson(attrs,LightAttrBean.class);
                holder.mTvStatus2.setText(bean.SWI.equals("ON") ? "开启" : "关闭");
                // LEV and CTM are concatenated as they are, with a percent sign appended; for
                // example, an LEV of 80 shows as 80%.
                holder.mTvStatus3.setText("亮度：" + bean.LEV + "%");
                holder.mTvStatus4.setText("色值：" + bean.CTM + "%");
                break;
            case "AIR":
                break;
            case "WD-RXJ":
                // Curtain rows of this type use cells 1 and 3 only: the online state and the
                // opening level.
                holder.mLLStatus1.setVisibility(View.VISIBLE);
                holder.mLLStatus3.setVisibility(View.VISIBLE);
                holder.mLLStatus2.setVisibility(View.GONE);
                holder.mLLStatus4.setVisibility(View.GONE);
                holder.mTvStatus1.setText(mList.get(position).getLive().equals("ON") ? "在线" : "离线");
                String attrs1 = mList.get(position).getAttrs();
                CurtainAttrBean bean1 = gson.fromJson(attrs1,CurtainAttrBean.class);
                // LEV is shown unchanged after the label, for example 45 becomes 45%.
                holder.mTvStatus3.setText("开启度：" + bean1.LEV + "%");
                // Cell 3's icon gets a drawable specific to this type; CL-RL6 and SS-PMW set their
                // own.
                holder.mIvStatus3.setBackground(mContext.getResources().getDrawable(R.drawable.status_open_lev_shape));
                break;
            case "WD-DYK":
                break;
            case "CL-RL6":
                // Cells 1 and 3 only: the online state and the direction.
                holder.mLLStatus1.setVisibility(View.VISIBLE);
                holder.mLLStatus3.setVisibility(View.VISIBLE);
                holder.mLLStatus2.setVisibility(View.GONE);
                holder.mLLStatus4.setVisibility(View.GONE);
                holder.mTvStatus1.setText(mList.get(position).getLive().equals("ON") ? "在线" : "离线");
                String attrs2 = mList.get(position).getAttrs();
                CurtainAttrCLRL6Bean bean2 = gson.fromJson(attrs2,CurtainAttrCLRL6Bean.class);
                // Only an SWI equal to exactly "0X02" shows the lowering label; every other value
                // shows raising.
                holder.mTvStatus3.setText(bean2.SWI.equals("0X02") ? "下降" : "上升");
                holder.mIvStatus3.setBackground(mContext.getResources().getDrawable(R.drawable.status_up_shape));
                break;
            case "CL-PU6":
                // CL-PU6, SW-TK4 and SW-TK0 all show only the online state, in cell 1.
                holder.mLLStatus1.setVisibility(View.VISIBLE);
                holder.mLLStatus2.setVisibility(View.GONE);
                holder.mLLStatus3.setVisibility(View.GONE);
                holder.mLLStatus4.setVisibility(View.GONE);
                holder.mTvStatus1.setText(mList.get(position).getLive().equals("ON") ? "在线" : "离线");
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
            case "SS-PIR":
                break;
            case "SS-PMW":
                holder.mLLStatus1.setVisibility(View.VISIBLE);
                holder.mLLStatus3.setVisibility(View.VISIBLE);
                holder.mLLStatus2.setVisibility(View.GONE);
                holder.mLLStatus4.setVisibility(View.GONE);
                holder.mTvStatus1.setText(mList.get(position).getLive().equals("ON") ? "在线" : "离线");
                String attrs3 = mList.get(position).getAttrs();
                // For this type the attrs JSON is parsed into WaveAttrBean, whose PIR field drives
                // cell 3.
                WaveAttrBean bean3 = gson.fromJson(attrs3,WaveAttrBean.class);
                // A null PIR gives an empty label; only "YES" shows someone present.
                holder.mTvStatus3.setText(bean3.PIR == null ? "" : bean3.PIR.equals("YES") ? "有人" : "无人");
                holder.mIvStatus3.setBackground(mContext.getResources().getDrawable(R.drawable.status_have_person_shape));
                break;
        }
        // A new listener is set on every bind, replacing any from the row's earlier use, and it
        // captures the position given at this bind.
        holder.mDeviceItem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener runs first and only when one is set; the navigation below runs
                // either way.
                if (onRecycleViewItemClickListener != null) {
                    onRecycleViewItemClickListener.onItemClickListener(position);
                }
                // Types with no case here, and the empty WD-DYK and SS-PIR cases, open nothing.
                switch (mList.get(position).getType()) {
                    case "AIR":
                        // Screens that take JSON get the whole DeviceBean serialized with the
                        // shared Gson.
                        UIManager.getInstance().showAirConditionerControlActivity(mContext, position, gson.toJson(mList.get(position)), true);
                        break;
                    case "LT-CTM":
                        UIManager.getInstance().showLightControlActivity1(mContext,position,mList.get(position).getId(),gson.toJson(mList.get(position)),true);
                        break;
                    case "WD-RXJ":
                        // The device id is passed twice, as the third and the last argument.
                        UIManager.getInstance().showWindowCurtainsControlActivity(mContext, position, mList.get(position).getId(), true, mList.get(position).getId());
                        break;
                    case "WD-DYK":
                        break;
                    case "CL-RL6":
                        UIManager.getInstance().showDeviceCLRL6ControlActivity(mContext, gson.toJson(mList.get(position)), true);
                        break;
                    case "CL-PU6":
                        UIManager.getInstance().showDeviceCLPU6ControlActivity(mContext, gson.toJson(mList.get(position)), true);
                        break;
                    case "SW-TK4":
                        UIManager.getInstance().showSWTK4ControlActivity(mContext,gson.toJson(mList.get(position)));
                        break;
                    case "SW-TK0":
                        // SW-TK0 opens the same screen as CL-RL6, with the same arguments.
                        UIManager.getInstance().showDeviceCLRL6ControlActivity(mContext, gson.toJson(mList.get(position)), true);
                        break;
                    case "SS-PIR":
                        break;
                    case "SS-PMW":
                        // A minType of 0, 1 or 2 is passed on unchanged as the last argument; any
                        // other value opens nothing.
                        if (mList.get(position).getMinType() == 0) {
                            UIManager.getInstance().showMicrowaveControlActivity(mContext,mList.get(position).getId(),0);
                        }else if (mList.get(position).getMinType() == 1) {
                            UIManager.getInstance().showMicrowaveControlActivity(mContext,mList.get(position).getId(),1);
                        }else if (mList.get(position).getMinType() == 2) {
                            UIManager.getInstance().showMicrowaveControlActivity(mContext,mList.get(position).getId(),2);
                        }
                        break;
                    case "AD-TPC":
                        UIManager.getInstance().showAirConditionADControlActivity(mContext, gson.toJson(mList.get(position)), true);
                        break;
                }
            }
        });
    }

    /**
     * Clicks read this field when they happen, so a listener set later also applies to rows
     * already bound.
     */
    public void setOnRecycleViewItemClickListener(OnRecycleViewItemClickListener onRecycleViewItemClickListener) {
        this.onRecycleViewItemClickListener = onRecycleViewItemClickListener;
    }

    /**
     * Sends open when the switch is checked and close otherwise, for the device at position; the
     * first argument of each ACCmdUtil call is the same fixed string used throughout this class.
     */
    private void onAirConditionerStateChange(Switch logStateSwich, int position) {
        if (logStateSwich.isChecked()) {
            // The open call passes null, null and -1 in the slots after the MAC; close takes only
            // the ids and the subscriber.
            ACCmdUtil.sendAirConditionerOpen("832149", mList.get(position).getSourceId(), mList.get(position).getMac(),
                    null, null, -1, new ProgressSubscriber<>(mContext, new SubscriberOnNextListener<NetworkResult<Object>>() {
                        @Override
                        public void onNext(NetworkResult<Object> data) {
                            Log.e("", "");
                        }
                    }, new SubscriberOnErrorListener() {
                        @Override
                        public void OnError(Throwable e) {

                        }
                    }, true, "正在加载"));
        } else {
            ACCmdUtil.sendAirConditionerClose("832149", mList.get(position).getSourceId(), mList.get(position).getMac(),
                    new ProgressSubscriber<>(mContext, new SubscriberOnNextListener<NetworkResult<Object>>() {
                        @Override
                        public void onNext(NetworkResult<Object> data) {
                            Log.e("", "");
                        }
                    }, new SubscriberOnErrorListener() {
                        @Override
                        public void OnError(Throwable e) {

                        }
                    }, true, "正在加载"));
        }
    }

    private void onLightStateChange(Switch logStateSwich, int position) {
        // The MAC list is used only by the close path, which takes a list of MACs; the open path
        // sends the single MAC.
        List<String> macs = new ArrayList<>();
        macs.add(mList.get(position).getMac());
        if (logStateSwich.isChecked()) {
            ACCmdUtil.sendLightOpen("832149", mList.get(position).getSourceId(),
                    mList.get(position).getMac(), mList.get(position).getColorTemperature() == null ? -1 : mList.get(position).getColorTemperature(),
                    mList.get(position).getBrightness() == null ? -1 : mList.get(position).getBrightness(),
                    new ProgressSubscriber<>(mContext, new SubscriberOnNextListener<NetworkResult<Object>>() {
                        @Override
                        public void onNext(NetworkResult<Object> data) {
                            Log.e("", "");
                        }
                    }, new SubscriberOnErrorListener() {
                        @Override
                        public void OnError(Throwable e) {

                        }
                    }, true, "正在加载"));
        } else {
            ACCmdUtil.sendMoreLightClose("832149", mList.get(position).getSourceId(), macs, new ProgressSubscriber<>(mContext, new SubscriberOnNextListener<NetworkResult<Object>>() {
                @Override
                public void onNext(NetworkResult<Object> data) {
                    Log.e("", "");
                }
            }, new SubscriberOnErrorListener() {
                @Override
                public void OnError(Throwable e) {

                }
            }, true, "正在加载"));
        }
    }

    //窗帘开关状态改变监听
    private void onCurtainStateChange(Switch status,int position){
        // A checked switch sends a value of 100 through change, and an unchecked one sends 0.
        if(status.isChecked()){
            change(position,100);
        }else{
            change(position,0);
        }
    }

    //CLRL6窗帘开关状态改变监听
    private void onCurtainCLRL6StateChange(Switch status, int position){
        // The checked state maps to the SWI strings "ON" and "OFF" sent by changeCLRL6O.
        if(status.isChecked()){
            changeCLRL6O(position,"ON");
        }else{
            changeCLRL6O(position,"OFF");
        }
    }

    //CLPU6窗帘开关状态改变监听
    private void onCurtainCLPU6StateChange(Switch status, int position){
        // Same mapping to "ON" and "OFF" as the CLRL6 listener, but sent through changeCLPU6O.
        if(status.isChecked()){
            changeCLPU6O(position,"ON");
        }else{
            changeCLPU6O(position,"OFF");
        }
    }

    private void change(int position, int num) {
        // num goes to sendCurtainOpen after the MAC, followed by the device's type string; from
        // onCurtainStateChange it is either 0 or 100.
        ACCmdUtil.sendCurtainOpen("832149", mList.get(position).getSourceId(), mList.get(position).getMac(), num, mList.get(position).getType(), new ProgressSubscriber<>(mContext, new SubscriberOnNextListener<NetworkResult<Object>>() {
            @Override
            public void onNext(NetworkResult<Object> data) {

            }
        }, new SubscriberOnErrorListener() {
            @Override
            public void OnError(Throwable e) {

            }
        }, true, "正在加载"));
    }

    /**
     * CLRL6窗帘发送单个开关命令
     */
    private void changeCLRL6O(int position, String SWI){
        // Here SWI comes before the MAC, not after it as num does in change; the type string is
        // passed last before the subscriber.
        ACCmdUtil.sendSingleCurtainCLRL6("832149", mList.get(position).getSourceId(), SWI, mList.get(position).getMac(), mList.get(position).getType(), new ProgressSubscriber<>(mContext, new SubscriberOnNextListener<NetworkResult<Object>>() {
            @Override
            public void onNext(NetworkResult<Object> data) {

            }
        }, new SubscriberOnErrorListener() {
            @Override
            public void OnError(Throwable e) {

            }
        }, true, "正在加载"));
    }

    /**
     * CLPU6窗帘发送单个开关命令
     */
    private void changeCLPU6O(int position, String SWI){
        // Same argument order as changeCLRL6O, but sent with the CLPU6 command.
        ACCmdUtil.sendSingleCurtainCLPU6("832149", mList.get(position).getSourceId(), SWI, mList.get(position).getMac(), mList.get(position).getType(), new ProgressSubscriber<>(mContext, new SubscriberOnNextListener<NetworkResult<Object>>() {
            @Override
            public void onNext(NetworkResult<Object> data) {

            }
        }, new SubscriberOnErrorListener() {
            @Override
            public void OnError(Throwable e) {

            }
        }, true, "正在加载"));
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so RecyclerView never asks this adapter to bind a row from
        // it.
        return mList == null ? 0 : mList.size();
    }

    /**
     * The fields are package-private and non-final so that the generated binding class can assign
     * them and later set them to null.
     */
    public static class MyDeviceListViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_device_name)
        TextView      mDeviceName;
        @BindView(R.id.rl_device)
        RelativeLayout mDeviceItem;
        @BindView(R.id.ll_status1)
        LinearLayout mLLStatus1;
        @BindView(R.id.ll_status2)
        LinearLayout mLLStatus2;
        @BindView(R.id.ll_status3)
        LinearLayout mLLStatus3;
        @BindView(R.id.ll_status4)
        LinearLayout mLLStatus4;
        @BindView(R.id.iv_status1)
        ImageView mIvStatus1;
        @BindView(R.id.iv_status2)
        ImageView mIvStatus2;
        @BindView(R.id.iv_status3)
        ImageView mIvStatus3;
        @BindView(R.id.iv_status4)
        ImageView mIvStatus4;
        @BindView(R.id.tv_status1)
        TextView mTvStatus1;
        @BindView(R.id.tv_status2)
        TextView mTvStatus2;
        @BindView(R.id.tv_status3)
        TextView mTvStatus3;
        @BindView(R.id.tv_status4)
        TextView mTvStatus4;

        public MyDeviceListViewHolder(View itemView) {
            super(itemView);
            // Fills the annotated fields from itemView; each id must exist in the inflated row
            // with the field's class, or binding throws.
            ButterKnife.bind(this, itemView);
        }
    }
}
