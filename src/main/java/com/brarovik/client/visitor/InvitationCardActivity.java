/*
 * Lets the user compose an invitation. setModel loads invitation templates into a spinner, two
 * pickers fill in the start time and the validity duration, and the send button posts everything
 * through NetworkManager. Picking a template copies its content into the editable content field
 * and records its name for the upload. On send, the start-time text is parsed to epoch
 * milliseconds and the duration in hours is added to get the end time. A successful response with
 * non-empty data opens the share screen with a link built from it, and the mTime and
 * mEffectiveTime texts carry the picker results over to the send step.
 */
package com.brarovik.client.visitor;

import android.content.DialogInterface;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.addapp.pickers.listeners.OnItemPickListener;
import cn.addapp.pickers.listeners.OnSingleWheelListener;
import cn.addapp.pickers.picker.DateTimePicker;
import cn.addapp.pickers.picker.SinglePicker;

import com.brarovik.client.R;
import com.brarovik.client.base.BaseActivity;
import com.brarovik.client.network.NetworkConstants;
import com.brarovik.client.network.bean.InviteMouldBean;
import com.brarovik.client.network.http.NetworkManager;
import com.brarovik.client.network.http.NetworkResult;
import com.brarovik.client.network.subscribers.ProgressSubscriber;
import com.brarovik.client.network.subscribers.SubscriberOnNextListener;
import com.brarovik.client.utils.DateUtil;
import com.brarovik.client.wxchUtils.UIManager;
import com.brarovik.client.wxchUtils.UserInfoManager;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;

import org.angmarch.views.NiceSpinner;

public class InvitationCardActivity extends BaseActivity {

    @BindView(R.id.center_title)
    TextView mCenterTitle;
    @BindView(R.id.tv_visitor_name)
    EditText mVisitorName;
    @BindView(R.id.tv_time)
    TextView mTime;
    @BindView(R.id.tv_effective_time)
    TextView mEffectiveTime;
    @BindView(R.id.nice_spinner)
    NiceSpinner mNiceSpinner;
    @BindView(R.id.et_address)
    EditText mAddress;
    @BindView(R.id.et_invitation_content)
    EditText mInvitationContent;

    /**
     * Holds the templates from the last successful load. Index i here is spinner position i + 1,
     * because mNameList begins with a placeholder.
     */
    private List<InviteMouldBean> mInviteMouldBeanList = new ArrayList<>();
    private List<String> mNameList = new ArrayList<>();
    /**
     * Stays empty until a template is picked in the spinner, and is sent as it stands on upload.
     */
    private String mInviteMouldName = "";

    @Override
    public void setContent() {
        setContentView(R.layout.activity_invitation_card);
    }

    @Override
    public void setModel() {
        NetworkManager.getInstance().getInviteMouldService(new ProgressSubscriber<>(this,
                new SubscriberOnNextListener<NetworkResult<List<InviteMouldBean>>>() {
                    @Override
                    public void onNext(NetworkResult<List<InviteMouldBean>> result) {
                        // On a non-success code the spinner is never given data.
                        if (result.getResp_code() != NetworkConstants.CODE_SUCCESS) {
                            return;
                        }
                        mInviteMouldBeanList = result.getResp_data();
                        if (mInviteMouldBeanList.size() > 0) {
                            // Position 0 is a placeholder prompt, so a list of three templates
                            // yields four spinner entries.
                            mNameList.add("模板选择");
                            for (int i = 0; i < mInviteMouldBeanList.size(); i++) {
                                mNameList.add(mInviteMouldBeanList.get(i).getName());
                            }
                        } else {
                            // With no templates the spinner holds only this entry, so any
                            // selection lands on position 0 and just clears the content.
                            mNameList.add("暂无可选模板");
                        }
                        setSpinner();
                    }
                }, false, ""), "");
    }

    @Override
    public void setupView() {
        mCenterTitle.setText("邀请函");
    }

    @OnClick({R.id.rl_time, R.id.rl_effective_time, R.id.tv_send})
    public void click(View view) {
        switch (view.getId()) {
            case R.id.rl_time:
                final DateTimePicker dateTimePicker = new DateTimePicker(this, 0, 0);
                // Sets the upper bound of the selectable range. The picker opens on the year,
                // month, day, hour and minute that DateUtil.getSingleDate returns for each key.
                dateTimePicker.setDateRangeEnd(2100, 12, 31);
                dateTimePicker.setSelectedItem(DateUtil.getSingleDate("single_year"),
                        DateUtil.getSingleDate("single_month"), DateUtil.getSingleDate("single_day"),
                        DateUtil.getSingleDate("single_hour"), DateUtil.getSingleDate("single_minute"));
                dateTimePicker.setOnDismissListener(new DialogInterface.OnDismissListener() {
                    @Override
                    public void onDismiss(DialogInterface dialog) {
                        // Built as year-month-day hour:minute from the picker's selected values,
                        // which is the shape the send branch parses with "yyyy-MM-dd HH:mm". It is
                        // written on every dismissal.
                        String time = dateTimePicker.getSelectedYear() + "-"
                                + dateTimePicker.getSelectedMonth() + "-"
                                + dateTimePicker.getSelectedDay() + " "
                                + dateTimePicker.getSelectedHour() + ":"
                                + dateTimePicker.getSelectedMinute();
                        mTime.setText(time);
                    }
                });
                dateTimePicker.show();
                break;
            case R.id.rl_effective_time:
                final List<String> hours = new ArrayList<>();
                // Offers 1 to 99 hours. The largest choice, 99 hours, is 356,400,000 ms, which
                // still fits in the int computed at send time.
                for (int i = 1; i < 100; i++) {
                    hours.add(i + "小时");
                }
                final SinglePicker singlePicker = new SinglePicker<>(this, hours);
                singlePicker.setOnSingleWheelListener(new OnSingleWheelListener() {
                    @Override
                    public void onWheeled(int index, String item) {
                    }
                });
                singlePicker.setOnItemPickListener(new OnItemPickListener() {
                    @Override
                    public void onItemPicked(int index, Object item) {
                    }
                });
                singlePicker.setOnDismissListener(new DialogInterface.OnDismissListener() {
                    @Override
                    public void onDismiss(DialogInterface dialog) {
                        // Whatever item is selected when the picker closes is written here, and
                        // the send branch later reads the number back from this text.
                        mEffectiveTime.setText(hours.get(singlePicker.getSelectedIndex()));
                    }
                });
                singlePicker.show();
                break;
            case R.id.tv_send:
                //上传创建的邀请函
                String time = mTime.getText().toString().trim();
                // SimpleDateFormat parses in the device's default time zone, so the same text can
                // give different timestamps on devices set to different zones.
                DateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm");
                // If the time is empty or does not parse, nothing is uploaded.
                long timeStamp = 0;
                try {
                    timeStamp = format.parse(time).getTime();
                } catch (ParseException e) {
                    e.printStackTrace();
                    return;
                }

                String effTime = mEffectiveTime.getText().toString().trim();
                // Removes the two-character suffix "小时" and converts hours to milliseconds, for
                // example "24小时" gives 24*3,600,000 = 86,400,000. If no duration was picked,
                // nothing is uploaded.
                if (!effTime.endsWith("小时")) {
                    return;
                }
                int effectiveTimeStamp = Integer.parseInt(effTime.substring(0, effTime.length() - 2)) * 60 * 60 * 1000;
                // For example, a start of T ms with "2小时" picked gives T + 7,200,000 as the end
                // time.
                long effectiveEndTime = timeStamp + effectiveTimeStamp;
                // Arguments go in this order: visitor name, template name, start and end as
                // millisecond strings, a fixed "2", address, content, then the current user's name
                // and id from UserInfoManager.
                NetworkManager.getInstance().sendInvitationCardService(new ProgressSubscriber<>(
                                this, new SubscriberOnNextListener<NetworkResult<String>>() {
                            @Override
                            public void onNext(NetworkResult<String> result) {
                                if (result.getResp_code() != NetworkConstants.CODE_SUCCESS) {
                                    return;
                                }
                                // Only a non-empty response value is appended to the fixed prefix
                                // and handed to the share screen; otherwise nothing further
                                // happens.
                                if (!TextUtils.isEmpty(result.getResp_data())) {
                                    UIManager.getInstance().showShareActivity(InvitationCardActivity.this, "http://invite.example" + result.getResp_data());
                                }
                            }
                        }, true, "正在上传信息"), mVisitorName.getText().toString().trim(), mInviteMouldName,
                        String.valueOf(timeStamp), String.valueOf(effectiveEndTime), "2", mAddress.getText().toString().trim(),
                        mInvitationContent.getText().toString().trim(), UserInfoManager.getInstance().getUserData().getName(),
                        UserInfoManager.getInstance().getUserData().getId());
                break;
            default:
                break;
        }
    }

    private void setSpinner() {
        mNiceSpinner.attachDataSource(mNameList);
        mNiceSpinner.setTextSize(17);
        mNiceSpinner.setTextColor(getResources().getColor(R.color.color_000000));
        mNiceSpinner.addOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Subtracting 1 skips the placeholder, so position 2 selects
                // mInviteMouldBeanList.get(1).
                if (position > 0) {
                    mInviteMouldName = mInviteMouldBeanList.get(position - 1).getName();
                    mInvitationContent.setText(mInviteMouldBeanList.get(position - 1).getContent());
                } else {
                    // Choosing the placeholder empties the content field.
                    mInvitationContent.setText("");
                }
            }
        });
    }
}
