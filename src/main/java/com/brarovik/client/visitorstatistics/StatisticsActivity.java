/*
 * Shows per-hour visitor counts for a chosen day as a bar chart, six bars to a page. initLists
 * fetches the day's records into datas and passes them to setBarCharView, which resets to page 1
 * and installs the arrow handlers. The arrows then move pager and redraw through loadLast and
 * loadFirst, which read datas and the isLast and isfirst flags. The date picker and the initial
 * setup both go through initLists, so every new day restarts paging. The invitation and record
 * entries only open other activities.
 */
package com.brarovik.client.visitorstatistics;

import android.graphics.Color;
import android.view.View;

import butterknife.BindView;
import butterknife.OnClick;

import com.brarovik.client.R;
import com.brarovik.client.base.BaseActivity;
import com.brarovik.client.network.NetworkConstants;
import com.brarovik.client.network.bean.visitor.VisitorStaticsResulet;
import com.brarovik.client.network.http.NetworkManager;
import com.brarovik.client.network.http.NetworklResult;
import com.brarovik.client.network.subscribers.ProgressSubscriber;
import com.brarovik.client.network.subscribers.SubscriberOnErrorListener;
import com.brarovik.client.network.subscribers.SubscriberOnNextListener;
import com.brarovik.client.utils.DateUtil;
import com.brarovik.client.view.CustomToolBar;
import com.brarovik.client.view.DateSelect;
import com.brarovik.client.widget.BarChartView;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * @describe 访客统计界面
 */

public class StatisticsActivity extends BaseActivity {
    @BindView(R.id.custom_toolbar)
    CustomToolBar customToolBar;
    @BindView(R.id.blv_statistics)
    BarChartView barChartView;

    DateSelect dateSelect;

    @Override
    protected int setLayout() {
        return R.layout.activity_statistics;
    }

    @Override
    protected void setupView() {
        customToolBar.setBackIcon(R.mipmap.back);
        customToolBar.setBackOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        customToolBar.setTitle("访客统计");
        //初始化
        initLists(DateUtil.getDateAndTime("yyyy-MM-dd", new Date().getTime()));

    }

    /**
     * Shared paging state: datas holds the whole day, the three lists below hold only the bars on
     * screen, and pager is the 1-based page shown.
     */
    List<VisitorStaticsResulet> datas = new ArrayList<>();
    List<String> xValue = new ArrayList<>();
    List<Integer> colors = new ArrayList<>();
    List<Integer> value = new ArrayList<>();
    int pager = 1;
    //设置默认一页显示多少条数据
    private final int pageSize = 6;
    //用来判断是否是第一页或者说最后一页的
    boolean isLast = false;
    boolean isfirst = false;

    private void initLists(String time) {
        // The date string is sent with the fixed arguments 1 and 100. Only a response whose
        // retCode is 600 updates the chart; failures are ignored, and the previous chart stays
        // shown.
        NetworkManager.getInstance().getVisitorStatics(new
                ProgressSubscriber<>(mContext, new SubscriberOnNextListener<NetworklResult<List<VisitorStaticsResulet>>>() {
                    @Override
                    public void onNext(NetworklResult<List<VisitorStaticsResulet>> o) {
                        if (o.getRetCode() == NetworkConstants.CODE_SUCCESS) {
                            // datas must be replaced before paging, because loadLast and loadFirst
                            // read from it and not from the list passed to setBarCharView.
                            datas = o.getData();
                            //默认显示第一页的内容
                            setBarCharView(o.getData());
                        }
                    }
                }, new SubscriberOnErrorListener() {
                    @Override
                    public void OnError(Throwable e) {

                    }
                }, true, ""), time, 1, 100);
    }

    /**
     * @describe 设置BarChartview显示的数据
     */
    private void setBarCharView(List<VisitorStaticsResulet> value1) {
        //重置数据
        xValue = new ArrayList<>();
        colors = new ArrayList<>();
        value = new ArrayList<>();
        pager = 1;
        // Up to pageSize records fit on one page, so both arrows stay off.
        if (value1.size() <= pageSize) {
            for (VisitorStaticsResulet visitorStaticsResulet : value1) {
                // Null records are skipped only on this path; the paged paths read every entry.
                if (visitorStaticsResulet != null) {
                    xValue.add(visitorStaticsResulet.getHours() + ":00");
                    colors.add(Color.parseColor("#40AEFC"));
                    // The count arrives as a string; a non-numeric value throws
                    // NumberFormatException and no chart is drawn.
                    value.add(Integer.parseInt(visitorStaticsResulet.getNumber()));
                }
            }

            isLast = false;
            isfirst = false;
        } else {
            // With more than six records, the first six form page 1 and only the right arrow is
            // enabled. With 14 records, page 1 shows indices 0 to 5.
            for (int i = 0; i < pageSize; i++) {
                xValue.add(value1.get(i).getHours() + ":00");
                colors.add(Color.parseColor("#40AEFC"));
                value.add(Integer.parseInt(value1.get(i).getNumber()));
            }
            //将下一页的箭头激活
            isLast = true;
            isfirst = false;
        }

        barChartView.setValue(xValue, value, colors);
        // A new listener is installed on every load. It reads the fields at click time, so it
        // always pages the current datas.
        barChartView.setOnArrowClickListener(new BarChartView.OnArrowClickListener() {
            @Override
            public void onLeft() {
                //点击左箭头
                if (!isfirst) {
                    //点击左边箭头时，判断是否该箭头已经失效
                    toastMessage("当前已是第一页");
                } else {
                    pager = pager - 1;
                    loadFirst();
                }
            }

            @Override
            public void onRight() {
                //点击右箭头
                if (!isLast) {
                    //点击右边箭头时，判断是否该箭头已经失效
                    toastMessage("当前已是第后一页");
                } else {
                    pager = pager + 1;
                    loadLast();
                }
            }

            @Override
            public void other() {

            }
        });

    }

    /**
     * @describe 加载更多也
     */
    private void loadLast() {
        // With 14 records, page 2 gives max 12, which is within size, so indices 6 to 11 show and
        // the right arrow stays on. Page 3 gives max 18, which is past size, so pageCount is
        // clipped to 14, indices 12 and 13 show, and the right arrow turns off. The left arrow is
        // on either way, since any page reached here is past the first.
        int max = pager * pageSize;
        //当前最后一页实际长度
        int pageCount;
        if (max >= datas.size()) {
            pageCount = datas.size();
            isLast = false;
            isfirst = true;
        } else {
            pageCount = pager * pageSize;
            isLast = true;
            isfirst = true;
        }
        //重置数据
        xValue = new ArrayList<>();
        colors = new ArrayList<>();
        value = new ArrayList<>();
        for (int i = (pager - 1) * pageSize; i < pageCount; i++) {
            xValue.add(datas.get(i).getHours() + ":00");
            colors.add(Color.parseColor("#40AEFC"));
            value.add(Integer.parseInt(datas.get(i).getNumber()));
        }
        barChartView.setValue(xValue, value, colors);
    }

    /**
     * @describe 加载第一页
     */
    private void loadFirst() {
        //当前最后一页实际长度
        int pageCount;
        //将下一页的箭头激活
        isLast = true;
        if(pager == 1){
            isfirst = false;
        }else {
            isfirst = true;
        }
        pageCount = pager * pageSize;
        int start = (pager - 1) * pageSize;
        //重置数据
        xValue = new ArrayList<>();
        colors = new ArrayList<>();
        value = new ArrayList<>();
        for (int i =start ; i < pageCount; i++) {
            xValue.add(datas.get(i).getHours() + ":00");
            colors.add(Color.parseColor("#40AEFC"));
            value.add(Integer.parseInt(datas.get(i).getNumber()));
        }
        barChartView.setValue(xValue, value, colors);
    }

    //跳转访客邀请
    @OnClick(R.id.ll_invitation)
    public void toInvitation() {
        startActivity(InvitationActivity.class);
    }

    //跳转访客记录
    @OnClick(R.id.ll_record)
    public void toRecord() {
        startActivity(RecordActivity.class);
    }

    //选择时间对应的访客统计
    @OnClick(R.id.tv_slect)
    public void click() {
        // The picker is created once and reused. Its confirm listener reloads the chart for the
        // chosen day, formatted the same way as the first load.
        if (dateSelect == null) {
            //初始化时间选择器
            dateSelect = new DateSelect(mContext, true, true, true, false, false, false);
            dateSelect.show();
            //响应点击事件
            dateSelect.setOnClick(new DateSelect.submitClick() {
                @Override
                public void conmitClick(Date date) {
                    String time = DateUtil.getDateAndTime("yyyy-MM-dd", date.getTime());
                    //重置数据
                    initLists(time);
                }
            });
        } else {
            //可直接显示时间选择器
            dateSelect.show();
        }
    }

}
