/*
 * Shows device statistics for one day: the total and high counts, the high share as a percent, a
 * per-device list and a pie chart. setupView computes today's start and end in epoch seconds and
 * requests the counts. The arrows move calendar by one day, recompute those bounds and request
 * again. The network callback fills the shared list, which both the adapter and drawPieChart read,
 * and index chooses which count the pie shows: all, high or normal. When a day has no per-device
 * data, tempGetDevice refills list with every device at zero counts, and isNodata keeps the chart
 * hidden.
 */
package com.brarovik.client.bat;

import android.graphics.Color;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.github.mikephil.charting.charts.PieChart;
import com.github.mikephil.charting.data.PieDataSet;
import com.github.mikephil.charting.data.PieEntry;
import com.brarovik.client.R;
import com.brarovik.client.base.BaseActivity;
import com.brarovik.client.bat.adapter.DeviceCountListAdapter;
import com.brarovik.client.log.LogUtils;
import com.brarovik.client.network.NetworkConstants;
import com.brarovik.client.network.bean.bat.Device;
import com.brarovik.client.network.bean.bat.DeviceCount;
import com.brarovik.client.network.bean.bat.DevicePo;
import com.brarovik.client.network.http.NetworkManager;
import com.brarovik.client.network.http.NetworklResult;
import com.brarovik.client.network.subscribers.ProgressSubscriber;
import com.brarovik.client.network.subscribers.SubscriberOnErrorListener;
import com.brarovik.client.network.subscribers.SubscriberOnNextListener;
import com.brarovik.client.utils.DateUtil;
import com.brarovik.client.view.CustomToolBar;
import com.brarovik.client.widget.PieChartEntity;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public class BatStatisticsActivity extends BaseActivity {

    @BindView(R.id.custom_toolbar)
    CustomToolBar custom_toolbar;
    @BindView(R.id.tv_date)
    TextView dateTv;
    @BindView(R.id.tv_all)
    TextView allTv;
    @BindView(R.id.tv_high)
    TextView highTv;
    @BindView(R.id.tv_percent)
    TextView percentTv;
    @BindView(R.id.tv_nodata)
    TextView nodataTv;
    @BindView(R.id.pieChartView)
    PieChart pieChartView;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.iv_prev)
    ImageView prevIv;
    @BindView(R.id.iv_next)
    ImageView nexIv;
    @BindView(R.id.tv_all_num)
    TextView allNumTv;
    @BindView(R.id.tv_high_num)
    TextView highNumTv;
    @BindView(R.id.tv_normal_num)
    TextView normalNumTv;

    /**
     * Holds the selected day; after every bounds computation it is left at 23:59:59.999 of that
     * day, and the arrows step from there.
     */
    private Calendar calendar;
    /**
     * Midnight of the day the screen opened, in milliseconds; stepping forward hides the next
     * arrow once the selected day matches it again.
     */
    private long current;
    private long sTime;
    private String sTimeString;
    private long eTime;
    private String eTimeString;
    /**
     * start and end carry the same second values as sTime and eTime, and they are the ones sent
     * with the count request.
     */
    private Long start;
    private Long end;
    /**
     * True until a successful response brings a non-empty device list; while it is set,
     * drawPieChart only shows the no-data text.
     */
    private boolean isNodata = true;
    /**
     * Pie metric: 0 is all, 1 is high and 2 is normal. It is kept across day changes, so a new day
     * is drawn with the same metric.
     */
    private int index = 0;
    /**
     * The adapter is built on this same list, so the list is cleared and refilled in place and
     * then notifyDataSetChanged is called; the list is never replaced.
     */
    private List<DeviceCount.DeviceInfo> list;
    private DeviceCountListAdapter adapter;

    @Override
    protected int setLayout() {
        return R.layout.activity_bat_statistics;
    }

    @Override
    protected void setupView() {
        custom_toolbar.setTitle("统计分析");
        custom_toolbar.setBackIcon(R.drawable.back);
        custom_toolbar.setBackOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });


        calendar = Calendar.getInstance();
        // Calendar.MONTH counts from zero, hence the +1; a calendar on March 5 gives 2 + 1 = 3 for
        // the month part of the label.
        dateTv.setText(calendar.get(Calendar.MONTH) + 1 + "月" + calendar.get(Calendar.DAY_OF_MONTH) + "日");

        // Zeroing the time fields gives midnight, and dividing by 1000 turns milliseconds into the
        // seconds the request uses.
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        current = calendar.getTimeInMillis();
        sTime = calendar.getTimeInMillis() / 1000;
        start = calendar.getTimeInMillis() / 1000;
        sTimeString = DateUtil.getDateAndTime("yyyy-MM-dd HH:mm:ss", calendar.getTimeInMillis());

        calendar.set(Calendar.HOUR_OF_DAY, 23);
        calendar.set(Calendar.MINUTE, 59);
        calendar.set(Calendar.SECOND, 59);
        // The 999 ms keeps the whole last second inside the day, although dividing by 1000
        // truncates the result to the 23:59:59 second.
        calendar.set(Calendar.MILLISECOND, 999);
        eTime = calendar.getTimeInMillis() / 1000;
        end = calendar.getTimeInMillis() / 1000;
        eTimeString = DateUtil.getDateAndTime("yyyy-MM-dd HH:mm:ss", calendar.getTimeInMillis());

        // The adapter must exist before getDeviceCount runs, because the response callback clears
        // list and notifies adapter.
        initAdapter();
        getDeviceCount();


    }

    private void initAdapter() {
        list = new ArrayList<>();
        adapter = new DeviceCountListAdapter(mContext, list, R.layout.item_bat_device_count_list);
        LinearLayoutManager layoutManager = new LinearLayoutManager(mContext);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(adapter);
    }

    @OnClick({R.id.iv_next, R.id.iv_prev, R.id.tv_all_num, R.id.tv_high_num, R.id.tv_normal_num})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_prev:
                // After any step back there is a later day to return to, so the next arrow becomes
                // visible again.
                nexIv.setVisibility(View.VISIBLE);
                // calendar is still at 23:59:59.999 from the last bounds computation, so
                // subtracting one day lands on the previous day before the time is reset to
                // midnight.
                calendar.add(Calendar.DATE, -1);
                dateTv.setText(calendar.get(Calendar.MONTH) + 1 + "月" + calendar.get(Calendar.DAY_OF_MONTH) + "日");
                calendar.set(Calendar.HOUR_OF_DAY, 0);
                calendar.set(Calendar.MINUTE, 0);
                calendar.set(Calendar.SECOND, 0);
                calendar.set(Calendar.MILLISECOND, 0);
                sTime = calendar.getTimeInMillis() / 1000;
                start = calendar.getTimeInMillis() / 1000;
                sTimeString = DateUtil.getDateAndTime("yyyy-MM-dd HH:mm:ss", calendar.getTimeInMillis());
                calendar.set(Calendar.HOUR_OF_DAY, 23);
                calendar.set(Calendar.MINUTE, 59);
                calendar.set(Calendar.SECOND, 59);
                calendar.set(Calendar.MILLISECOND, 999);
                eTime = calendar.getTimeInMillis() / 1000;
                end = calendar.getTimeInMillis() / 1000;
                eTimeString = DateUtil.getDateAndTime("yyyy-MM-dd HH:mm:ss", calendar.getTimeInMillis());
                getDeviceCount();
                break;
            case R.id.iv_next:
                calendar.add(Calendar.DATE, 1);
                dateTv.setText(calendar.get(Calendar.MONTH) + 1 + "月" + calendar.get(Calendar.DAY_OF_MONTH) + "日");
                calendar.set(Calendar.HOUR_OF_DAY, 0);
                calendar.set(Calendar.MINUTE, 0);
                calendar.set(Calendar.SECOND, 0);
                calendar.set(Calendar.MILLISECOND, 0);
                // The check runs at midnight, before the end-of-day fields are set, so it matches
                // current exactly when the starting day is reached again; the arrow is then
                // hidden.
                if (current == calendar.getTimeInMillis()) {
                    nexIv.setVisibility(View.INVISIBLE);
                }
                sTime = calendar.getTimeInMillis() / 1000;
                start = calendar.getTimeInMillis() / 1000;
                sTimeString = DateUtil.getDateAndTime("yyyy-MM-dd HH:mm:ss", calendar.getTimeInMillis());
                calendar.set(Calendar.HOUR_OF_DAY, 23);
                calendar.set(Calendar.MINUTE, 59);
                calendar.set(Calendar.SECOND, 59);
                calendar.set(Calendar.MILLISECOND, 999);
                eTime = calendar.getTimeInMillis() / 1000;
                end = calendar.getTimeInMillis() / 1000;
                eTimeString = DateUtil.getDateAndTime("yyyy-MM-dd HH:mm:ss", calendar.getTimeInMillis());
                getDeviceCount();
                break;
            // The three count tabs only recolor themselves and redraw the pie from the current
            // list; they send no request.
            case R.id.tv_all_num:
                index = 0;
                allNumTv.setTextColor(Color.parseColor("#40AEFC"));
                highNumTv.setTextColor(ContextCompat.getColor(mContext, R.color.textColor1));
                normalNumTv.setTextColor(ContextCompat.getColor(mContext, R.color.textColor1));
                drawPieChart(list, index);
                break;
            case R.id.tv_high_num:
                index = 1;
                allNumTv.setTextColor(ContextCompat.getColor(mContext, R.color.textColor1));
                highNumTv.setTextColor(Color.parseColor("#40AEFC"));
                normalNumTv.setTextColor(ContextCompat.getColor(mContext, R.color.textColor1));
                drawPieChart(list, index);
                break;
            case R.id.tv_normal_num:
                index = 2;
                allNumTv.setTextColor(ContextCompat.getColor(mContext, R.color.textColor1));
                highNumTv.setTextColor(ContextCompat.getColor(mContext, R.color.textColor1));
                normalNumTv.setTextColor(Color.parseColor("#40AEFC"));
                drawPieChart(list, index);
                break;
        }
    }

    private void getDeviceCount() {
        SubscriberOnNextListener<NetworklResult<DeviceCount>> subscriberOnNextListener = new SubscriberOnNextListener<NetworklResult<DeviceCount>>() {
            @Override
            public void onNext(NetworklResult<DeviceCount> networklResult) {
                // 600 is the only result code handled as success; any other code resets the labels
                // and falls back to tempGetDevice.
                if (networklResult.getRetCode() == NetworkConstants.CODE_SUCCESS) {
                    DeviceCount deviceCount = networklResult.getData();
                    allTv.setText((deviceCount.getAllNum() == null ? "0" : deviceCount.getAllNum()) + "人");
                    highTv.setText((deviceCount.getHighNum() == null ? "0" : deviceCount.getHighNum()) + "人");
                    // A missing total, a missing high count or a zero total prints 0.00% and never
                    // reaches the division.
                    if (deviceCount.getAllNum() == null || deviceCount.getHighNum() == null || deviceCount.getAllNum() == 0) {
                        percentTv.setText("0.00%");
                    } else {
                        // Otherwise the share is high * 100.0 / all with two decimals; for
                        // example, 3 high out of 7 gives 42.857..., which is shown as 42.86%.
                        DecimalFormat decimalFormat = new DecimalFormat("0.00");
                        if (deviceCount.getHighNum() == null || deviceCount.getHighNum() == 0) {
                            percentTv.setText("0.00%");
                        } else
                            percentTv.setText(decimalFormat.format(deviceCount.getHighNum() * 100.0 / deviceCount.getAllNum()) + "%");
                    }


                    // The list is refilled in place so that the adapter, which holds this same
                    // list, sees the new rows.
                    list.clear();
                    list.addAll(deviceCount.getDeviceInfo());
                    adapter.notifyDataSetChanged();
                    // This must be set before drawPieChart, which checks it first.
                    isNodata = list.size() == 0 ? true : false;
                    drawPieChart(list, index);
                    // With no per-device rows, the plain device list is fetched so that rows still
                    // appear with zero counts; the pie was already switched to no-data just above.
                    if (list.size() == 0)
                        tempGetDevice();
                } else {
                    isNodata = true;
                    allTv.setText("0人");
                    highTv.setText("0人");
                    percentTv.setText("0.0%");
                    drawPieChart(list, index);
                    // isNodata stays true on this path, so the zero-count rows added by
                    // tempGetDevice never reach the pie.
                    tempGetDevice();
                }
            }
        };
        SubscriberOnErrorListener subscriberOnErrorListener = new SubscriberOnErrorListener() {
            @Override
            public void OnError(Throwable t) {
                // Errors are logged, and the labels, list and chart are reset so that the previous
                // day's data does not stay on screen.
                LogUtils.e(t.toString());
                isNodata = true;
                allTv.setText("0人");
                highTv.setText("0人");
                percentTv.setText("0.0%");
                list.clear();
                adapter.notifyDataSetChanged();
                drawPieChart(list, index);

            }
        };
        ProgressSubscriber<NetworklResult<DeviceCount>> progressSubscriber = new ProgressSubscriber<>(mContext, subscriberOnNextListener, subscriberOnErrorListener, true, "");
        // start and end are the selected day's first and last second, as set by setupView or the
        // arrow handlers.
        NetworkManager.getInstance().getDeviceCount(progressSubscriber, start, end);

    }


    /**
     * Builds one slice per device from the count picked by index, labelled with the name, a colon
     * and the count. At index 1, a device with 4 high readings becomes a slice of value 4 labelled
     * name:4.
     */
    private void drawPieChart(List<DeviceCount.DeviceInfo> list, int index) {
        // Returns early after showing the no-data text when there are no rows, or when the last
        // response marked the day as having none.
        if (list.size() == 0 || isNodata) {
            nodataTv.setVisibility(View.VISIBLE);
            pieChartView.setVisibility(View.INVISIBLE);
            return;
        } else {
            nodataTv.setVisibility(View.INVISIBLE);
        }
        List<PieEntry> yvals = new ArrayList<>();

        for (DeviceCount.DeviceInfo deviceInfo : list) {
            // Null counts become 0. An index outside 0 to 2 leaves every slice at 0, which the
            // all-zero check below turns into the no-data view.
            int num = 0;
            switch (index) {
                case 0:
                    num = deviceInfo.getAllNum() == null ? 0 : deviceInfo.getAllNum();
                    break;
                case 1:
                    num = deviceInfo.getHighNum() == null ? 0 : deviceInfo.getHighNum();
                    break;
                case 2:
                    num = deviceInfo.getNormalNum() == null ? 0 : deviceInfo.getNormalNum();
                    break;
            }

            String name = deviceInfo.getDeviceName();
            String t1 = name + ":" + num;
            PieEntry piEntry = new PieEntry(num, t1);
            yvals.add(piEntry);
        }

        // Its length of 11 is the threshold for the palette-size check below; colorlist holds the
        // same colors in the same order.
        int[] mycolors = {Color.parseColor("#faa74c"), Color.parseColor("#58D4C5"), Color.parseColor("#36a3eb"), Color.parseColor("#cc435f"), Color.parseColor("#f1ea56"),
                Color.parseColor("#f49468"), Color.parseColor("#d5932c"), Color.parseColor("#34b5cc"), Color.parseColor("#8169c6"), Color.parseColor("#ca4561"), Color.parseColor("#fee335")};
        List<Integer> colorlist = new ArrayList<Integer>();
        colorlist.add(Color.parseColor("#faa74c"));
        colorlist.add(Color.parseColor("#58D4C5"));
        colorlist.add(Color.parseColor("#36a3eb"));
        colorlist.add(Color.parseColor("#cc435f"));
        colorlist.add(Color.parseColor("#f1ea56"));
        colorlist.add(Color.parseColor("#f49468"));
        colorlist.add(Color.parseColor("#d5932c"));
        colorlist.add(Color.parseColor("#34b5cc"));
        colorlist.add(Color.parseColor("#8169c6"));
        colorlist.add(Color.parseColor("#ca4561"));
        colorlist.add(Color.parseColor("#fee335"));
        // Counts the slices whose value is exactly 0, to detect a chart that would have nothing to
        // draw.
        if (yvals.size() != 0) {
            int dataNum = 0;
            for (int i = 0; i < yvals.size(); i++) {
                float f = yvals.get(i).getValue();
                if (f == 0) {
                    dataNum++;
                }
            }
            // If every slice is 0, for example on a day when no device has readings for the chosen
            // metric, the chart is hidden rather than drawn empty.
            if (dataNum == yvals.size()) {
                nodataTv.setVisibility(View.VISIBLE);
                pieChartView.setVisibility(View.INVISIBLE);
            } else {
                nodataTv.setVisibility(View.INVISIBLE);
                pieChartView.setVisibility(View.VISIBLE);

                // Repeat the palette by doubling it until there are enough colors for all entries
                if (yvals.size() > mycolors.length) {
                    // For 12 entries: 12 / 11 + 1 = 2, then (2 + 1) / 2 = 1 doubling gives 22
                    // colors. For 30 entries: 3, then 2 doublings give 44 colors. 2 raised to half
                    // of count, rounded up, is never less than count, so the colors always cover
                    // every entry.
                    int count = yvals.size() / mycolors.length + 1;
                    count = (count + 1) / 2;
                    for (int i = 0; i < count; i++) {
                        colorlist.addAll(colorlist);
                    }

                }
                // The chart entity takes a primitive int array, so the list is unboxed into one.
                int[] colors = new int[colorlist.size()];
                for (int i = 0; i < colorlist.size(); i++) {
                    colors[i] = colorlist.get(i);
                }
                // A new chart entity is built on every redraw from the current slices and colors,
                // so switching the metric or the day fully replaces the previous pie.
                PieChartEntity chartEntity = new PieChartEntity(pieChartView, yvals, new String[]{"", "", ""}, colors, 12, Color.GRAY, PieDataSet.ValuePosition.OUTSIDE_SLICE);
                chartEntity.setHoleEnabled(0, 50, 0, 50);
                chartEntity.setLegendEnabled(false);
                chartEntity.setPercentValues(true);
            }
        } else {
            nodataTv.setVisibility(View.VISIBLE);
            pieChartView.setVisibility(View.INVISIBLE);
        }

    }

    /**
     * Fallback loader that replaces list with one zero-count row per device returned, so the table
     * still shows device names on a day without counts.
     */
    private void tempGetDevice() {
        SubscriberOnNextListener<NetworklResult<DevicePo>> subscriberOnNextListener = new SubscriberOnNextListener<NetworklResult<DevicePo>>() {
            @Override
            public void onNext(NetworklResult<DevicePo> networklResult) {
                if (networklResult.getRetCode() == NetworkConstants.CODE_SUCCESS) {
                    DevicePo devicePo = networklResult.getData();
                    // A null payload or any other result code leaves list as it was.
                    if (devicePo != null) {
                        List<Device> deviceList = devicePo.getData();
                        list.clear();
                        for (int i = 0; i < deviceList.size(); i++) {
                            DeviceCount.DeviceInfo deviceInfo = new DeviceCount.DeviceInfo();
                            deviceInfo.setDeviceName(deviceList.get(i).getDeviceName());
                            deviceInfo.setAllNum(0);
                            deviceInfo.setHighNum(0);
                            deviceInfo.setNormalNum(0);
                            deviceInfo.setPercentage(0.0);
                            list.add(deviceInfo);
                        }
                        // Only the adapter is notified; the pie is not redrawn. isNodata stays
                        // true, so a later tap on a count tab still shows the no-data text.
                        adapter.notifyDataSetChanged();

                    }
                }
            }
        };
        SubscriberOnErrorListener subscriberOnErrorListener = new SubscriberOnErrorListener() {
            @Override
            public void OnError(Throwable t) {
                // Failures are only logged, which leaves the list as getDeviceCount left it.
                LogUtils.e(t.toString());

            }
        };
        ProgressSubscriber<NetworklResult<DevicePo>> progressSubscriber = new ProgressSubscriber<>(mContext, subscriberOnNextListener, subscriberOnErrorListener, true, "");
        NetworkManager.getInstance().tempGetDevice(progressSubscriber, 0, 100000);
    }

}
