/*
 * Shows today's date and two headcounts on the epidemic-control menu and opens the related screens
 * from its tiles. setupView builds today's bounds in seconds, from local midnight to 23:59:59.999,
 * then fires two network requests whose callbacks fill highNum and allNum and their labels.
 * onClick forwards those counts, or the native handle, as intent extras, so a tile tapped before a
 * reply arrives sends the starting value 0. A native library is loaded with the class;
 * loginCallBack stores the handle it receives and, five seconds later, subscribes to reports
 * through startNotify.
 */
package com.brarovik.client.bat;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.brarovik.client.R;
import com.brarovik.client.base.BaseActivity;
import com.brarovik.client.bat.bean.PF_ALARM_NOTIFY_S;
import com.brarovik.client.log.LogUtils;
import com.brarovik.client.network.NetworkConstants;
import com.brarovik.client.network.bean.bat.CountPo;
import com.brarovik.client.network.http.NetworkManager;
import com.brarovik.client.network.http.NetworklResult;
import com.brarovik.client.network.subscribers.ProgressSubscriber;
import com.brarovik.client.network.subscribers.SubscriberOnErrorListener;
import com.brarovik.client.network.subscribers.SubscriberOnNextListener;
import com.brarovik.client.utils.DateUtil;
import com.brarovik.client.view.CustomToolBar;

import java.util.Calendar;

public class EpidemicControlActivity extends BaseActivity {
    @BindView(R.id.custom_toolbar)
    CustomToolBar custom_toolbar;
    @BindView(R.id.tv_week)
    TextView weekTv;//获取当前星期信息
    @BindView(R.id.tv_date)
    TextView dateTv;//获取当前日期信息
    @BindView(R.id.tv_high)
    TextView highTv;//获取风险人员
    @BindView(R.id.tv_all)
    TextView allTv;//获取全部人员
    private Calendar calendar;
    private long sTime;//开始时间秒
    private long eTime;//结束时间秒
    private Long sTimeString;//开始时间秒
    private Long eTimeString;//结束时间秒
    /**
     * Static and assigned only in setupView, so loginCallBack must not run before setupView has
     * created it; a later instance of the activity replaces it.
     */
    private static MyHandler handler;

    /**
     * Stays 0 until loginCallBack stores a handle, and that value is what the monitor list
     * receives.
     */
    private int nHandle;
    /**
     * Boxed so the server's possibly null count can be stored directly; the reply handler then
     * turns null back into 0.
     */
    private Integer highNum = 0;//高温高热人员数量
    private Integer allNum = 0;//全部人员数量

    @Override
    protected int setLayout() {
        return R.layout.activity_epidemic_control;
    }

    @SuppressLint("SetTextI18n")
    @Override
    protected void setupView() {
        custom_toolbar.setTitle("疫情防控");
        custom_toolbar.setBackIcon(R.drawable.back);
        custom_toolbar.setBackOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        handler = new MyHandler();
        weekTv.setText(DateUtil.getWeek());
        int singleYear = DateUtil.getSingleDate("single_year");
        int singleMonth = DateUtil.getSingleDate("single_month");
        int singleDay = DateUtil.getSingleDate("single_day");//获取当前日期
        // The parts are joined with dots and no zero padding, so single-digit months and days show
        // as one digit.
        dateTv.setText(singleYear + "." + singleMonth + "." + singleDay);

        // Clearing hour, minute, second and millisecond moves the calendar to local midnight;
        // dividing by 1000 turns the millis into whole seconds.
        calendar = Calendar.getInstance();
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        sTime = calendar.getTimeInMillis() / 1000;//开始时间秒
        sTimeString = calendar.getTimeInMillis() / 1000;
        // Reusing the same calendar keeps both bounds on the same day; the 999 ms makes the end
        // the last moment before the next midnight, so on a day without a clock change it floors
        // to 86399 seconds after the start.
        calendar.set(Calendar.HOUR_OF_DAY, 23);
        calendar.set(Calendar.MINUTE, 59);
        calendar.set(Calendar.SECOND, 59);
        calendar.set(Calendar.MILLISECOND, 999);
        eTime = calendar.getTimeInMillis() / 1000;//结束时间秒
        eTimeString = calendar.getTimeInMillis() / 1000;

        tempGetAlarmNum();//获取预警人员数量
        tempGetFaceList();//获取所有已录入人员数量
    }

    /**
     * All six tiles share this handler; an id listed here without a matching case below does
     * nothing when tapped.
     */
    @OnClick({R.id.ll_statistics,R.id.ll_high_temperature,
            R.id.ll_all,R.id.ll_monitor_list,R.id.ll_favorite,R.id.ll_high})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ll_statistics://统计
                startActivity(BatStatisticsActivity.class);
                break;
            case R.id.ll_high_temperature://预警中人员
                // This tile and ll_all start the same log screen with the same counts; only
                // ll_high adds index 1.
                Intent i = new Intent(mContext, BatLogActivity.class);
                i.putExtra("highNum", highNum);
                i.putExtra("allNum", allNum);
                startActivity(i);
                break;
            case R.id.ll_monitor_list://实时监控列表
                Intent i1 = new Intent(mContext, MonitorListActivity.class);
                i1.putExtra("nHandle", nHandle);
                startActivity(i1);
                break;
            case R.id.ll_favorite://关注人员
                startActivity(MonitorFavoriteListActivity.class);
                break;
            case R.id.ll_all://全部记录
                Intent i3 = new Intent(mContext, BatLogActivity.class);
                i3.putExtra("highNum", highNum);
                i3.putExtra("allNum", allNum);
                startActivity(i3);
                break;
            case R.id.ll_high://进入记录
                Intent i4 = new Intent(mContext, BatLogActivity.class);
                i4.putExtra("highNum", highNum);
                i4.putExtra("allNum", allNum);
                i4.putExtra("index", 1);
                startActivity(i4);
                break;
            default:
                break;
        }
    }

    static {
        // Runs when the class is initialised, before any instance exists, so startNotify can bind
        // to its native code; a missing library stops the class from initialising.
        System.loadLibrary("SunnellSdk");
    }

    /**
     * 登录回调
     *
     * @param nHandle 返回值句柄
     * @param data    回传数据
     */
    private void loginCallBack(int nHandle, String data) {
        this.nHandle = nHandle;
        LogUtils.e(">>>>>>>>>>>>>>>>loginCallBack", "nHandle = " + nHandle + ",data = " + data);
        // The delayed task runs on the looper of the thread that created the handler in setupView.
        // It uses the parameter, not the field, so a later login does not change which handle this
        // call subscribes with.
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                startNotify(nHandle);
            }
        }, 5 * 1000);
    }

    /**
     * 订阅主动上报信息及报警信息
     *
     * @param nHandle 登录接口函数返回值
     */
    private native int startNotify(int nHandle);

    /**
     * 报警信息回传方法
     *
     * @param alarmNotify 报警信息
     */
    private void notifyAlarmCallBack(PF_ALARM_NOTIFY_S alarmNotify) {
        LogUtils.e(">>>>>>>>>>>>>>>>notifyAlarmCallBack", alarmNotify.toString());
    }

    /**
     * 根据时间段获取告警人员数量
     */
    private void tempGetAlarmNum() {
        SubscriberOnNextListener<NetworklResult<Integer>> nextListener = new SubscriberOnNextListener<NetworklResult<Integer>>() {
            @Override
            public void onNext(NetworklResult<Integer> networklResult) {
                // Only return code 600 updates highNum; any other code shows 0 in the label but
                // leaves highNum at its previous value, which is what onClick forwards.
                if (networklResult.getRetCode() == NetworkConstants.CODE_SUCCESS) {
                    highNum = networklResult.getData();
                    if (highNum == null) {
                        highNum = 0;
                        highTv.setText("0人");
                    } else {
                        highTv.setText(highNum + "人");
                    }
                } else {
                    highTv.setText("0人");
                }
            }
        };
        SubscriberOnErrorListener errorListener = new SubscriberOnErrorListener() {
            @Override
            public void OnError(Throwable e) {
                LogUtils.e(e.toString());
            }
        };
        ProgressSubscriber<NetworklResult<Integer>> subscriber = new ProgressSubscriber<>(mContext, nextListener, errorListener, true, "");
        NetworkManager.getInstance().tempGetAlarmNum(subscriber, sTimeString, eTimeString);
    }

    /**
     * 获取所有已录入人员数量
     */
    private void tempGetFaceList() {
        SubscriberOnNextListener<NetworklResult<CountPo>> nextListener = new SubscriberOnNextListener<NetworklResult<CountPo>>() {
            @SuppressLint("SetTextI18n")
            @Override
            public void onNext(NetworklResult<CountPo> networklResult) {
                // No return code is checked here; a reply without data sets both allNum and the
                // label to 0.
                CountPo countPo = networklResult.getData();
                if (countPo != null) {
                    allNum = countPo.getCount();
                    allTv.setText(allNum + "人");
                } else {
                    allNum = 0;
                    allTv.setText("0人");
                }
            }
        };
        SubscriberOnErrorListener errorListener = new SubscriberOnErrorListener() {
            @Override
            public void OnError(Throwable e) {
                LogUtils.e(e.toString());
            }
        };
        ProgressSubscriber<NetworklResult<CountPo>> subscriber = new ProgressSubscriber<>(mContext, nextListener, errorListener, true, "");
        // Asks for page 1 with 10 rows between sTime and eTime, with no first filter, and uses
        // only the count from the reply.
        NetworkManager.getInstance().tempGetFaceList(subscriber, null, 1, 10, sTime, eTime);
    }

    /**
     * Handles no messages itself; it is used only to post the delayed startNotify task.
     */
    private static class MyHandler extends Handler {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);

        }
    }

}
