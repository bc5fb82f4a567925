/*
 * Shows a list of devices as selectable rows, keeps track of which row positions are chosen, and
 * turns the chosen devices into scene attribute beans. Selection lives in mDevicePositionList: the
 * constructor seeds it from each DeviceBean's isChoose flag, the toggle icon updates it,
 * onBindViewHolder reads it to pick the icon, and getCmdStr reads it to build output. Each toggle
 * posts the new chosen count as a DeviceNumEvent on the default EventBus. Tapping a row body opens
 * a control screen through UIManager, chosen by device type and passed the device as Gson JSON.
 */
package com.brarovik.client.work.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.brarovik.client.R;
import com.brarovik.client.control.bean.air_conditioner.AirConditionerAttrBean;
import com.brarovik.client.control.bean.curtain.CurtainAttrBean;
import com.brarovik.client.control.bean.curtain.clpu6.CurtainAttrCLPU6Bean;
import com.brarovik.client.control.bean.curtain.clrl6.CurtainAttrCLRL6Bean;
import com.brarovik.client.control.bean.dev_scene.CommonAttrBean;
import com.brarovik.client.control.bean.dev_scene.SceneAirCondiionerAttrBean;
import com.brarovik.client.control.bean.dev_scene.SceneCLPU6AttrBean;
import com.brarovik.client.control.bean.dev_scene.SceneCLRL6AttrBean;
import com.brarovik.client.control.bean.dev_scene.SceneCurtainAttrBean;
import com.brarovik.client.control.bean.dev_scene.SceneDeviceAttrBean;
import com.brarovik.client.control.bean.dev_scene.SceneLightAttrBean;
import com.brarovik.client.control.bean.dev_scene.WaveAttrBean;
import com.brarovik.client.control.bean.light.LightAttrBean;
import com.brarovik.client.event.DeviceNumEvent;
import com.brarovik.client.work.bean.DeviceBean;
import com.brarovik.client.wxchUtils.UIManager;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class TouchDeviceAdapter extends RecyclerView.Adapter<TouchDeviceAdapter.TouchDeviceViewHolder> {
    private Gson gson = new Gson();
    private Context mContext;
    private int mType;
    private List<DeviceBean> mList;
    /**
     * Filled only by the four-argument constructor when type is not 1; it stays null otherwise,
     * which the row click checks before looking up a matching entry by MAC.
     */
    private List<CommonAttrBean> mExecuteDeviceList;
    private List<WaveAttrBean> mTouchDeviceList;
    /**
     * Holds row indices into mList, not devices, in the order they were chosen; the constructor
     * seeds them in ascending order and later toggles append at the end.
     */
    private List<Integer> mDevicePositionList = new ArrayList<>();

    /**
     * With no execute list, row clicks on lights and curtains always open the id-based control
     * screens.
     */
    public TouchDeviceAdapter(Context context, List<DeviceBean> list) {
        this.mContext = context;
        this.mList = list;
        for (int i = 0; i < list.size(); i++) {
            if (list.get(i).isChoose()) {
                mDevicePositionList.add(i);
            }
        }
    }

    /**
     * touchDeviceList is a raw List, so its elements are not checked here; when type is not 1 its
     * elements must be CommonAttrBean, since row clicks read their MAC field.
     */
    public TouchDeviceAdapter(Context context, List<DeviceBean> list, List touchDeviceList, int type) {
        this.mContext = context;
        this.mList = list;
        this.mType = type;
        if (type == 1) {
            mTouchDeviceList = new ArrayList<>();
            mTouchDeviceList = touchDeviceList;
        } else {
            mExecuteDeviceList = new ArrayList<>();
            mExecuteDeviceList = touchDeviceList;
        }
        // Seeds the selection from the beans, so isChoose flags false, true, true give the
        // positions [1, 2].
        for (int i = 0; i < list.size(); i++) {
            if (list.get(i).isChoose()) {
                mDevicePositionList.add(i);
            }
        }
    }


    @Override
    public TouchDeviceAdapter.TouchDeviceViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflating against the parent without attaching applies the item root's layout params.
        View view = LayoutInflater.from(mContext).inflate(R.layout.select_device_item, parent, false);
        // The holder's constructor binds its views through ButterKnife, so the fields are set
        // before this returns.
        TouchDeviceViewHolder touchDeviceViewHolder = new TouchDeviceViewHolder(view);
        return touchDeviceViewHolder;
    }

    @Override
    public void onBindViewHolder(final TouchDeviceAdapter.TouchDeviceViewHolder holder, final int position) {
        holder.mDeviceName.setText(mList.get(position).getName());
        // The icon follows mDevicePositionList, which toggles update, so a rebound row shows the
        // current selection.
        if (mDevicePositionList.contains(position)) {
            holder.mDeviceChoose.setImageResource(R.mipmap.scenes_open);
        } else {
            holder.mDeviceChoose.setImageResource(R.mipmap.scenes_close);
        }
        // The toggle icon updates the selection list and its own image directly, without asking
        // the adapter to rebind the row.
        holder.mDeviceChoose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Toggle selection: drop the position if already chosen, otherwise add it
                boolean isRemove  = true;
                // The stored Integer is unboxed before comparing with position, so values are
                // compared rather than object identity.
                for (int i=0;i<mDevicePositionList.size();i++) {
                    if (mDevicePositionList.get(i)==position) {
                        holder.mDeviceChoose.setImageResource(R.mipmap.scenes_close);
                        // remove(i) is the int overload and drops the element at index i; passing
                        // an Integer would instead remove by value.
                        mDevicePositionList.remove(i);
                        isRemove  = false;
                    }
                }
                // isRemove stays true only when position was not found. For example, with [1, 2],
                // tapping row 2 gives [1], and then tapping row 0 gives [1, 0].
                if (isRemove) {
                    mDevicePositionList.add(position);
                    holder.mDeviceChoose.setImageResource(R.mipmap.scenes_open);
                }
                // The count is posted after both removal and addition, so listeners always receive
                // the size after the toggle.
                EventBus.getDefault().post(new DeviceNumEvent(mDevicePositionList.size()));
            }
        });
        // The row body opens a control screen for the device type; types not listed in the switch
        // do nothing on tap.
        holder.mDeviceItemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // getType must not be null, because a string switch on null throws a
                // NullPointerException.
                switch (mList.get(position).getType()) {
                    case "LT-CTM":
                        if (mExecuteDeviceList != null) {
                            boolean check = false;
                            for (int j = 0; j < mExecuteDeviceList.size(); j++) {
                                // A matching execute entry is sent as JSON along with the device,
                                // and check records that at least one entry matched.
                                if (mList.get(position).getMac().equals(mExecuteDeviceList.get(j).MAC)) {
                                    UIManager.getInstance().showLightControlActivity2(mContext, position, gson.toJson(mList.get(position)), false, gson.toJson(mExecuteDeviceList.get(j)));
                                    check = true;
                                }
                            }
                            // Without a MAC match, the screen opens from the device id, the same
                            // as when no execute list was given.
                            if (!check) {
                                UIManager.getInstance().showLightControlActivity1(mContext, position, mList.get(position).getId(), gson.toJson(mList.get(position)), false);
                            }
                        } else {
                            UIManager.getInstance().showLightControlActivity1(mContext, position, mList.get(position).getId(), gson.toJson(mList.get(position)), false);
                        }
                        break;
                    case "WD-DYK":
                    case "WD-RXJ":
                        // Both curtain types share one branch: they search by MAC first and fall
                        // back to the id-based curtain screen.
                        if (mExecuteDeviceList != null) {
                            boolean check = false;
                            for (int j = 0; j < mExecuteDeviceList.size(); j++) {
                                if (mList.get(position).getMac().equals(mExecuteDeviceList.get(j).MAC)) {
                                    UIManager.getInstance().showWindowCurtainsControlActivity1(mContext, position, gson.toJson(mList.get(position)), false, gson.toJson(mExecuteDeviceList.get(j)));
                                    check = true;
                                }
                            }
                            if (!check) {
                                UIManager.getInstance().showWindowCurtainsControlActivity(mContext, position, mList.get(position).getId(), false, mList.get(position).getId());
                            }
                        } else {
                            UIManager.getInstance().showWindowCurtainsControlActivity(mContext, position, mList.get(position).getId(), false, mList.get(position).getId());
                        }
                        break;
                    // Air conditioners skip the execute-list lookup and always receive only the
                    // device JSON.
                    case "AIR":
                        UIManager.getInstance().showAirConditionerControlActivity(mContext, position, gson.toJson(mList.get(position)), false);
                        break;
                    case "SS-PIR":
                    case "SS-PMW":
                        // minType 0, 1 and 2 are each passed through unchanged; any other value
                        // opens no screen.
                        if (mList.get(position).getMinType()==0) {
                            UIManager.getInstance().showMicrowaveControlActivity(mContext, mList.get(position).getId(), 0);
                        } else if (mList.get(position).getMinType()==1) {
                            UIManager.getInstance().showMicrowaveControlActivity(mContext, mList.get(position).getId(), 1);
                        } else if (mList.get(position).getMinType()==2) {
                            UIManager.getInstance().showMicrowaveControlActivity(mContext, mList.get(position).getId(), 2);
                        }
                        break;
                    // The relay types receive only the device JSON, with no execute-list lookup.
                    case "CL-RL6":
                        UIManager.getInstance().showDeviceCLRL6ControlActivity(mContext, gson.toJson(mList.get(position)), false);
                        break;
                    case "CL-PU6":
                        UIManager.getInstance().showDeviceCLPU6ControlActivity(mContext, gson.toJson(mList.get(position)), false);
                        break;
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null list shows no rows instead of throwing.
        return mList == null ? 0 : mList.size();
    }

    /**
     * Returns the live selection list, so changes made by a caller also change the icons and the
     * output of getCmdStr.
     */
    public List<Integer>  getDeviceSelectedNumList() {
        return mDevicePositionList;
    }

    /**
     * Builds one bean per chosen position, in selection order. The positions index mList directly,
     * so mList must still hold the same rows as when they were chosen. Types not handled below add
     * nothing, so the result can be shorter than the selection.
     */
    public List<SceneDeviceAttrBean>  getCmdStr() {
        List<SceneDeviceAttrBean> sceneDeviceAttrBeanList = new ArrayList<>();
        for (int i=0;i<mDevicePositionList.size();i++) {
           int position = mDevicePositionList.get(i);
           switch (mList.get(position).getType()) {
               case "LT-CTM":
                   // suc and err start as empty LightAttrBeans, and only suc is filled in below.
                   SceneLightAttrBean sceneLightAttrBean = new SceneLightAttrBean();
                   sceneLightAttrBean.MAC = mList.get(position).getMac();
                   sceneLightAttrBean.suc = new LightAttrBean();
                   sceneLightAttrBean.err = new LightAttrBean();
                   sceneLightAttrBean.sourceId = mList.get(position).getSourceId();
                   sceneLightAttrBean.type = mList.get(position).getType();
                   // Uses live values only when both brightness and colour temperature are present.
                   if (mList.get(position).getBrightness()!=null && mList.get(position).getColorTemperature()!=null) {
                       sceneLightAttrBean.suc.LEV = mList.get(position).getBrightness();
                       sceneLightAttrBean.suc.CTM =  mList.get(position).getColorTemperature();
                       // The switch state comes from isOpen whichever source supplies level and
                       // colour temperature.
                       if (mList.get(position).isOpen()) {
                           sceneLightAttrBean.suc.SWI = "ON";
                       } else {
                           sceneLightAttrBean.suc.SWI = "OFF";
                       }
                   } else {
                       // Without live values, falls back to the stored attrs JSON; null or
                       // empty attrs leave the success attributes at their defaults.
                       String attr = mList.get(position).getAttrs();
                       LightAttrBean lightAttrBean = gson.fromJson(attr, LightAttrBean.class);
                       if (lightAttrBean != null) {
                           sceneLightAttrBean.suc.LEV = lightAttrBean.LEV;
                           sceneLightAttrBean.suc.CTM =  lightAttrBean.CTM;
                           sceneLightAttrBean.suc.SWI = lightAttrBean.SWI;
                       }
                   }
                   sceneDeviceAttrBeanList.add(sceneLightAttrBean);
                   break;
               case "AIR":
                  // For air conditioners only suc.TUN is set, from isOpen, and err is left empty.
                  SceneAirCondiionerAttrBean sceneAirCondiionerAttrBean = new SceneAirCondiionerAttrBean();
                  sceneAirCondiionerAttrBean.MAC = mList.get(position).getMac();
                  sceneAirCondiionerAttrBean.suc = new AirConditionerAttrBean();
                  sceneAirCondiionerAttrBean.err = new AirConditionerAttrBean();
                  sceneAirCondiionerAttrBean.sourceId = mList.get(position).getSourceId();
                  sceneAirCondiionerAttrBean.type = mList.get(position).getType();
                  if (mList.get(position).isOpen()) {
                      sceneAirCondiionerAttrBean.suc.TUN = "OPEN";
                  } else {
                      sceneAirCondiionerAttrBean.suc.TUN = "CLOSE";
                  }
                  sceneDeviceAttrBeanList.add(sceneAirCondiionerAttrBean);
                  break;
               case "WD-DYK":
                   // For this curtain type only the identity fields are filled, so both suc and
                   // err stay at their defaults.
                   SceneCurtainAttrBean sceneCurtainAttrBean = new SceneCurtainAttrBean();
                   sceneCurtainAttrBean.MAC = mList.get(position).getMac();
                   sceneCurtainAttrBean.suc = new CurtainAttrBean();
                   sceneCurtainAttrBean.err = new CurtainAttrBean();
                   sceneCurtainAttrBean.sourceId = mList.get(position).getSourceId();
                   sceneCurtainAttrBean.type = mList.get(position).getType();
                   sceneDeviceAttrBeanList.add(sceneCurtainAttrBean);
                   break;
               case "WD-RXJ":
                   SceneCurtainAttrBean sceneCurtain2AttrBean = new SceneCurtainAttrBean();
                   sceneCurtain2AttrBean.MAC = mList.get(position).getMac();
                   sceneCurtain2AttrBean.suc = new CurtainAttrBean();
                   sceneCurtain2AttrBean.err = new CurtainAttrBean();
                   sceneCurtain2AttrBean.sourceId = mList.get(position).getSourceId();
                   sceneCurtain2AttrBean.type = mList.get(position).getType();
                   // suc and err both get the same LEV, taken from getLev.
                   sceneCurtain2AttrBean.suc.LEV = mList.get(position).getLev();
                   sceneCurtain2AttrBean.err.LEV = mList.get(position).getLev();
                   sceneDeviceAttrBeanList.add(sceneCurtain2AttrBean);
                   break;
               case "CL-RL6":
                   SceneCLRL6AttrBean sceneCLRL6AttrBean = new SceneCLRL6AttrBean();
                   sceneCLRL6AttrBean.MAC = mList.get(position).getMac();
                   sceneCLRL6AttrBean.suc = new CurtainAttrCLRL6Bean();
                   sceneCLRL6AttrBean.err = new CurtainAttrCLRL6Bean();
                   sceneCLRL6AttrBean.sourceId = mList.get(position).getSourceId();
                   sceneCLRL6AttrBean.type = mList.get(position).getType();
                   // Both switches are set explicitly: isUp true gives SW1 ON and SW2 OFF, and
                   // false gives the reverse.
                   if (mList.get(position).isUp()) {
                       sceneCLRL6AttrBean.suc.SW1 = "ON";
                       sceneCLRL6AttrBean.suc.SW2 = "OFF";
                   } else {
                       sceneCLRL6AttrBean.suc.SW1 = "OFF";
                       sceneCLRL6AttrBean.suc.SW2 = "ON";
                   }
                   sceneDeviceAttrBeanList.add(sceneCLRL6AttrBean);
                   break;
               case "CL-PU6":
                   SceneCLPU6AttrBean sceneCLPU6AttrBean = new SceneCLPU6AttrBean();
                   sceneCLPU6AttrBean.MAC = mList.get(position).getMac();
                   sceneCLPU6AttrBean.suc = new CurtainAttrCLPU6Bean();
                   sceneCLPU6AttrBean.err = new CurtainAttrCLPU6Bean();
                   sceneCLPU6AttrBean.sourceId = mList.get(position).getSourceId();
                   sceneCLPU6AttrBean.type = mList.get(position).getType();
                   // Only one switch is set to ON, and the other keeps whatever default
                   // CurtainAttrCLPU6Bean gives it.
                   if (mList.get(position).isUp()) {
                       sceneCLPU6AttrBean.suc.SW1 = "ON";
                   } else {
                       sceneCLPU6AttrBean.suc.SW2 = "ON";
                   }
                   sceneDeviceAttrBeanList.add(sceneCLPU6AttrBean);
                   break;
               case "SS-PIR":
                   // The first sensor type always produces PIR YES with operator "=", and leaves
                   // sourceId and type unset.
                   WaveAttrBean waveAttrBean = new WaveAttrBean();
                   waveAttrBean.operator = "=";
                   waveAttrBean.MAC = mList.get(position).getMac();
                   waveAttrBean.PIR = "YES";
                   sceneDeviceAttrBeanList.add(waveAttrBean);
                   break;
               case "SS-PMW":
                   WaveAttrBean waveAttrBean1 = new WaveAttrBean();
                   waveAttrBean1.operator = "=";
                   waveAttrBean1.MAC = mList.get(position).getMac();
                   // The second sensor type takes PIR from isHavePerson, so false gives PIR NO.
                   if (mList.get(position).isHavePerson()) {
                       waveAttrBean1.PIR = "YES";
                   } else {
                       waveAttrBean1.PIR = "NO";
                   }
                   sceneDeviceAttrBeanList.add(waveAttrBean1);
                   break;
           }
        }
        return sceneDeviceAttrBeanList;
    }

    /**
     * The bound fields are package-private so that the binding class in this package can assign
     * them and set them to null.
     */
    public static class TouchDeviceViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.rl_device_item)
        RelativeLayout mDeviceItemView;
        @BindView(R.id.tv_device_name)
        TextView mDeviceName;
        @BindView(R.id.iv_device_choose)
        ImageView mDeviceChoose;

        public TouchDeviceViewHolder(View view) {
            super(view);
            // Binding happens inside the constructor, so every holder has its three views set
            // before onBindViewHolder uses them.
            ButterKnife.bind(this, view);
        }
    }
}
