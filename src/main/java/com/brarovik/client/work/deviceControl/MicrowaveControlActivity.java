/*
 * Lets the user configure one microwave-sensor device, with a layout chosen by an int type from
 * the launching intent. setupView reads that type, and createView shows one of three layouts: a
 * present/absent choice (type 0), rows of seven tappable options for light, humidity and
 * temperature (type 1), or humidity and temperature only (type 2). For the rows it shows,
 * createView also builds the TextView lists that the click handlers index into. setModel fetches
 * the device by the intent's id and parses its attrs JSON with Gson, and setData pre-selects the
 * present/absent choice for type 0. Each row keeps its current and last tapped index, which decide
 * whether a tap toggles, picks one option or selects a range, and the confirm action either posts
 * the present/absent flag as an event or shows the row descriptions in a toast.
 */
package com.brarovik.client.work.deviceControl;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.brarovik.client.R;
import com.brarovik.client.base.BaseActivity;
import com.brarovik.client.control.bean.dev_scene.WaveAttrBean;
import com.brarovik.client.event.IsHavePerson;
import com.brarovik.client.network.http.NetworkManager;
import com.brarovik.client.network.http.NetworkResult;
import com.brarovik.client.network.subscribers.ProgressSubscriber;
import com.brarovik.client.network.subscribers.SubscriberOnNextListener;
import com.brarovik.client.utils.ToastUtil;
import com.brarovik.client.work.bean.DeviceBean;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * The three option rows share one selection pattern, and each has its own list, current-index and
 * last-index fields. The humidity and temperature rows add an end-option rule that the light row
 * lacks, so a change to one row's logic must be checked against the other two.
 */
public class MicrowaveControlActivity extends BaseActivity {
    @BindView(R.id.center_title)
    TextView mCenterTitle;

    @BindView(R.id.right_text)
    TextView mRightText;

    /*****************以下是-------有人/无人**********************/
    @BindView(R.id.iv_someone)
    ImageView mSomeone;
    @BindView(R.id.iv_none)
    ImageView mNone;
    @BindView(R.id.ll_person)
    LinearLayout mPerson;
    /**
     * Present/absent flag that sure() sends for type 0. It starts true and is overwritten by
     * chooseIsSomeone, either from a tap or from the fetched PIR attribute.
     */
    private boolean mIsSomeone = true;
    /*****************以上是-------有人/无人**********************/

    /*****************以下是-------亮度**********************/
    @BindView(R.id.tv_light_intensity_desc)
    TextView mLightIntensityDesc;// 亮度选中选项描述
    @BindView(R.id.ll_light_intensity)
    LinearLayout mLightIntensity;// 整体

    @BindView(R.id.tv_light_intensity_1)
    TextView mLightIntensity1;
    @BindView(R.id.tv_light_intensity_2)
    TextView mLightIntensity2;
    @BindView(R.id.tv_light_intensity_3)
    TextView mLightIntensity3;
    @BindView(R.id.tv_light_intensity_4)
    TextView mLightIntensity4;
    @BindView(R.id.tv_light_intensity_5)
    TextView mLightIntensity5;
    @BindView(R.id.tv_light_intensity_6)
    TextView mLightIntensity6;
    @BindView(R.id.tv_light_intensity_7)
    TextView mLightIntensity7;

    /**
     * Built only in createView for type 1. Positions 0 to 6 match tv_light_intensity_1 to _7, and
     * the click and description code look options up by these positions.
     */
    private List<TextView> mLightIntensityList;
    /**
     * Index of the tap being handled, set at the start of onLightIntensityTextViewClick.
     */
    private int mLightIntensityCurrentChoose;
    /**
     * Index of the previous tap, compared with the current one to choose toggle, single or range
     * mode. Starting at 6 means a first tap on any other option selects only that option, while a
     * first tap on option 7 toggles it.
     */
    private int mLightIntensityLastChoose = 6;
    /*****************以上是-------亮度**********************/

    /*****************以下是-------湿度**********************/
    @BindView(R.id.tv_humidity_desc)
    TextView mHumidityDesc;// 湿度选中选项描述
    @BindView(R.id.ll_humidity)
    LinearLayout mHumidity;  // 整体

    @BindView(R.id.tv_humidity_1)
    TextView mHumidity1;
    @BindView(R.id.tv_humidity_2)
    TextView mHumidity2;
    @BindView(R.id.tv_humidity_3)
    TextView mHumidity3;
    @BindView(R.id.tv_humidity_4)
    TextView mHumidity4;
    @BindView(R.id.tv_humidity_5)
    TextView mHumidity5;
    @BindView(R.id.tv_humidity_6)
    TextView mHumidity6;
    @BindView(R.id.tv_humidity_7)
    TextView mHumidity7;

    /**
     * Built in createView for types 1 and 2, in the same 0 to 6 order as the humidity view ids.
     */
    private List<TextView> mHumidityList;
    private int mHumidityCurrentChoose;
    /**
     * Starts at the end index 6, and setHumidityBg selects a single option whenever last is an end
     * index, so the first humidity tap always selects just the tapped option.
     */
    private int mHumidityLastChoose = 6;
    /*****************以上是-------湿度**********************/

    /*****************以下是-------温度**********************/
    @BindView(R.id.tv_temperature_desc)
    TextView mTemperatureDesc;// 温度选中选项描述
    @BindView(R.id.ll_temperature)
    LinearLayout mTemperature;  // 整体

    @BindView(R.id.tv_temperature_1)
    TextView mTemperature1;
    @BindView(R.id.tv_temperature_2)
    TextView mTemperature2;
    @BindView(R.id.tv_temperature_3)
    TextView mTemperature3;
    @BindView(R.id.tv_temperature_4)
    TextView mTemperature4;
    @BindView(R.id.tv_temperature_5)
    TextView mTemperature5;
    @BindView(R.id.tv_temperature_6)
    TextView mTemperature6;
    @BindView(R.id.tv_temperature_7)
    TextView mTemperature7;

    private List<TextView> mTemperatureList;
    private int mTemperatureCurrentChoose;
    /**
     * Starts at 6 for the same reason as the humidity field, so the first temperature tap selects
     * only the tapped option.
     */
    private int mTemperatureLastChoose = 6;
    /*****************以上是-------温度**********************/

    private DeviceBean mDeviceBean;
    /**
     * Parsed from the device's attrs string; only its PIR field is read here.
     */
    private WaveAttrBean mWaveAttrBean;  // 微波属性json解析实体
    private Gson gson = new Gson();

    /**
     * Layout type from the intent extra, or -1 when the extra is absent. setData, createView and
     * sure all branch on 0, 1 or 2 and do nothing for other values.
     */
    private int mType;

    private String mDeviceBeanStr;
    private String mDeviceId;

    @Override
    public void setContent() {
        setContentView(R.layout.activity_microwave_control1);
    }

    @Override
    public void setModel() {
        // Without a non-empty id no request is made, so mIsSomeone keeps its default of true.
        mDeviceId = getIntent().getStringExtra("device_id");
        if (!TextUtils.isEmpty(mDeviceId)) {
            // The fetch is asynchronous and setData runs later in onNext. Because setData branches
            // on mType, the PIR value is applied only if mType is 0 when the response arrives.
            NetworkManager.getInstance().getDeviceInfoByIdService(new ProgressSubscriber<>(
                    this, new SubscriberOnNextListener<NetworkResult<DeviceBean>>() {
                @Override
                public void onNext(NetworkResult<DeviceBean> deviceBeanNetworkResult) {
                    // A null payload leaves the screen unchanged.
                    mDeviceBean = deviceBeanNetworkResult.getResp_data();
                    if (mDeviceBean != null) {
                        // Gson maps the attrs JSON string onto WaveAttrBean. A null attrs string
                        // gives a null bean, which setData checks for.
                        mWaveAttrBean = gson.fromJson(mDeviceBean.getAttrs(), WaveAttrBean.class);
                        setData(mWaveAttrBean);
                    }
                }
            }, false, ""), mDeviceId);
        }
    }

    @Override
    public void setupView() {
        mCenterTitle.setText("微波");
        mRightText.setText("确定");
        mRightText.setTextColor(getResources().getColor(R.color.color_3a95ff));

        // 根据传递进来的设备类型判断，该设备属于哪种类型的微波，以便设置相关的控件是否显示
        mType = getIntent().getIntExtra("microwave_type", -1);

        // 设置公共控件
        if (mType != -1) {
            // Sets row visibility and builds the option lists. When the type is -1 no row is shown
            // or hidden, and only the error toast appears.
            createView(mType);
        } else {
            ToastUtil.showToast("微波类型错误，请联系厂家");
        }

    }

    // 根据控制属性修改界面内容
    private void setData(WaveAttrBean bean){
        // Only type 0 uses the fetched attributes; fetched values are never applied to the light,
        // humidity or temperature rows.
        switch (mType){
            case 0:
                // 设置是否有人  // 如果是有人则置为有人，否则都置为无人--目前没有其它状态，只有有、无两种状态
                if (bean != null && bean.PIR != null) {
                    // Any PIR value other than exactly "YES" (case-sensitive) selects absent.
                    chooseIsSomeone(bean.PIR.equals("YES") ? true : false);
                }
                break;
        }
    }

    // 根据微波类型设置各控件是否显示
    private void createView(int type) {
        // For types 0 to 2, a row's list is created exactly when that row is made visible. For any
        // other type, neither visibility nor lists are touched.
        switch (type) {
            case 0:
                mPerson.setVisibility(View.VISIBLE);
                mLightIntensity.setVisibility(View.GONE);
                mHumidity.setVisibility(View.GONE);
                mTemperature.setVisibility(View.GONE);

                break;
            case 1:
                mPerson.setVisibility(View.GONE);
                mLightIntensity.setVisibility(View.VISIBLE);
                mHumidity.setVisibility(View.VISIBLE);
                mTemperature.setVisibility(View.VISIBLE);

                /*******************亮度设置*************************/
                mLightIntensityList = new ArrayList<>();
                // The order added here must match the mapping in LightIntensity, which turns
                // tv_light_intensity_N into index N-1.
                mLightIntensityList.add(mLightIntensity1);
                mLightIntensityList.add(mLightIntensity2);
                mLightIntensityList.add(mLightIntensity3);
                mLightIntensityList.add(mLightIntensity4);
                mLightIntensityList.add(mLightIntensity5);
                mLightIntensityList.add(mLightIntensity6);
                mLightIntensityList.add(mLightIntensity7);
                /*******************亮度设置*************************/

                /*******************湿度设置*************************/
                mHumidity1.setText("<30");
                // This order defines the indices used by humidity() and setHumidityBg. Index 0 is
                // the option whose text was set just above, and index 6 is the other end; both are
                // single-select only.
                mHumidityList = new ArrayList<>();
                mHumidityList.add(mHumidity1);
                mHumidityList.add(mHumidity2);
                mHumidityList.add(mHumidity3);
                mHumidityList.add(mHumidity4);
                mHumidityList.add(mHumidity5);
                mHumidityList.add(mHumidity6);
                mHumidityList.add(mHumidity7);
                /*******************湿度设置*************************/

                /*******************温度设置*************************/
                mTemperature1.setText("<19");
                // Same ordering contract as the humidity list, here used by temperature() and
                // setTemperatureBg. Index 0 holds the option whose text was set just above.
                mTemperatureList = new ArrayList<>();
                mTemperatureList.add(mTemperature1);
                mTemperatureList.add(mTemperature2);
                mTemperatureList.add(mTemperature3);
                mTemperatureList.add(mTemperature4);
                mTemperatureList.add(mTemperature5);
                mTemperatureList.add(mTemperature6);
                mTemperatureList.add(mTemperature7);
                /*******************温度设置*************************/

                break;

            // Same humidity and temperature setup as type 1, but the light row is hidden and its
            // list stays unbuilt.
            case 2:
                mPerson.setVisibility(View.GONE);
                mLightIntensity.setVisibility(View.GONE);
                mHumidity.setVisibility(View.VISIBLE);
                mTemperature.setVisibility(View.VISIBLE);

                /*******************湿度设置*************************/
                mHumidity1.setText("<30");
                mHumidityList = new ArrayList<>();
                mHumidityList.add(mHumidity1);
                mHumidityList.add(mHumidity2);
                mHumidityList.add(mHumidity3);
                mHumidityList.add(mHumidity4);
                mHumidityList.add(mHumidity5);
                mHumidityList.add(mHumidity6);
                mHumidityList.add(mHumidity7);
                /*******************湿度设置*************************/

                /*******************温度设置*************************/
                mTemperature1.setText("<19");
                mTemperatureList = new ArrayList<>();
                mTemperatureList.add(mTemperature1);
                mTemperatureList.add(mTemperature2);
                mTemperatureList.add(mTemperature3);
                mTemperatureList.add(mTemperature4);
                mTemperatureList.add(mTemperature5);
                mTemperatureList.add(mTemperature6);
                mTemperatureList.add(mTemperature7);
                /*******************温度设置*************************/

                break;
        }
    }

    // 有人
    @OnClick(R.id.iv_someone)
    public void setSomeone() {
        // Only updates the flag and icons; nothing is sent until the confirm action.
        chooseIsSomeone(true);
    }

    // 无人
    @OnClick(R.id.iv_none)
    public void setNone() {
        chooseIsSomeone(false);
    }

    // 点击确定
    @OnClick(R.id.right_text)
    public void sure() {
        switch (mType) {
            case 0:
                // Posts the device id and flag on the default EventBus for its subscribers, then
                // closes the screen.
                EventBus.getDefault().post(new IsHavePerson(mDeviceId, mIsSomeone));
                finish();
                break;
            case 1:
                // Types 1 and 2 only report the current descriptions in a toast: nothing is sent
                // and the screen stays open. A row with nothing selected appears as an empty
                // string after its label.
                ToastUtil.showToast("亮度：" + mLightIntensityDesc.getText().toString().trim() + "***湿度：" +
                        mHumidityDesc.getText().toString().trim() + "****温度：" + mTemperatureDesc.getText().toString().trim()
                );
                break;
            case 2:
                ToastUtil.showToast("湿度：" + mHumidityDesc.getText().toString().trim() + "****温度：" +
                        mTemperatureDesc.getText().toString().trim()
                );
                break;
        }
    }

    /**
     * Sole writer of the present/absent state: it stores the flag and swaps the two check images
     * so exactly one of them shows as chosen.
     */
    private void chooseIsSomeone(boolean isSomeone) {
        mIsSomeone = isSomeone;
        if (isSomeone) {
            mSomeone.setImageResource(R.mipmap.choose);
            mNone.setImageResource(R.mipmap.choose_not);
        } else {
            mSomeone.setImageResource(R.mipmap.choose_not);
            mNone.setImageResource(R.mipmap.choose);
        }
    }

    /*****************以下是-------亮度**********************/

    @OnClick({R.id.tv_light_intensity_1, R.id.tv_light_intensity_2, R.id.tv_light_intensity_3, R.id.tv_light_intensity_4,
            R.id.tv_light_intensity_5, R.id.tv_light_intensity_6, R.id.tv_light_intensity_7})
    public void LightIntensity(View view) {
        // Maps the seven view ids to indices 0 to 6; any other id is ignored.
        switch (view.getId()) {
            case R.id.tv_light_intensity_1:
                onLightIntensityTextViewClick(0);
                break;
            case R.id.tv_light_intensity_2:
                onLightIntensityTextViewClick(1);
                break;
            case R.id.tv_light_intensity_3:
                onLightIntensityTextViewClick(2);
                break;
            case R.id.tv_light_intensity_4:
                onLightIntensityTextViewClick(3);
                break;
            case R.id.tv_light_intensity_5:
                onLightIntensityTextViewClick(4);
                break;
            case R.id.tv_light_intensity_6:
                onLightIntensityTextViewClick(5);
                break;
            case R.id.tv_light_intensity_7:
                onLightIntensityTextViewClick(6);
                break;
        }
    }

    /**
     * Order matters here. The selection is updated first against the previous tap, the description
     * is then rebuilt from whatever is now selected, and only at the end is this tap recorded as
     * the last one.
     */
    private void onLightIntensityTextViewClick(int position) {
        mLightIntensityCurrentChoose = position;
        setLightIntensityBg(mLightIntensityCurrentChoose, mLightIntensityLastChoose);

        // Indices are collected in ascending order, so the first and last entries are the low and
        // high ends of the selection.
        List<Integer> tempList = new ArrayList<>();
        for (int i = 0; i < mLightIntensityList.size(); i++) {
            if (mLightIntensityList.get(i).isSelected()) {
                tempList.add(i);
            }
        }
        if (tempList.size() == 0) {
            mLightIntensityDesc.setText("");
        } else if (tempList.size() == 1) {
            mLightIntensityDesc.setText(mLightIntensityList.get(tempList.get(0)).getText());
        } else {
            // Builds a "从 A 到 B" (from A to B) text from the lowest and highest selected options.
            // With indices 2, 3 and 4 selected, it names only options 2 and 4.
            String string = "从" + mLightIntensityList.get(tempList.get(0)).getText() + "到" + mLightIntensityList.get(tempList.get(tempList.size() - 1)).getText();
            mLightIntensityDesc.setText(string);
        }

        mLightIntensityLastChoose = mLightIntensityCurrentChoose;
    }

    /**
     * Rewrites the selected state and text colour of the options: selected ones get color_ffffff
     * and the others color_999999.
     */
    private void setLightIntensityBg(int current, int last) {
        // A tap on the same option as last time toggles only that option and leaves the rest
        // alone. The colour is picked from the state before the toggle, so an unselected option
        // turns color_ffffff as it becomes selected.
        if (current == last) {
            if (!mLightIntensityList.get(current).isSelected()) {
                mLightIntensityList.get(current).setTextColor(getResources().getColor(R.color.color_ffffff));
            } else {
                mLightIntensityList.get(current).setTextColor(getResources().getColor(R.color.color_999999));
            }
            mLightIntensityList.get(current).setSelected(!mLightIntensityList.get(current).isSelected());
        } else if (current < last) {  // 往小滑动，则单选
            // Example: last 6, tap on 2 leaves only index 2 selected. Every first tap takes this
            // path except one on index 6.
            for (int i = 0; i < mLightIntensityList.size(); i++) {
                if (i == current) {
                    mLightIntensityList.get(i).setSelected(true);
                    mLightIntensityList.get(i).setTextColor(getResources().getColor(R.color.color_ffffff));
                } else {
                    mLightIntensityList.get(i).setSelected(false);
                    mLightIntensityList.get(i).setTextColor(getResources().getColor(R.color.color_999999));
                }
            }
        } else {  // 往大滑动，则新增范围
            // The range starts at the previous tap, not at the lowest selected option. After taps
            // on 2 then 4, indices 2 to 4 are selected; a further tap on 5 leaves only 4 and 5.
            for (int i = 0; i < mLightIntensityList.size(); i++) {
                if (i >= last && i <= current) {
                    mLightIntensityList.get(i).setSelected(true);
                    mLightIntensityList.get(i).setTextColor(getResources().getColor(R.color.color_ffffff));
                } else {
                    mLightIntensityList.get(i).setSelected(false);
                    mLightIntensityList.get(i).setTextColor(getResources().getColor(R.color.color_999999));
                }
            }
        }
    }

    /*****************以上是-------亮度**********************/

    /*****************以下是-------湿度**********************/

    @OnClick({R.id.tv_humidity_1, R.id.tv_humidity_2, R.id.tv_humidity_3, R.id.tv_humidity_4,
            R.id.tv_humidity_5, R.id.tv_humidity_6, R.id.tv_humidity_7})
    public void humidity(View view) {
        // Same id-to-index mapping as LightIntensity, for the humidity views.
        switch (view.getId()) {
            case R.id.tv_humidity_1:
                onHumidityTextViewClick(0);
                break;
            case R.id.tv_humidity_2:
                onHumidityTextViewClick(1);
                break;
            case R.id.tv_humidity_3:
                onHumidityTextViewClick(2);
                break;
            case R.id.tv_humidity_4:
                onHumidityTextViewClick(3);
                break;
            case R.id.tv_humidity_5:
                onHumidityTextViewClick(4);
                break;
            case R.id.tv_humidity_6:
                onHumidityTextViewClick(5);
                break;
            case R.id.tv_humidity_7:
                onHumidityTextViewClick(6);
                break;
        }
    }

    /**
     * Same update, describe and record flow as the light row, but the selection rules come from
     * setHumidityBg.
     */
    private void onHumidityTextViewClick(int position) {
        mHumidityCurrentChoose = position;
        setHumidityBg(mHumidityCurrentChoose, mHumidityLastChoose);

        List<Integer> tempList = new ArrayList<>();
        for (int i = 0; i < mHumidityList.size(); i++) {
            if (mHumidityList.get(i).isSelected()) {
                tempList.add(i);
            }
        }
        if (tempList.size() == 0) {
            mHumidityDesc.setText("");
        } else if (tempList.size() == 1) {
            mHumidityDesc.setText(mHumidityList.get(tempList.get(0)).getText());
        } else {
            String string = "从" + mHumidityList.get(tempList.get(0)).getText() + "到" + mHumidityList.get(tempList.get(tempList.size() - 1)).getText();
            mHumidityDesc.setText(string);
        }

        mHumidityLastChoose = mHumidityCurrentChoose;

    }

    /**
     * Follows the light row's rules, except that options 0 and 6 can only be chosen alone. If
     * either the new tap or the previous one is an end index, only the tapped option is selected.
     */
    private void setHumidityBg(int current, int last) {
        // Example: last 2, tap 6 selects only 6; a tap on 3 then selects only 3 because last is 6;
        // a tap on 5 then selects 3 to 5. Tapping an end option again keeps it selected instead of
        // toggling it off.
        if (current == 0 || current == mHumidityList.size() - 1 || last == 0 || last == mHumidityList.size() - 1) {
            for (int i = 0; i < mHumidityList.size(); i++) {
                if (i == current) {
                    mHumidityList.get(i).setSelected(true);
                    mHumidityList.get(i).setTextColor(getResources().getColor(R.color.color_ffffff));
                } else {
                    mHumidityList.get(i).setSelected(false);
                    mHumidityList.get(i).setTextColor(getResources().getColor(R.color.color_999999));
                }
            }
        } else {
            // Reached only for repeated taps on a middle option, index 1 to 5.
            if (current == last) {
                if (!mHumidityList.get(current).isSelected()) {
                    mHumidityList.get(current).setTextColor(getResources().getColor(R.color.color_ffffff));
                } else {
                    mHumidityList.get(current).setTextColor(getResources().getColor(R.color.color_999999));
                }
                mHumidityList.get(current).setSelected(!mHumidityList.get(current).isSelected());
            } else if (current < last) {
                for (int i = 0; i < mHumidityList.size(); i++) {
                    if (i == current) {
                        mHumidityList.get(i).setSelected(true);
                        mHumidityList.get(i).setTextColor(getResources().getColor(R.color.color_ffffff));
                    } else {
                        mHumidityList.get(i).setSelected(false);
                        mHumidityList.get(i).setTextColor(getResources().getColor(R.color.color_999999));
                    }
                }
            } else {
                // Both ends were excluded above, so a range here can only span indices 1 to 5.
                for (int i = 0; i < mHumidityList.size(); i++) {
                    if (i >= last && i <= current) {
                        mHumidityList.get(i).setSelected(true);
                        mHumidityList.get(i).setTextColor(getResources().getColor(R.color.color_ffffff));
                    } else {
                        mHumidityList.get(i).setSelected(false);
                        mHumidityList.get(i).setTextColor(getResources().getColor(R.color.color_999999));
                    }
                }
            }
        }
    }

    /*****************以上是-------湿度**********************/

    /*****************以下是-------温度**********************/
    @OnClick({R.id.tv_temperature_1, R.id.tv_temperature_2, R.id.tv_temperature_3, R.id.tv_temperature_4,
            R.id.tv_temperature_5, R.id.tv_temperature_6, R.id.tv_temperature_7})
    public void temperature(View view) {
        // Same id-to-index mapping as LightIntensity, for the temperature views.
        switch (view.getId()) {
            case R.id.tv_temperature_1:
                onTemperatureTextViewClick(0);
                break;
            case R.id.tv_temperature_2:
                onTemperatureTextViewClick(1);
                break;
            case R.id.tv_temperature_3:
                onTemperatureTextViewClick(2);
                break;
            case R.id.tv_temperature_4:
                onTemperatureTextViewClick(3);
                break;
            case R.id.tv_temperature_5:
                onTemperatureTextViewClick(4);
                break;
            case R.id.tv_temperature_6:
                onTemperatureTextViewClick(5);
                break;
            case R.id.tv_temperature_7:
                onTemperatureTextViewClick(6);
                break;
        }
    }

    /**
     * Same flow as onHumidityTextViewClick, but it uses the temperature list, fields and
     * description view.
     */
    private void onTemperatureTextViewClick(int position) {
        mTemperatureCurrentChoose = position;
        setTemperatureBg(mTemperatureCurrentChoose, mTemperatureLastChoose);

        List<Integer> tempList = new ArrayList<>();
        for (int i = 0; i < mTemperatureList.size(); i++) {
            if (mTemperatureList.get(i).isSelected()) {
                tempList.add(i);
            }
        }
        if (tempList.size() == 0) {
            mTemperatureDesc.setText("");
        } else if (tempList.size() == 1) {
            mTemperatureDesc.setText(mTemperatureList.get(tempList.get(0)).getText());
        } else {
            String string = "从" + mTemperatureList.get(tempList.get(0)).getText() + "到" + mTemperatureList.get(tempList.get(tempList.size() - 1)).getText();
            mTemperatureDesc.setText(string);
        }

        // Recorded after the description so setTemperatureBg compares the next tap with this one.
        mTemperatureLastChoose = mTemperatureCurrentChoose;
    }

    private void setTemperatureBg(int current, int last) {
        // Example: last 1, tap 4 selects 1 to 4; tap 0 then selects only 0; a tap on 2 then
        // selects only 2, because last is the end index 0.
        if (current == 0 || current == mTemperatureList.size() - 1 || last == 0 || last == mTemperatureList.size() - 1) {
            for (int i = 0; i < mTemperatureList.size(); i++) {
                if (i == current) {
                    mTemperatureList.get(i).setSelected(true);
                    mTemperatureList.get(i).setTextColor(getResources().getColor(R.color.color_ffffff));
                } else {
                    mTemperatureList.get(i).setSelected(false);
                    mTemperatureList.get(i).setTextColor(getResources().getColor(R.color.color_999999));
                }
            }
        } else {
            if (current == last) {
                if (!mTemperatureList.get(current).isSelected()) {
                    mTemperatureList.get(current).setTextColor(getResources().getColor(R.color.color_ffffff));
                } else {
                    mTemperatureList.get(current).setTextColor(getResources().getColor(R.color.color_999999));
                }
                // Toggles only the re-tapped middle option, so after a range 1 to 4, tapping 4
                // again leaves 1 to 3 selected.
                mTemperatureList.get(current).setSelected(!mTemperatureList.get(current).isSelected());
            } else if (current < last) {
                for (int i = 0; i < mTemperatureList.size(); i++) {
                    if (i == current) {
                        mTemperatureList.get(i).setSelected(true);
                        mTemperatureList.get(i).setTextColor(getResources().getColor(R.color.color_ffffff));
                    } else {
                        mTemperatureList.get(i).setSelected(false);
                        mTemperatureList.get(i).setTextColor(getResources().getColor(R.color.color_999999));
                    }
                }
            } else {
                for (int i = 0; i < mTemperatureList.size(); i++) {
                    // Previous tap through current tap inclusive is selected, and every other
                    // option is cleared.
                    if (i >= last && i <= current) {
                        mTemperatureList.get(i).setSelected(true);
                        mTemperatureList.get(i).setTextColor(getResources().getColor(R.color.color_ffffff));
                    } else {
                        mTemperatureList.get(i).setSelected(false);
                        mTemperatureList.get(i).setTextColor(getResources().getColor(R.color.color_999999));
                    }
                }
            }
        }
    }
    /*****************以上是-------温度**********************/
}
