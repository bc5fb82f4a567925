/*
 * Shows attendance records for a group chosen by an integer code passed in the "date" intent
 * extra, as a scrolling list of sign-in and sign-back rows. setupView reads that code, sets the
 * query range from the current date, builds the adapter and starts the first load. getContent asks
 * the server for records of that type in the range and turns each record into zero, one or two
 * NewAttend rows, depending on the code. The toolbar's right button opens a date picker, and
 * picking a date reloads the same type for that date's range.
 */
package com.brarovik.client.attendance.statistics;

import android.graphics.Color;
import android.os.Build;
import android.support.annotation.RequiresApi;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.brarovik.client.R;
import com.brarovik.client.attendance.bean.NewAttend;
import com.brarovik.client.attendance.statistics.adapater.AdminAttedAdapater;
import com.brarovik.client.base.BaseActivity;
import com.brarovik.client.network.NetworkConstants;
import com.brarovik.client.network.bean.attendance.KqAttendanceStatisticsPo;
import com.brarovik.client.network.http.NetworkManager;
import com.brarovik.client.network.http.NetworklResult;
import com.brarovik.client.network.subscribers.ProgressSubscriber;
import com.brarovik.client.network.subscribers.SubscriberOnErrorListener;
import com.brarovik.client.network.subscribers.SubscriberOnNextListener;
import com.brarovik.client.utils.DateUtil;
import com.brarovik.client.view.CustomToolBar;
import com.brarovik.client.view.DateSelect;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class AdminAttendPeopleDetails2Activity extends BaseActivity {
    /**
     * Raw string from the "date" extra; it is sent to the server as the type argument and parsed
     * as an integer to decide which rows each record produces.
     */
    String type = "";
    @BindView(R.id.custom_toolbar)
    CustomToolBar customToolBar;
    @BindView(R.id.lin_table)
    LinearLayout tableLin;
    @BindView(R.id.tv_all)
    TextView all;
    @BindView(R.id.tv_signIn)
    TextView signIn;
    @BindView(R.id.tv_signBack)
    TextView signBack;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    /**
     * Row list shared by reference with the adapter, so it is cleared and refilled in place rather
     * than replaced; a new list would not reach the adapter.
     */
    ArrayList arrayList;
    AdminAttedAdapater ada;
    /**
     * Lower and upper bounds of the query range, both taken from one chosen date through
     * DateUtil.getMin and getMax.
     */
    long StartTime;
    long endTime;
    DateSelect dateSelect;
    /**
     * Holds the last successful server response.
     */
    List<KqAttendanceStatisticsPo> list;

    @RequiresApi(api = Build.VERSION_CODES.O)
    @Override
    protected void setupView() {
        tableLin.setVisibility(View.GONE);
        customToolBar.setBackIcon(R.drawable.back);
        customToolBar.setBackOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        customToolBar.setRightText("历史");
        customToolBar.setRightOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showTime();
            }
        });
        customToolBar.setTitle("考勤统计");
        // Must hold a decimal integer string, because getContent parses it with Integer.parseInt
        // for every record.
        type = getIntent().getStringExtra("date");
        StartTime = DateUtil.getMin(new Date());
        endTime = DateUtil.getMax(new Date());
        // The adapter and arrayList must exist before getContent runs, since its success callback
        // clears arrayList and notifies ada.
        initAdapater();
        getContent();
    }

    private void getContent() {
        NetworkManager.getInstance().findMyAttendanceByType(new ProgressSubscriber<NetworklResult<List<KqAttendanceStatisticsPo>>>(
                mContext, new SubscriberOnNextListener<NetworklResult<List<KqAttendanceStatisticsPo>>>() {
            @Override
            public void onNext(NetworklResult<List<KqAttendanceStatisticsPo>> o) {
                // Only the success code updates the rows; any other code leaves the list showing
                // its previous contents.
                if(o.getRetCode()==NetworkConstants.CODE_SUCCESS){
                    list=o.getData();
                    // Clearing first keeps a reload, such as after picking a history date, from
                    // appending to the old rows.
                    arrayList.clear();
                    for(KqAttendanceStatisticsPo po:o.getData()){
                        // Codes outside 1 to 6 match no case, so such records add no rows.
                        switch (Integer.parseInt(type)){
                            // Codes 1, 4 and 5 give two rows per record: the sign-in half followed
                            // by the sign-back half, so three records become six rows.
                            case 1 :
                            case 4 :
                            case 5 :
                                NewAttend newAttend = new NewAttend();
                                newAttend.setDeparment(po.getDepartmentName());
                                newAttend.setName(po.getEmployeeName());
                                newAttend.setPhoto(po.getHeadPortrait());
                                newAttend.setTime(po.getSignIn());
                                newAttend.setType(po.getInWorkType());
                                // Sign type "1" marks the row built from the sign-in fields; "2"
                                // marks the sign-back row.
                                newAttend.setSginType("1");
                                // Concatenating with "" turns the value into a String; a null date
                                // becomes the text "null".
                                newAttend.setDate(""+po.getDateString());
                                arrayList.add(newAttend);

                                NewAttend newAttend2 = new NewAttend();
                                newAttend2.setDeparment(po.getDepartmentName());
                                newAttend2.setName(po.getEmployeeName());
                                newAttend2.setPhoto(po.getHeadPortrait());
                                newAttend2.setTime(po.getSignBack());
                                newAttend2.setType(po.getBackWorkType());
                                newAttend2.setSginType("2");
                                newAttend2.setDate(""+po.getDateString());
                                arrayList.add(newAttend2);
                                break;
                            // Code 2 keeps only the sign-in half of each record.
                            case 2 :
                                NewAttend newAttend3 = new NewAttend();
                                newAttend3.setDeparment(po.getDepartmentName());
                                newAttend3.setName(po.getEmployeeName());
                                newAttend3.setPhoto(po.getHeadPortrait());
                                newAttend3.setTime(po.getSignIn());
                                newAttend3.setType(po.getInWorkType());
                                newAttend3.setSginType("1");
                                newAttend3.setDate(""+po.getDateString());
                                arrayList.add(newAttend3);
                                break;
                            // Code 3 keeps only the sign-back half of each record.
                            case 3 :
                                NewAttend newAttend4 = new NewAttend();
                                newAttend4.setDeparment(po.getDepartmentName());
                                newAttend4.setName(po.getEmployeeName());
                                newAttend4.setPhoto(po.getHeadPortrait());
                                newAttend4.setTime(po.getSignBack());
                                newAttend4.setType(po.getBackWorkType());
                                newAttend4.setSginType("2");
                                newAttend4.setDate(""+po.getDateString());
                                arrayList.add(newAttend4);
                                break;
                            // Code 6 builds both halves but keeps each one only if its own work
                            // type is "4". For example, a record with in-work type "4" and
                            // back-work type "1" yields just its sign-in row.
                            case 6 :
                                NewAttend newAttend5_1 = new NewAttend();
                                newAttend5_1.setDeparment(po.getDepartmentName());
                                newAttend5_1.setName(po.getEmployeeName());
                                newAttend5_1.setPhoto(po.getHeadPortrait());
                                newAttend5_1.setTime(po.getSignIn());
                                newAttend5_1.setType(po.getInWorkType());
                                newAttend5_1.setSginType("1");
                                newAttend5_1.setDate(""+po.getDateString());
                                // The null check comes first because a record can lack a work
                                // type, and calling equals on null would throw.
                                if(newAttend5_1.getType()!=null&&newAttend5_1.getType().equals("4")){
                                    arrayList.add(newAttend5_1);
                                }
                                NewAttend newAttend5_2 = new NewAttend();
                                newAttend5_2.setDeparment(po.getDepartmentName());
                                newAttend5_2.setName(po.getEmployeeName());
                                newAttend5_2.setPhoto(po.getHeadPortrait());
                                newAttend5_2.setTime(po.getSignBack());
                                newAttend5_2.setType(po.getBackWorkType());
                                newAttend5_2.setSginType("2");
                                newAttend5_2.setDate(""+po.getDateString());
                                if(newAttend5_2.getType()!=null&&newAttend5_2.getType().equals("4")){
                                    arrayList.add(newAttend5_2);
                                }
                                break;
                        }
                    }
                    // A single notify after the loop redraws the whole list once all rows are in
                    // place.
                    ada.notifyDataSetChanged();
                }
            }
        },new SubscriberOnErrorListener() {
            // Failures are ignored here, so the list keeps whatever it showed before the request.
            @Override
            public void OnError(Throwable e) {

            }
        },true,""),type,"",StartTime,endTime,"");
    }

    /**
     * Creates the shared row list and hands it to the adapter, using a vertical, non-reversed
     * linear layout.
     */
    private void initAdapater() {
        arrayList=new ArrayList();
        ada=new AdminAttedAdapater(mContext,arrayList,R.layout.item_adminattend);
        LinearLayoutManager manager=new LinearLayoutManager(this,LinearLayoutManager.VERTICAL,false);
        recyclerView.setLayoutManager(manager);
        recyclerView.setAdapter(ada);
    }

    /**
     * Only changes which tab label is drawn black and which grey; it does not rebuild or filter
     * the rows.
     */
    @OnClick({R.id.tv_all,R.id.tv_signIn,R.id.tv_signBack})
    public void CLick(View view){
        switch (view.getId()){
            case R.id.tv_all:
                all.setTextColor(Color.parseColor("#000000"));
                signIn.setTextColor(Color.parseColor("#999999"));
                signBack.setTextColor(Color.parseColor("#999999"));
                break;
            case R.id.tv_signIn:
                all.setTextColor(Color.parseColor("#999999"));
                signIn.setTextColor(Color.parseColor("#000000"));
                signBack.setTextColor(Color.parseColor("#999999"));
                break;
            case R.id.tv_signBack:
                all.setTextColor(Color.parseColor("#999999"));
                signIn.setTextColor(Color.parseColor("#999999"));
                signBack.setTextColor(Color.parseColor("#000000"));
                break;
        }
    }


    @Override
    protected int setLayout() {
        return R.layout.activity_adminpeopledetails;
    }
    /**
     * One DateSelect is built on first use and reused afterwards; the submit listener is set again
     * on each open, so the latest listener handles the pick.
     */
    private void showTime() {
        if (dateSelect == null) {
            dateSelect = new DateSelect(mContext, true, true, true, false, false, false);
            dateSelect.show();
        } else {
            dateSelect.show();
        }
        dateSelect.setOnClick(new DateSelect.submitClick() {
            @RequiresApi(api = Build.VERSION_CODES.O)
            @Override
            public void conmitClick(Date string) {
                // Both bounds come from the picked date; the reload keeps the same type code.
                StartTime = DateUtil.getMin(string);
                endTime = DateUtil.getMax(string);
                getContent();
            }
        });
    }

}
