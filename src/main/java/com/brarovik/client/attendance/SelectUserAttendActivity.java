/*
 * Lets the user pick an employee for attendance statistics. Each search text (empty at start, then
 * every edit of the search box) sends a findPhone request. The latest successful reply is sorted,
 * reduced to a set of index letters and shown through a new list adapter. The index bar jumps the
 * list to the first employee under a tapped letter. Tapping a row opens
 * AttendanceSysStatisticsActivity with that employee's id and the datetype extra this screen was
 * started with, while requestSeq keeps replies to older searches from replacing newer ones.
 */
package com.brarovik.client.attendance;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;

import butterknife.BindView;

import com.brarovik.client.R;
import com.brarovik.client.adapter.OnItemClickListener;
import com.brarovik.client.address.apater.AddressListAdapter;
import com.brarovik.client.base.BaseActivity;
import com.brarovik.client.log.LogUtils;
import com.brarovik.client.network.NetworkConstants;
import com.brarovik.client.network.bean.address.EmployeePo;
import com.brarovik.client.network.http.NetworkManager;
import com.brarovik.client.network.http.NetworklResult;
import com.brarovik.client.network.subscribers.ProgressSubscriber;
import com.brarovik.client.network.subscribers.SubscriberOnErrorListener;
import com.brarovik.client.network.subscribers.SubscriberOnNextListener;
import com.brarovik.client.utils.DigitalUtils;
import com.brarovik.client.view.CustomToolBar;
import com.brarovik.client.widget.IndexBar;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * 考勤统计 选择员工
 *
 */
public class SelectUserAttendActivity extends BaseActivity {


    @BindView(R.id.custom_toolbar)
    CustomToolBar customToolBar;

    @BindView(R.id.index_bar)
    IndexBar indexBar;

    @BindView(R.id.ll_dept)
    RelativeLayout relativeLayout;

    @BindView(R.id.et_search)
    EditText editText;



    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    /**
     * Employees from the last accepted reply, sorted in place by fillNameAndSort.
     */
    private List<EmployeePo> list;

    /**
     * Distinct uppercase first letters, plus "#" for names DigitalUtils.isDigital accepts, kept
     * sorted; the same list object is handed to the index bar.
     */
    private List<String> mLetters;

    /**
     * Raised once per request; a reply is shown only if its captured number still equals this
     * field. Example: typing "a" then "ab" sends requests 1 and 2, and if reply 1 arrives last, 1
     * != 2 so it is dropped.
     */
    private int requestSeq;

    @Override
    protected int setLayout() {
        return R.layout.fragment_address;
    }




    @Override
    protected void setupView() {
        customToolBar.setTitle("选择员工");
        customToolBar.setBackIcon(R.drawable.back);
        customToolBar.setBackOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // The shared fragment_address layout is reused here, with its ll_dept row hidden.
        relativeLayout.setVisibility(View.GONE);
        // First load uses an empty search string before the user types anything.
        getAddressList("");
        list = new ArrayList<>();
        mLetters = new ArrayList<>();
        initClick();
    }
    private void initClick() {
        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Every edit sends a new request with the whole current text; the sequence check
                // in getAddressList keeps only the reply to the newest one.
                getAddressList(editText.getText().toString());
            }
        });
    }
    private void getAddressList(String search) {
        // The number is captured in a final local so the callback can compare it against
        // requestSeq when the reply arrives.
        final int seq = ++requestSeq;
        SubscriberOnNextListener onNextListener = new SubscriberOnNextListener<NetworklResult<List<EmployeePo>>>() {
            @Override
            public void onNext(NetworklResult<List<EmployeePo>> result) {
                // A reply that is stale or carries a non-success code is ignored without any
                // message; thrown errors only reach the log through onErrorListener.
                if (result.getRetCode() == NetworkConstants.CODE_SUCCESS && seq == requestSeq) {
                    list=result.getData();
                    // list is the same object as result.getData(), so the in-place sort here also
                    // orders the list passed to setRecyclerView below.
                    fillNameAndSort();
                    setRecyclerView(result.getData());

                }
            }

        };
        SubscriberOnErrorListener onErrorListener = new SubscriberOnErrorListener() {
            @Override
            public void OnError(Throwable e) {
                LogUtils.e(e.toString());
            }
        };
        ProgressSubscriber<NetworklResult<List<EmployeePo>>> subscriber = new ProgressSubscriber<>(mContext, onNextListener, onErrorListener, false,"");
        NetworkManager.getInstance().findPhone(subscriber, search,"",1,1000);
    }


    /**
     * Creates a new adapter and layout manager on every accepted reply; the click and letter
     * listeners capture objs and this layout manager.
     */
    private void setRecyclerView(List<EmployeePo> objs) {
        final AddressListAdapter listAdapter = new AddressListAdapter(mContext, objs, R.layout.item_address_list);
        final LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext);
        recyclerView.setLayoutManager(linearLayoutManager);
        recyclerView.setAdapter(listAdapter);

        listAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                Intent intent=new Intent(mContext,AttendanceSysStatisticsActivity.class);
                // Passes the clicked row's employee id on, together with this activity's own
                // datetype extra, which defaults to 0 when absent.
                intent.putExtra("empId",objs.get(position).getId());
                intent.putExtra("datetype",getIntent().getIntExtra("datetype",0));
                startActivity(intent);
            }
        });
        indexBar.setLetters(mLetters);
        indexBar.setOnLetterChangeListener(new IndexBar.OnLetterChangeListener() {
            @Override
            public void onLetterChange(int position, String letter) {
                // "#" scrolls to the top. For any other letter, the scan finds the first row whose
                // pinyin, or whose name when pinyin is empty, starts with that letter, ignoring
                // case. It places that row at the top, and if no row matches, the list does not
                // move.
                if ("#".equals(letter)) {
                    recyclerView.scrollToPosition(0);
                } else {
                    for (int i = 0; i < objs.size(); i++) {
                        EmployeePo outerObjectListInfo = objs.get(i);
                        String e = outerObjectListInfo.getPinyin();
                        if (!TextUtils.isEmpty(e)) {
                            if (letter.compareToIgnoreCase((String.valueOf(e.charAt(0)))) == 0) {
                                linearLayoutManager.scrollToPositionWithOffset(i, 0);
                                return;
                            }
                        } else {
                            e = outerObjectListInfo.getName();
                            if (letter.compareToIgnoreCase((String.valueOf(e.charAt(0)))) == 0) {
                                linearLayoutManager.scrollToPositionWithOffset(i, 0);
                                return;
                            }
                        }
                    }
                }
            }
        });
    }


    /**
     * Rebuilds mLetters from list: a name accepted by DigitalUtils.isDigital adds "#", and any
     * other name adds its pinyin's first character uppercased, or its name's first character when
     * pinyin is empty. contains() keeps each entry once. Example: pinyin "zhang", "li", "liu" give
     * Z, L, with the L from "liu" skipped as a duplicate.
     */
    private void fillNameAndSort() {
        mLetters.clear();
        for (int i = 0; i < list.size(); i++) {
            EmployeePo outerObjectListInfo = list.get(i);
            if (!DigitalUtils.isDigital(outerObjectListInfo.getName())) {
                String e = outerObjectListInfo.getPinyin();
                if (!TextUtils.isEmpty(e)) {
                    e = e.substring(0, 1).toUpperCase();
                } else {
                    e = outerObjectListInfo.getName().substring(0, 1).toUpperCase();
                }
                if (!mLetters.contains(e)) {
                    mLetters.add(e);
                }
            } else {
                if (!mLetters.contains("#")) {
                    mLetters.add("#");
                }
            }
        }
        // The employee list uses EmployeePo's own natural ordering. The letters use String order,
        // where "#" sorts before "A", so Z, L above becomes L, Z.
        Collections.sort(list);
        Collections.sort(mLetters);



    }
}
