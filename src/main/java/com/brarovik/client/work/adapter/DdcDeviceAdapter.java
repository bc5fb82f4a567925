/*
 * Shows devices as rows with a name, an on/off switch and a select icon, and turns the selected
 * rows into device command beans. mDevicePositionList holds the row indices of selected devices.
 * It is seeded from each device's choose flag and toggled by the icon, and every toggle posts the
 * new count on EventBus. The switch writes its state back into the shared DeviceBean list. Tapping
 * a row opens a type-specific control screen, but only while the switch is on. getCmdStr reads
 * both the selection and those beans to build the commands.
 */
package com.brarovik.client.work.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.brarovik.client.R;
import com.brarovik.client.control.bean.BaseBean;
import com.brarovik.client.control.bean.air_conditioner.AirConditionerAttrBean;
import com.brarovik.client.control.bean.air_conditioner.AirConditionerBean;
import com.brarovik.client.control.bean.curtain.CurtainAttrBean;
import com.brarovik.client.control.bean.curtain.SingleCurtainBean;
import com.brarovik.client.control.bean.light.LightAttrBean;
import com.brarovik.client.control.bean.light.SingleLightBean;
import com.brarovik.client.event.DeviceNumEvent;
import com.brarovik.client.utils.ToastUtil;
import com.brarovik.client.work.bean.DeviceBean;
import com.brarovik.client.wxchUtils.UIManager;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class DdcDeviceAdapter extends RecyclerView.Adapter<DdcDeviceAdapter.TouchDeviceViewHolder> {


    private Context mContext;
    /**
     * The caller's list is stored by reference, so the switch's setOpen calls change the caller's
     * beans too.
     */
    private List<DeviceBean> mList;
    /**
     * Holds indices into mList, not device ids, in the order they were selected. They point at the
     * right devices only while mList keeps its order and size.
     */
    private List<Integer> mDevicePositionList = new ArrayList<>();

    /**
     * The list must be non-null, because the seeding loop reads its size.
     */
    public DdcDeviceAdapter(Context mContext, List<DeviceBean> mList) {
        this.mContext = mContext;
        this.mList = mList;
        // Builds the initial selection so the count and commands match the icons drawn from
        // this selection in onBindViewHolder.
        for (int i = 0; i < mList.size(); i++) {
            if (mList.get(i).isChoose()) {
                mDevicePositionList.add(i);
            }
        }
    }

    @Override
    public TouchDeviceViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflated against the parent without attaching, so the root layout params of the item
        // XML are applied to the row.
        View view = LayoutInflater.from(mContext).inflate(R.layout.view_device_item, parent, false);
        return new TouchDeviceViewHolder(view);
    }

    @Override
    public void onBindViewHolder(TouchDeviceViewHolder holder, final int position) {
        holder.mDeviceName.setText(mList.get(position).getName());
        holder.mSwitch.setChecked(mList.get(position).isOpen());
        // The icon comes from the selection list rather than the bean's choose flag, so a recycled
        // holder shows the current selection for its new row.
        if (mDevicePositionList.contains(position)) {
            holder.mDeviceChoose.setImageResource(R.mipmap.scenes_open);
        } else {
            holder.mDeviceChoose.setImageResource(R.mipmap.scenes_close);
        }
        // Each bind sets a new listener, replacing any listener left from the holder's previous
        // row.
        holder.mDeviceChoose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                boolean isExit = true;
                // remove(i) uses the int overload, so it removes the entry at list slot i, not the
                // value i. Example: with [3, 5], tapping row 5 matches at slot 1 and leaves [3].
                for (int i = 0; i < mDevicePositionList.size(); i++) {
                    if (mDevicePositionList.get(i) == position) {
                        holder.mDeviceChoose.setImageResource(R.mipmap.scenes_close);
                        mDevicePositionList.remove(i);
                        isExit = false;
                    }
                }
                // If the row was not found, it was unselected, so it is appended and drawn as
                // selected.
                if (isExit) {
                    mDevicePositionList.add(position);
                    holder.mDeviceChoose.setImageResource(R.mipmap.scenes_open);
                }
                // Subscribers receive the size after the toggle; for example, selecting a second
                // row posts 2.
                EventBus.getDefault().post(new DeviceNumEvent(mDevicePositionList.size()));
            }
        });
        holder.mDeviceItemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Chooses the control screen by device type code. CL-PU6, CL-RL6 and any unlisted
                // type open nothing.
                switch (mList.get(position).getType()) {
                    case "LT-CTM":
                        // The screen opens only while this row's switch is checked; otherwise a
                        // toast is shown instead.
                        if (holder.mSwitch.isChecked()) {
                            Gson gson = new Gson();
                            // The whole DeviceBean is passed as JSON, together with its row
                            // position and id.
                            UIManager.getInstance().showLightControlActivity1(mContext, position, mList.get(position).getId(), gson.toJson(mList.get(position)), true);
                        } else {
                            ToastUtil.showToast("打开开关才能进入控制页");
                        }
                        break;
                    case "CL-PU6":
                    case "CL-RL6":
                        break;
                    case "AIR":
                        if (holder.mSwitch.isChecked()) {
                            Gson gson = new Gson();
                            UIManager.getInstance().showAirConditionerControlActivity(mContext, position, gson.toJson(mList.get(position)), true);
                        } else {
                            ToastUtil.showToast("打开开关才能进入控制页");
                        }
                        break;
                    case "WD-DYK":
                    case "WD-RXJ":
                        if (holder.mSwitch.isChecked()) {
                            Gson gson = new Gson();
                            // The curtain screen gets the device id in two arguments and no JSON.
                            UIManager.getInstance().showWindowCurtainsControlActivity(
                                    mContext, position, mList.get(position).
                                            getId(), true, mList.get(position).getId());
                        } else {
                            ToastUtil.showToast("打开开关才能进入控制页");
                        }
                        break;
                    case "SS-PIR":
                    case "SS-PMW":
                        if (holder.mSwitch.isChecked()) {
                            // A minType of 0, 1 or 2 is passed unchanged to the same screen; any
                            // other value opens nothing.
                            if (mList.get(position).getMinType() == 0) {
                                UIManager.getInstance().showMicrowaveControlActivity(mContext, mList.get(position).getId(), 0);
                            } else if (mList.get(position).getMinType() == 1) {
                                UIManager.getInstance().showMicrowaveControlActivity(mContext, mList.get(position).getId(), 1);
                            } else if (mList.get(position).getMinType() == 2) {
                                UIManager.getInstance().showMicrowaveControlActivity(mContext, mList.get(position).getId(), 2);
                            }
                        } else {
                            ToastUtil.showToast("打开开关才能进入控制页");
                        }
                    default:
                        break;
                }
            }
        });
        holder.mSwitch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // By the time onClick runs, the Switch has already toggled itself, so the bean
                // stores the new state. getCmdStr later sends that state.
                mList.get(position).setOpen(holder.mSwitch.isChecked());
            }
        });
    }

    /**
     * Returns the live selection list. Edits made by the caller change this adapter's selection,
     * and the icons follow on the next bind.
     */
    public List<Integer> getDeviceSelectedNumList() {
        return mDevicePositionList;
    }

    /**
     * Builds one command bean for each selected row, in selection order, from the current state of
     * its DeviceBean. Each bean gets request type cmd, serial number 1 and the device's source id.
     * Lights carry colour temperature, level and SWI ON or OFF from the open flag. Air
     * conditioners carry TUN OPEN or CLOSE. Curtains carry only their type. CL-PU6, CL-RL6 and
     * other types add nothing, so selecting a light and a CL-RL6 yields one bean.
     */
    public List<BaseBean> getCmdStr() {

        List<BaseBean> cmdBeanList = new ArrayList<>();
        for (int i = 0; i < mDevicePositionList.size(); i++) {
            int pos = mDevicePositionList.get(i);
            switch (mList.get(pos).getType()) {
                case "LT-CTM":
                    LightAttrBean lightAttrBean = new LightAttrBean();
                    lightAttrBean.TYP = "LT-CTM";
                    lightAttrBean.CTM = mList.get(pos).getColorTemperature();
                    lightAttrBean.LEV = mList.get(pos).getBrightness();
                    SingleLightBean singleLightBean
                            = new SingleLightBean(mList.get(pos).getMac(), lightAttrBean);
                    singleLightBean.setSourceId(mList.get(pos).getSourceId());
                    singleLightBean.setSerialNum(1);
                    singleLightBean.setRequestType("cmd");
                    if (mList.get(pos).isOpen()) {
                        lightAttrBean.SWI = "ON";
                    } else {
                        lightAttrBean.SWI = "OFF";
                    }
                    cmdBeanList.add(singleLightBean);
                    break;
                case "CL-PU6":
                    break;
                case "CL-RL6":
                    break;
                case "WD-DYK":
                    CurtainAttrBean curtainAttrBean = new CurtainAttrBean();
                    curtainAttrBean.TYP = "WD-DYK";
                    SingleCurtainBean singleCurtainBean = new SingleCurtainBean(mList.get(pos).getMac(), curtainAttrBean);
                    singleCurtainBean.setRequestType("cmd");
                    singleCurtainBean.setSerialNum(1);
                    singleCurtainBean.setSourceId(mList.get(pos).getSourceId());
                    cmdBeanList.add(singleCurtainBean);
                    break;
                case "WD-RXJ":
                    CurtainAttrBean curtainAttrBean2 = new CurtainAttrBean();
                    curtainAttrBean2.TYP = "WD-RXJ";
                    SingleCurtainBean singleCurtainBean2 = new SingleCurtainBean(mList.get(pos).getMac(), curtainAttrBean2);
                    singleCurtainBean2.setRequestType("cmd");
                    singleCurtainBean2.setSerialNum(1);
                    singleCurtainBean2.setSourceId(mList.get(pos).getSourceId());
                    cmdBeanList.add(singleCurtainBean2);
                    break;
                case "AIR":
                    AirConditionerAttrBean attrBean = new AirConditionerAttrBean();
                    attrBean.TYP = "AIR";
                    if (mList.get(pos).isOpen()) {
                        attrBean.TUN = "OPEN";
                    } else {
                        attrBean.TUN = "CLOSE";
                    }
                    AirConditionerBean airConditionerBean = new AirConditionerBean(mList.get(pos).getMac(), attrBean);
                    airConditionerBean.setRequestType("cmd");
                    airConditionerBean.setSerialNum(1);
                    airConditionerBean.setSourceId(mList.get(pos).getSourceId());
                    cmdBeanList.add(airConditionerBean);
                    break;
                default:
                    break;
            }
        }
        return cmdBeanList;
    }

    @Override
    public int getItemCount() {
        // A null list is treated as empty.
        return mList == null ? 0 : mList.size();
    }

    public static class TouchDeviceViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_device_name)
        TextView mDeviceName;
        @BindView(R.id.iv_device_choose)
        ImageView mDeviceChoose;
        @BindView(R.id.s_switch)
        Switch mSwitch;
        @BindView(R.id.rl_device_item)
        RelativeLayout mDeviceItemView;

        public TouchDeviceViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

}
