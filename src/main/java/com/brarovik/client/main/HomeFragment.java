/*
 * Shows the home screen of a company app: a banner carousel, a horizontal row of shortcut tiles
 * and four activity slots. In setupView, a user with no company employee records gets a dialog to
 * join a company or log out; anyone else triggers a membership check. If the check succeeds,
 * getContent fires four independent requests, whose callbacks fill the meeting-auditor flag, the
 * shortcut row, the banners and the activity slots. Banner rotation runs on a Handler that posts
 * one Runnable five seconds later through play() and removes it through cancel(). The Runnable and
 * the page listener share currentIndex, and isUserInCompany decides whether a refresh or a company
 * switch reloads content.
 */
package com.brarovik.client.main;

import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.support.v4.view.ViewPager;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.brarovik.client.R;
import com.brarovik.client.adapter.OnItemClickListener;
import com.brarovik.client.attendance.MyAttendanceActivity;
import com.brarovik.client.attendance.statistics.MyAdminAttendanceStatisticsActivity;
import com.brarovik.client.base.BaseFragment;
import com.brarovik.client.base.MyApplication;
import com.brarovik.client.bat.EpidemicControlActivity;
import com.brarovik.client.dialog.UINoCompanyAlertDialog;
import com.brarovik.client.log.LogUtils;
import com.brarovik.client.main.adapater.ViewPagerAdapter;
import com.brarovik.client.main.adapater.tableAdapater;
import com.brarovik.client.main.bean.tableBean;
import com.brarovik.client.me.JoinCompanyActivity;
import com.brarovik.client.me.MyCompanyActivity;
import com.brarovik.client.messageNotification.NotificationCenterActivity;
import com.brarovik.client.mymeeting.MyMeetingActivity;
import com.brarovik.client.myrepair.MyRepairActivity;
import com.brarovik.client.network.NetworkConstants;
import com.brarovik.client.network.bean.home.BananResult;
import com.brarovik.client.network.bean.home.HomeActivityResulet;
import com.brarovik.client.network.bean.user.BaseComEmployees;
import com.brarovik.client.network.bean.user.UserInfo;
import com.brarovik.client.network.http.NetworkManager;
import com.brarovik.client.network.http.NetworklResult;
import com.brarovik.client.network.subscribers.ProgressSubscriber;
import com.brarovik.client.network.subscribers.SubscriberOnErrorListener;
import com.brarovik.client.network.subscribers.SubscriberOnNextListener;
import com.brarovik.client.registerAndLogin.LoginActivity;
import com.brarovik.client.repair.ApplyRepairActivity;
import com.brarovik.client.user.UserInfoManager;
import com.brarovik.client.utils.GlideUtils;
import com.brarovik.client.utils.JurtUtils;
import com.brarovik.client.utils.LocationUtils;
import com.brarovik.client.utils.SPUtils;
import com.brarovik.client.utils.TimeUtils;
import com.brarovik.client.utils.ToastUtils;
import com.brarovik.client.videosurveillace.VideoSurveillaceActivity;
import com.brarovik.client.view.CustomToolBar;
import com.brarovik.client.visitorstatistics.StatisticsActivity;

import java.util.ArrayList;
import java.util.List;

public class HomeFragment extends BaseFragment{

    /**
     * Read once in setupView from UserInfoManager; only its employee list is used, to decide
     * between the no-company dialog and the normal screen.
     */
    private UserInfo userInfo;
    /**
     * Loaded in setupView from the "sp_user_companyid" preference, with an empty string when
     * nothing is stored.
     */
    String comPanyId;
    @BindView(R.id.ll_indicator)
    LinearLayout linearLayout;
    /**
     * Replaced with a new ViewPagerAdapter on every banner response, including an empty one when
     * no banner is shown, so the indicator dots are rebuilt each time.
     */
    ViewPagerAdapter adapter;
    @BindView(R.id.banner)
    ViewPager   mBanner;
    @BindView(R.id.myswipe_container)
    SwipeRefreshLayout mSwipeLayout;
    @BindView(R.id.recy_table)
    RecyclerView table_recy;
    @BindView(R.id.iv_activity1)
    ImageView  acti1;
    @BindView(R.id.iv_activity2)
    ImageView  acti2;
    @BindView(R.id.iv_activity3)
    ImageView  acti3;
    @BindView(R.id.iv_activity4)
    ImageView  acti4;
    @BindView(R.id.tv_name1)
    TextView   tvName1;
    @BindView(R.id.tv_name2)
    TextView   tvName2;
    @BindView(R.id.tv_name3)
    TextView   tvName3;
    @BindView(R.id.tv_name4)
    TextView   tvName4;
    @BindView(R.id.tv_time1)
    TextView   tvTime1;
    @BindView(R.id.tv_time2)
    TextView   tvTime2;
    @BindView(R.id.tv_time3)
    TextView   tvTime3;
    @BindView(R.id.tv_time4)
    TextView   tvTime4;
    @BindView(R.id.custom_toolbar)
    CustomToolBar customToolBar;
    /**
     * Starts true and is overwritten by the membership check: the server's answer on success,
     * false on error. Both pull-to-refresh and the company-switch callback read it to choose
     * between reloading content and retrying the check.
     */
    private boolean isUserInCompany = true;
    @BindView(R.id.tv_more)
    TextView     more;

    /**
     * Count of banners that passed the status filter in the last non-empty setBanner call. It
     * stays 0 until then, which is why onPageScrolled returns early instead of taking a modulus by
     * zero.
     */
    int scaollSize;
    /**
     * Activities filtered to status "2", in server order; onClick takes index 0 to 3 from it for
     * the four image slots, so it must stay in the same order setActivity used.
     */
    List<HomeActivityResulet> list;
    @Override
    protected int setLayout() {
        return R.layout.fragment_home;
    }

    /**
     * Runs the no-company branch or the normal branch; listeners for refresh, company switch and
     * banner paging are installed only in the normal branch.
     */
    @Override
    protected void setupView() {
        comPanyId = SPUtils.getString("sp_user_companyid", "");
        customToolBar.setTitle("首页");
        customToolBar.setRightIcon(R.drawable.news);
        customToolBar.setRightOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(NotificationCenterActivity.class);
            }
        });

        UserInfoManager.getInstance();
        userInfo = UserInfoManager.getUserInfo();
        List<BaseComEmployees> baseComEmployees = userInfo.getUserDetails().getBaseComEmployees();
        // A null or empty employee list means the user belongs to no company, so only the dialog
        // is shown and no content is requested.
        if (baseComEmployees == null || baseComEmployees.size() == 0) {
            UINoCompanyAlertDialog alertDialog = new UINoCompanyAlertDialog(mContext);
            alertDialog.show();
            // Confirming opens the join screen with "isNoCompany" set to true.
            alertDialog.setAlertOkClickListener(new UINoCompanyAlertDialog.alertOkClick() {
                @Override
                public void onClick(View view) {
                    alertDialog.dismiss();
                    Intent intent = new Intent(mContext, JoinCompanyActivity.class);
                    intent.putExtra("isNoCompany",true);
                    startActivity(intent);
                }
            });

            // Cancelling logs the user out locally: tokens, stored user info and index are reset,
            // the user and network managers are cleared, and the host activity is finished.
            alertDialog.setAlertCanleClickListenerClickListener(new UINoCompanyAlertDialog.alertCancleClick() {
                @Override
                public void onClick(View view) {
                    SPUtils.setString("sp_user_access_token", "");
                    SPUtils.setString("sp_user_token", "");
                    SPUtils.setString("sp_user_info", "");
                    SPUtils.setInt("sp_user_index", 0);
                    UserInfoManager.getInstance().clearUserInfo();
                    NetworkManager.getInstance().clearNetWork();
                    alertDialog.dismiss();
                    getActivity().finish();
                }
            });
        } else {
            // On success the check itself calls getContent, so content is loaded only after
            // membership is confirmed.
            checkUserAndCompany();
            // Registers a static callback on MyCompanyActivity so a company change there reloads
            // this screen, but only while the user is still known to be in a company.
            MyCompanyActivity.setCheckComPany(new MyCompanyActivity.CheckComPany() {
                @Override
                public void click() {
                    if (isUserInCompany) {
                        getContent();
                    }
                }
            });
            // 设置刷新时动画的颜色，可以设置4个
            mSwipeLayout.setColorSchemeResources(android.R.color.holo_blue_light, android.R.color.holo_red_light,
                    android.R.color.holo_orange_light, android.R.color.holo_green_light);
            // The spinner is stopped after a fixed 2000 ms and "refresh complete" is shown whether
            // or not the four requests have finished.
            mSwipeLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
                @Override
                public void onRefresh() {
                    if (isUserInCompany) {
                        // Stops the pending banner step before reloading; getContent cancels
                        // again, so an extra step cannot fire against the old adapter.
                        cancel();
                        getContent();
                        new Handler().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                // 结束刷新
                                mSwipeLayout.setRefreshing(false);
                                toastMessage("刷新完成");
                            }
                        }, 2000);
                    } else {
                        // Retry the membership check, which loads the content on success.
                        mSwipeLayout.setRefreshing(false);
                        checkUserAndCompany();
                    }
                }
            });

            // 设置滑动监听事件
            mBanner.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                // Maps the pager position onto a dot index; with 3 banners, position 7 gives 7 % 3
                // = 1, so the second dot is lit.
                @Override
                public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                    // 设置底部指示点
                    if(scaollSize==0) return;
                    int selected = position % (scaollSize);
                    setInitialSavedStates(selected);
                }

                @Override
                public void onPageSelected(int position) {
                    // Records the settled page so the rotation Runnable advances from where the
                    // user left the carousel.
                    currentIndex = position;
                }

                @Override
                public void onPageScrollStateChanged(int state) {
                    // On idle, swipe-refresh is re-enabled, the pager snaps to currentIndex and
                    // the next timed step is scheduled. An automatic advance also ends in idle, so
                    // this branch is what keeps the rotation going.
                    if (state == ViewPager.SCROLL_STATE_IDLE) {
                        // 开启轮播工作
                        mSwipeLayout.setEnabled(true);
                        mBanner.setCurrentItem(currentIndex, true);
                        play();
                    } else if (state == ViewPager.SCROLL_STATE_DRAGGING) {
                        // While the banner is dragged, swipe-refresh is disabled so the horizontal
                        // gesture is not taken as a pull, and the rotation step is removed.
                        mSwipeLayout.setEnabled(false);
                        // 暂停轮播工作
                        cancel();
                    }
                }
            });

        }
    }

    /**
     * Enables only the dot at selectedPostion and disables every other dot up to scaollSize. If
     * there are fewer child views than scaollSize, getChildAt returns null and the resulting
     * exception is swallowed, which leaves the remaining dots as they were.
     */
    private void setInitialSavedStates(int selectedPostion ) {
        try {
            for (int i = 0; i < scaollSize; i++) {
                if (i == selectedPostion) linearLayout.getChildAt(selectedPostion).setEnabled(true);
                else {
                    linearLayout.getChildAt(i).setEnabled(false);
                }
            }
        } catch (Exception e) {
        }
    }

    /**
     * Asks the server whether the user still belongs to the company and updates isUserInCompany.
     * The answer decides between loading content and a forced return to login.
     */
    private void checkUserAndCompany() {
        SubscriberOnNextListener subscriberOnNextListener = new SubscriberOnNextListener<NetworklResult<Boolean>>() {
            @Override
            public void onNext(NetworklResult<Boolean> result) {
                // A response whose retCode is not CODE_SUCCESS changes nothing: isUserInCompany
                // keeps its previous value and no content is loaded.
                if (result.getRetCode() == NetworkConstants.CODE_SUCCESS) {
                    isUserInCompany = result.getData();
                    if (isUserInCompany) {
                        getContent();
                    } else {
                        // The user is no longer an employee: the push alias and stored credentials
                        // are cleared, and LoginActivity is started with "date" set to 1. This
                        // fragment's activity is not finished here.
                        ToastUtils.showToast("您已不是该公司员工");
                        //设置别名
                        MyApplication.setAlias("");
                        //清除本地存储信息
                        SPUtils.setString("sp_user_access_token", "");
                        SPUtils.setString("sp_user_token", "");
                        SPUtils.setString("sp_user_info", "");
                        SPUtils.setInt("sp_user_index", 0);
                        UserInfoManager.getInstance().clearUserInfo();
                        NetworkManager.getInstance().clearNetWork();

                        Intent intent = new Intent(mContext, LoginActivity.class);
                        intent.putExtra("date",1);
                        startActivity(intent);
                    }
                }
            }
        };
        SubscriberOnErrorListener subscriberOnErrorListener = new SubscriberOnErrorListener() {
            @Override
            public void OnError(Throwable e) {
                // A failed membership check is treated as not being in the company, which also
                // blocks company-switch reloads; a pull-to-refresh retries the check.
                isUserInCompany = false;
                LogUtils.e(e.toString());
            }
        };
        ProgressSubscriber<NetworklResult<Boolean>> subscriber = new ProgressSubscriber<>(mContext, subscriberOnNextListener, subscriberOnErrorListener, true, "");
        NetworkManager.getInstance().checkUserAndCompany(subscriber);
    }


    /**
     * Sends four requests whose callbacks run independently, in whatever order responses arrive;
     * each callback updates only its own part of the screen, and a failure in one does not stop
     * the others.
     */
    private void getContent() {
        SubscriberOnNextListener subscriberOnNextListener = new SubscriberOnNextListener<NetworklResult<Boolean>>() {
            @Override
            public void onNext(NetworklResult<Boolean> result) {
                if (result.getRetCode() == NetworkConstants.CODE_SUCCESS) {
                    // Stores the meeting-auditor answer in a static JurtUtils field rather than on
                    // this fragment.
                    JurtUtils.isMeetingAuitor=result.getData();
                }
            }
        };

        SubscriberOnErrorListener subscriberOnErrorListener = new SubscriberOnErrorListener() {
            @Override
            public void OnError(Throwable e) {
            }
        };

        ProgressSubscriber<NetworklResult<Boolean>> subscriber = new ProgressSubscriber<>(mContext, subscriberOnNextListener, subscriberOnErrorListener, false, "");
        NetworkManager.getInstance().meetingAuditorCheckOut(subscriber);

        /**
         * 访客和维修信息
         */
        SubscriberOnNextListener subscriberOnNextListener4 = new SubscriberOnNextListener<NetworklResult<Boolean>>() {
            @Override
            public void onNext(NetworklResult<Boolean> result) {
                if (result.getRetCode() == NetworkConstants.CODE_SUCCESS) {
                   // The Boolean result is passed as isRepairUser and chooses the last shortcut
                   // tile: the repair request tile or the user's own repair list.
                   setCenterTable(result.getData());

                }
            }
        };

        SubscriberOnErrorListener subscriberOnErrorListener4 = new SubscriberOnErrorListener() {
            @Override
            public void OnError(Throwable e) {
            }
        };

        ProgressSubscriber<NetworklResult<Boolean>> subscriber4 = new ProgressSubscriber<>(mContext, subscriberOnNextListener4, subscriberOnErrorListener4, false, "");
        NetworkManager.getInstance().isVisitorUser(subscriber4);

        // handler is created with the fragment and is never null here, so any pending banner step
        // is always removed before the banner list is requested again.
        if (handler!=null)cancel();
        SubscriberOnNextListener subscriberOnNextListener2 = new SubscriberOnNextListener<NetworklResult<List<BananResult>>>() {
            @Override
            public void onNext(NetworklResult<List<BananResult>> result) {
                if (result.getRetCode() == NetworkConstants.CODE_SUCCESS) {
                    List<BananResult> data = result.getData();
                    // A null or empty banner list clears the dots and installs an empty adapter,
                    // so stale pictures from an earlier load are not shown.
                    if (data!=null&& data.size()>0) {
                        setBanner(result.getData());
                    }else{
                        linearLayout.removeAllViews();
                        adapter = new ViewPagerAdapter(mContext,new ArrayList<>(), linearLayout);
                        mBanner.setAdapter(adapter);
                    }

                }
            }
        };

        SubscriberOnErrorListener subscriberOnErrorListener2 = new SubscriberOnErrorListener() {
            @Override
            public void OnError(Throwable e) {
                LogUtils.e("ss", e.toString());
            }
        };

        ProgressSubscriber<NetworklResult<List<BananResult>>> subscriber2 = new ProgressSubscriber<>(mContext, subscriberOnNextListener2, subscriberOnErrorListener2, false, "");
        NetworkManager.getInstance().getScrollService(subscriber2);


        SubscriberOnNextListener subscriberOnNextListener3 = new SubscriberOnNextListener<NetworklResult<List<HomeActivityResulet>>>() {
            @Override
            public void onNext(NetworklResult<List<HomeActivityResulet>> result) {
                if (result.getRetCode() == NetworkConstants.CODE_SUCCESS) {
                    // Keeps only entries whose acStatus is "2". Assigning the field before
                    // setActivity keeps the slot indexes used by onClick in step with what is
                    // displayed.
                    List<HomeActivityResulet> list = new ArrayList<>();
                    for (int i = 0; i < result.getData().size(); i++) {
                        if (result.getData().get(i).getAcStatus().equals("2")) {
                            list.add(result.getData().get(i));
                        }
                    }
                    HomeFragment.this.list = list;
                    setActivity(list);
                }
            }
        };

        SubscriberOnErrorListener subscriberOnErrorListener3 = new SubscriberOnErrorListener() {
            @Override
            public void OnError(Throwable e) {
            }
        };

        ProgressSubscriber<NetworklResult<List<HomeActivityResulet>>> subscriber3 = new ProgressSubscriber<>(mContext, subscriberOnNextListener3, subscriberOnErrorListener3, false, "");
        NetworkManager.getInstance().HomeActivitySelect(subscriber3, "", "", 0L, 0L, 1, 100);
    }

    /**
     * Builds the tiles in a fixed order: attendance statistics (once per 9 in the permission
     * list), my attendance, epidemic control (once per 11), meeting, video, visitor statistics,
     * then one repair tile. For example, permissions [9, 11] with isRepairUser false give seven
     * tiles, starting with attendance statistics and ending with the repair request. A repeated 9
     * or 11 adds a repeated tile.
     */
    private void setCenterTable(Boolean isRepairUser) {
        List<Integer> jurt = JurtUtils.getJurt();
        List<tableBean> list=new ArrayList<>();
        if (jurt!=null) {
            for (Integer integer : jurt) {
                if (integer!=null && integer== 9) {
                    tableBean tablebean = new tableBean();
                    tablebean.setName("考勤统计");
                    tablebean.setPic(R.drawable.home_attendance);
                    list.add(tablebean);
                }
            }
        }

        tableBean tablebean = new tableBean();
        tablebean.setName("我的考勤");
        tablebean.setPic(R.drawable.table_kq);
        list.add(tablebean);

        if (jurt!=null) {
            for (Integer integer : jurt) {
                if (integer!=null && integer== 11) {
                    tableBean tablebean11 = new tableBean();
                    tablebean11.setName("疫情防控");
                    tablebean11.setPic(R.drawable.bat);
                    list.add(tablebean11);
                }
            }
        }

        tableBean tablebean4 = new tableBean();
        tablebean4.setName("我的会议");
        tablebean4.setPic(R.drawable.home_meeting);
        list.add(tablebean4);

        tableBean tablebean1 = new tableBean();
        tablebean1.setName("视频监控");
        tablebean1.setPic(R.drawable.home_video);
        list.add(tablebean1);

        tableBean tablebean2 = new tableBean();
        tablebean2.setName("访客统计");
        tablebean2.setPic(R.drawable.home_visitor);
        list.add(tablebean2);

        if(!isRepairUser) {

            tableBean tablebean3 = new tableBean();
            tablebean3.setName("报修申请");
            tablebean3.setPic(R.drawable.home_consume);
            list.add(tablebean3);
        }else {
            tableBean tablebean3 = new tableBean();
            tablebean3.setName("我的维修");
            tablebean3.setPic(R.drawable.myrepair);
            list.add(tablebean3);
        }

        // A new adapter and horizontal layout manager are installed on every call, so a reload
        // replaces the whole row.
        tableAdapater adapater=new tableAdapater(mContext,list,R.layout.item_hometable);
        LinearLayoutManager layoutManager=new LinearLayoutManager(mContext,LinearLayoutManager.HORIZONTAL,false);
        table_recy.setLayoutManager(layoutManager);
        table_recy.setAdapter(adapater);
        // Clicks are dispatched by matching the tile's display name, so each name here must equal
        // the string set when the tile was built.
        adapater.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int z) {
                if (list.get(z).getName().equals("考勤统计")) {
                    startActivity(MyAdminAttendanceStatisticsActivity.class);
                }else if(list.get(z).getName().equals("我的考勤")){
                    // My attendance needs both the location permission and an enabled location
                    // service; without the permission it is requested with request code 66.
                    if (checkPermissions(mContext, PERMMISSION_LOCATION)) {

                        boolean locationEnabled = LocationUtils.isLocationEnabled(mContext);
                        if (locationEnabled) {//打开了GPS服务

                            startActivity(MyAttendanceActivity.class);
                        } else {
                            toastMessage("请打开位置服务");
                        }
                    } else {
                        requestPermissions(HomeFragment.this, "是否申请位置权限", 66, PERMMISSION_LOCATION);
                    }
                }else if(list.get(z).getName().equals("疫情防控")){
                    startActivity(EpidemicControlActivity.class);
                }else if (list.get(z).getName().equals("我的会议")) {
                    startActivity(MyMeetingActivity.class);
                }else if (list.get(z).getName().equals("视频监控")) {
                    // Video surveillance needs the storage read/write permission, which is
                    // requested with request code 100 when it is missing.
                    if (checkPermissions(mContext, PERMMISSION_WRITEREAD_EXTERNAL_STORAGE)) {
                        startActivity(VideoSurveillaceActivity.class);
                    } else {
                        requestPermissions(HomeFragment.this, "是否申请读写权限", 100, PERMMISSION_WRITEREAD_EXTERNAL_STORAGE);
                    }
                }else if (list.get(z).getName().equals("访客统计")) {
                    startActivity(StatisticsActivity.class);
                }else if (list.get(z).getName().equals("报修申请")) {
                    startActivity(ApplyRepairActivity.class);
                }else if (list.get(z).getName().equals("我的维修")) {
                    startActivity(MyRepairActivity.class);
                }
            }
        });
    }


    /**
     * Clears all four slots, then fills slot i from list position i. An entry with an empty id is
     * skipped and leaves its slot blank, and entries past the fourth are ignored. For example,
     * with five entries where the second has no id, slots 1, 3 and 4 are filled and slot 2 stays
     * empty.
     */
    private void setActivity(List<HomeActivityResulet> list) {
        setActivityClear();
        for (int i = 0; i < list.size(); i++) {
            HomeActivityResulet homeActivityResulet = list.get(i);
            if(TextUtils.isEmpty(homeActivityResulet.getId())){
                continue;
            }
            switch (i) {
                case 0: GlideUtils.loadImageView(mContext, homeActivityResulet.getPicture(), acti1);
                    tvName1.setText(homeActivityResulet.getTitle());
                    tvTime1.setText(TimeUtils.getTimeFormatText(homeActivityResulet.getUpdateTime()));

                    break;
                case 1:  GlideUtils.loadImageView(mContext, homeActivityResulet.getPicture(), acti2);
                    tvName2.setText(homeActivityResulet.getTitle());
                    tvTime2.setText(TimeUtils.getTimeFormatText(homeActivityResulet.getUpdateTime()));
                    break;
                case 2:  GlideUtils.loadImageView(mContext, homeActivityResulet.getPicture(), acti3);
                    tvName3.setText(homeActivityResulet.getTitle());
                    tvTime3.setText(TimeUtils.getTimeFormatText(homeActivityResulet.getUpdateTime()));
                    break;
                case 3:  GlideUtils.loadImageView(mContext, homeActivityResulet.getPicture(), acti4);
                    tvName4.setText(homeActivityResulet.getTitle());
                    tvTime4.setText(TimeUtils.getTimeFormatText(homeActivityResulet.getUpdateTime()));
                    break;
            }
        }
    }

    /**
     * Resets images and texts so slots without a matching entry in the new list do not keep
     * content from the previous load.
     */
    private void setActivityClear(){
        acti1.setImageBitmap(null);
        acti2.setImageBitmap(null);
        acti3.setImageBitmap(null);
        acti4.setImageBitmap(null);
        tvName1.setText("");
        tvTime1.setText("");
        tvName2.setText("");
        tvTime2.setText("");
        tvName3.setText("");
        tvTime3.setText("");
        tvName4.setText("");
        tvTime4.setText("");
    }

    /**
     * Each image opens ContentDetailActivity with the entry at the same list index under the extra
     * "date". A tap before the list has loaded, or past its size, throws inside the try and does
     * nothing; tv_more opens the full activity list.
     */
    @OnClick({R.id.iv_activity1,R.id.iv_activity2,R.id.iv_activity3,R.id.iv_activity4,R.id.tv_more})
    public void onClick(View view){
        switch (view.getId()){
            case R.id.iv_activity1:
                try{
                    HomeActivityResulet homeActivityResulet = list.get(0);
                    Intent intent = new Intent(mContext, ContentDetailActivity.class);
                    intent.putExtra("date",homeActivityResulet);
                    startActivity(intent);
                }catch (Exception e){

                }
                break;
            case R.id.iv_activity2:
                try{
                    HomeActivityResulet homeActivityResulet = list.get(1);
                    Intent intent = new Intent(mContext, ContentDetailActivity.class);
                    intent.putExtra("date",homeActivityResulet);
                    startActivity(intent);
                }catch (Exception e){

                }
                break;
            case R.id.iv_activity3:
                try{
                    HomeActivityResulet homeActivityResulet = list.get(2);
                    Intent intent = new Intent(mContext, ContentDetailActivity.class);
                    intent.putExtra("date",homeActivityResulet);
                    startActivity(intent);
                }catch (Exception e){

                }
                break;
            case R.id.iv_activity4:
                try{
                    HomeActivityResulet homeActivityResulet = list.get(3);
                    Intent intent = new Intent(mContext, ContentDetailActivity.class);
                    intent.putExtra("date",homeActivityResulet);
                    startActivity(intent);
                }catch (Exception e){

                }
                break;
            case R.id.tv_more:
                startActivity(ActivtiOtherActivity.class);
                break;
        }
    }

    /**
     * Shared by the page listener and the rotation Runnable; it starts at 0 and is not reset when
     * new banners arrive.
     */
    int currentIndex=0;
    /**
     * Keeps only banners whose scStatus is 2, appending each picture to mList and each item to
     * shown in the same step. Because of this, adapter index i and shown.get(i) always refer to
     * the same banner.
     */
    private void setBanner(final List<BananResult> list) {
        mList.clear();
        adapter=null;
        final List<BananResult> shown=new ArrayList<>();
        try {
            for (int i = 0; i < list.size(); i++) {
                if(list.get(i).getScStatus()==2) {
                    mList.add(list.get(i).getScPic());
                    shown.add(list.get(i));
                }
            }
        }catch (Exception e){

            e.printStackTrace();
        }

        // When no banner passes the filter, the dots are cleared and an empty adapter installed,
        // and the timer is not restarted.
        if(mList.size()==0){
            linearLayout.removeAllViews();
            adapter = new ViewPagerAdapter(mContext,new ArrayList<>(), linearLayout);
            mBanner.setAdapter(adapter);
            return;
        }
        // Updated only when at least one banner passed the filter, since the early return above
        // leaves it unchanged.
        scaollSize=mList.size();
        if(adapter==null) {
            linearLayout.removeAllViews();
            adapter = new ViewPagerAdapter(mContext,mList, linearLayout);
            mBanner.setAdapter(adapter);
        }else {
            adapter.notifyDataSetChanged();
        }

        // The click index is used directly in shown, which stays valid because the adapter was
        // built from mList, its parallel list.
        adapter.setBananerClick(new ViewPagerAdapter.bananerClick() {
            @Override
            public void clikc(int i) {
                // The adapter reports -1 for a click it cannot map; i indexes the shown banners.
                if(i!=-1){
                    Intent intent = new Intent(mContext, webActivity.class);
                    intent.putExtra("weburl", shown.get(i).getAndroidLink());
                    startActivity(intent);
                }
            }
        });
        // Schedules the first automatic advance five seconds after the banners are installed.
        play();

    }

    /**
     * Main-looper handler that carries the rotation Runnable; handleMessage restarts the timer if
     * a message is ever delivered to it.
     */
    private Handler handler = new Handler(){
        @Override
        public void handleMessage(Message message) {
            play();
        }
    };
    /**
     * Moves to the next page by pre-incrementing currentIndex. The scroll then settles to idle,
     * and onPageScrollStateChanged calls play() again.
     */
    private Runnable runnable = new Runnable() {
        @Override
        public void run() {

            mBanner.setCurrentItem(++currentIndex);
        }
    };

    /**
     * Schedules a single rotation step after 5000 ms; the repeating cycle comes from the idle
     * state restarting it.
     */
    public void play() {
        handler.postDelayed(runnable, 5000);
    }

    /**
     * Removes every pending post of the rotation Runnable from the handler's queue.
     */
    public void cancel() {
        handler.removeCallbacks(runnable);
    }

    @Override
    public void onDestroyView() {
        // Stops the timer before the views go away so the Runnable does not call setCurrentItem on
        // a destroyed pager.
        cancel();
        super.onDestroyView();
    }
    /**
     * Picture values of the banners currently shown, passed to ViewPagerAdapter; setBanner clears
     * and refills it on each load.
     */
    List<String> mList=new ArrayList<>();
}
