/*
 * Lets the user pick meeting participants from an employee directory searched by name. The chosen
 * ids are either returned to the caller or, when the screen is started with flag 1, submitted as a
 * meeting update. setupView reads the meeting, the flag and the current participant ids from the
 * intent, then searches with an empty name; every edit of the search box searches again. Each
 * accepted response replaces list, merges the joinUsers matches into selectList, rebuilds the
 * index letters and recreates both adapters. One tab shows the full list with search and
 * select-all, and the other shows only the selected employees.
 */
package com.brarovik.client.address;

import android.content.Intent;
import android.graphics.Color;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.brarovik.client.R;
import com.brarovik.client.adapter.OnItemClickListener;
import com.brarovik.client.address.apater.AddressSelectListAdapter;
import com.brarovik.client.address.apater.AddressSelectListAdapter2;
import com.brarovik.client.base.BaseActivity;
import com.brarovik.client.log.LogUtils;
import com.brarovik.client.network.NetworkConstants;
import com.brarovik.client.network.bean.address.EmployeePo;
import com.brarovik.client.network.bean.meeting.MeetingList;
import com.brarovik.client.network.http.NetworkManager;
import com.brarovik.client.network.http.NetworklResult;
import com.brarovik.client.network.subscribers.ProgressSubscriber;
import com.brarovik.client.network.subscribers.SubscriberOnErrorListener;
import com.brarovik.client.network.subscribers.SubscriberOnNextListener;
import com.brarovik.client.user.UserInfoManager;
import com.brarovik.client.utils.DigitalUtils;
import com.brarovik.client.utils.ToastUtils;
import com.brarovik.client.view.CustomToolBar;
import com.brarovik.client.widget.IndexBar;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class AddressListActivity extends BaseActivity {
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.recyclerView2)
    RecyclerView recyclerView2;
    @BindView(R.id.index_bar)
    IndexBar indexBar;
    @BindView(R.id.custom_toolbar)
    CustomToolBar customToolBar;
    @BindView(R.id.et_search)
    EditText editText;
    @BindView(R.id.tv_lable1)
    TextView lable1;
    @BindView(R.id.tv_lable2)
    TextView lable2;
    @BindView(R.id.v_index1)
    View index1;
    @BindView(R.id.v_index2)
    View index2;
    @BindView(R.id.rl_search)
    RelativeLayout editLayout;
    @BindView(R.id.tv_selevt_all)
    TextView selelctAll;
    private AddressSelectListAdapter adapter;
    private AddressSelectListAdapter2 adapter1;
    private List<EmployeePo> list;
    /**
     * Index bar headings, cleared and rebuilt for each accepted response.
     */
    private List<String> mLetters;
    private MeetingList meetingList;
    /**
     * Starts empty and is then replaced by the first adapter's getSelectUser result; the second
     * list displays it.
     */
    private List<EmployeePo> selectList = new ArrayList<>();
    /**
     * Must be present in the intent, since the merge loops and the count label call size() on it.
     */
    private List<String> joinUsers;
    /**
     * Set by select-all and cleared whenever a row is deselected, so the next select-all tap
     * selects again instead of clearing.
     */
    private boolean isAllSelect = false;
    /**
     * Only 1 adds the submit action; the default -1 or any other value leaves just the back
     * action.
     */
    private int flag = -1;

    @Override
    protected int setLayout() {
        return R.layout.activity_address_list;
    }

    @Override
    protected void setupView() {
        // The meeting is read only when submitting, so this extra is needed only with flag 1.
        meetingList = (MeetingList) getIntent().getSerializableExtra("date");
        flag = getIntent().getIntExtra("flag", -1);
        customToolBar.setTitle("选择参会人");
        customToolBar.setBackIcon(R.drawable.back);
        customToolBar.setBackOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // The back arrow returns the current selection through setData rather than simply
                // closing.
                setData();

            }
        });
        if (flag == 1) {
            customToolBar.setRightText("提交");
            customToolBar.setRightOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    conmit();
                }
            });
        }
        list = new ArrayList<>();
        mLetters = new ArrayList<>();
        joinUsers = (List<String>) getIntent().getSerializableExtra("joinUsers");
        setLable();
        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Each edit starts a request for the whole current text; stale replies are dropped
                // in onNext.
                getAddressList(editText.getText().toString());
            }
        });
        getAddressList("");
    }


    private void conmit() {
        // Comma-separated participant ids; the current user is skipped except in the last position
        String ids = "";
        // Example, with "me" as the current user's id: [a, me, b] gives "a,b", [a, b, me] gives
        // "a,b,me" and [me, a] gives "a"; an empty list gives "".
        for (int i = 0; i < joinUsers.size(); i++) {
            if (i == joinUsers.size() - 1) {
                ids += joinUsers.get(i);
            } else {
                if (!joinUsers.get(i).equals(UserInfoManager.getUserInfo().getUserDetails().getId())) {
                    ids += joinUsers.get(i) + ",";
                }

            }
        }
        ProgressSubscriber subscriber = new ProgressSubscriber<NetworklResult<Object>>(mContext, new SubscriberOnNextListener<NetworklResult<Object>>() {
            @Override
            public void onNext(NetworklResult<Object> data) {
                // Only a success code closes the screen; other codes and errors leave it open and
                // show nothing.
                if (data.getRetCode() == NetworkConstants.CODE_SUCCESS) {
                    ToastUtils.showToast("修改成功");
                    finish();
                }

            }
        }, new SubscriberOnErrorListener() {
            @Override
            public void OnError(Throwable e) {

            }
        }, true, "");

        // Every argument except ids comes from the meeting passed in; the two literal "2" values
        // are sent as they stand.
        NetworkManager.getInstance().updateMeeting(subscriber, meetingList.getOnceId(), meetingList.getMeetingId(),
                meetingList.getStartTime(), meetingList.getMtName(), ids, meetingList.getProposerId(),
                meetingList.getIsNotify(), "2", "2",meetingList.getRemark(),meetingList.getMtTypeName(),meetingList.getMtTypeId());
    }

    /**
     * The second list is built over whatever list the first adapter returns, so both lists work
     * from that one object.
     */
    private void initAdapater() {
        selectList = adapter.getSelectUser();
        adapter1 = new AddressSelectListAdapter2(mContext, selectList, joinUsers, R.layout.item_address_select_list);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext);

        recyclerView2.setLayoutManager(linearLayoutManager);
        recyclerView2.setAdapter(adapter1);
        adapter1.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // Matches by id because the tapped entry and the row in list may be different
                // objects; each match is deselected in both adapters.
                for (int i = 0; i < list.size(); i++) {
                    EmployeePo employeePo = list.get(i);
                    if (employeePo.getId().equals(selectList.get(position).getId())) {
                        adapter1.setSelected(employeePo.getId(), false);
                        adapter.setSelected(employeePo.getId(), false);
                        if (isAllSelect) {
                            isAllSelect = false;
                        }
                        adapter.notifyDataSetChanged();
                    }
                }

                // Removal has to follow the loop, which still reads selectList.get(position);
                // removing first would shift the index.
                selectList.remove(selectList.get(position));
                adapter1.notifyDataSetChanged();
                // This count comes from selectList, while setLable counts joinUsers.
                lable2.setText("已选" + selectList.size() + "人");
            }
        });
    }

    /**
     * Runs after every accepted response, so each search builds new adapters and listeners; only
     * what selectList and joinUsers hold carries over.
     */
    private void setRecyclerView() {


        adapter = new AddressSelectListAdapter(mContext, list, joinUsers, R.layout.item_address_select_list);
        adapter.setSelectUser(selectList);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext);

        recyclerView.setLayoutManager(linearLayoutManager);
        recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                EmployeePo employeePo = list.get(position);
                // A null result means the row was never toggled; it is treated as unselected and
                // becomes selected.
                if (adapter.getSelected(employeePo.getId()) != null) {
                    if (adapter.getSelected(employeePo.getId())) {
                        adapter.setSelected(employeePo.getId(), false);
                        if (isAllSelect) {
                            isAllSelect = false;
                        }
                    } else {
                        adapter.setSelected(employeePo.getId(), true);
                    }
                    adapter.notifyDataSetChanged();

                } else {
                    adapter.setSelected(employeePo.getId(), true);
                    adapter.notifyDataSetChanged();

                }
                setLable();
            }
        });
        indexBar.setLetters(mLetters);
        indexBar.setOnLetterChangeListener(new IndexBar.OnLetterChangeListener() {
            @Override
            public void onLetterChange(int position, String letter) {
                // "#" always jumps to the top without searching for a matching row.
                if ("#".equals(letter)) {
                    recyclerView.scrollToPosition(0);
                } else {
                    for (int i = 0; i < list.size(); i++) {
                        EmployeePo model = list.get(i);
                        String headerLetter = model.getPinyin();
                        // Uses the first pinyin character, or the first name character when pinyin
                        // is empty; case is ignored, so "a" matches index letter "A".
                        String lett = TextUtils.isEmpty(headerLetter) ? model.getName().charAt(0) + "" : headerLetter.charAt(0) + "";
                        if (letter.compareToIgnoreCase(lett) == 0) {
                            // Puts the first matching row at the top of the screen; with no match
                            // nothing scrolls.
                            linearLayoutManager.scrollToPositionWithOffset(i, 0);
                            break;
                        }
                    }
                }
            }
        });

        // The second list is built last because it takes selectList from the adapter created
        // above.
        initAdapater();
    }


    @Override
    public void onBackPressed() {
        setData();
        super.onBackPressed();
    }

    private void setData() {
        Intent intent = new Intent();
        // Before the first response there is no adapter, so RESULT_OK is returned with no "ids"
        // extra.
        if (adapter != null) {
            intent.putExtra("ids", (Serializable) adapter.getIds());
        }
        setResult(RESULT_OK, intent);
        finish();
    }

    private void getAddressList(final String name) {
        SubscriberOnNextListener<NetworklResult<List<EmployeePo>>> nextListener =
                new SubscriberOnNextListener<NetworklResult<List<EmployeePo>>>() {
                    @Override
                    public void onNext(NetworklResult<List<EmployeePo>> netWorkResult) {
                        // Typing "a" then "ab" starts two requests; if the reply for "a" arrives
                        // last, it no longer matches the box and is ignored, as are non-success
                        // codes.
                        if (netWorkResult.getRetCode() == NetworkConstants.CODE_SUCCESS && name.equals(editText.getText().toString())) {
                            mLetters.clear();
                            // The new list replaces the old one; an employee already in selectList
                            // is swapped for the new object instead of being added again.
                            list = netWorkResult.getData();
                            // Only employees that are in this response and whose id is in
                            // joinUsers enter selectList; existing entries are never removed here,
                            // so a narrower search keeps earlier selections.
                            for (int i = 0; i < list.size(); i++) {

                                for (int j = 0; j < joinUsers.size(); j++) {
                                    if (list.get(i).getId().equals(joinUsers.get(j))) {
                                        boolean added = false;
                                        for (int k = 0; k < selectList.size(); k++) {
                                            if (selectList.get(k).getId().equals(list.get(i).getId())) {
                                                // The adapters match rows by object, so the entry
                                                // must be the one now shown.
                                                selectList.set(k, list.get(i));
                                                added = true;
                                                break;
                                            }
                                        }
                                        if (!added) {
                                            selectList.add(list.get(i));
                                        }
                                    }

                                }

                            }
                            fillNameAndSort();
                            setRecyclerView();

                        }

                    }
                };

        SubscriberOnErrorListener errorListener = new SubscriberOnErrorListener() {
            @Override
            public void OnError(Throwable e) {
                // Errors are only logged, and the current list stays on screen.
                LogUtils.e(e.toString());
            }
        };

        ProgressSubscriber progressSubscriber = new ProgressSubscriber
                (mContext, nextListener, errorListener, false, "");

        NetworkManager.getInstance().getByName(progressSubscriber, name);
    }

    /**
     * Collects one index entry per distinct heading and sorts both lists; every name that
     * DigitalUtils.isDigital accepts shares "#".
     */
    private void fillNameAndSort() {
        for (int i = 0; i < list.size(); i++) {
            EmployeePo model = list.get(i);
            if (DigitalUtils.isDigital(model.getName())) {
                if (!mLetters.contains("#")) {
                    mLetters.add("#");
                }
            } else {


                String py = model.getPinyin();
                String head;
                if (!TextUtils.isEmpty(py)) {
                    head = py.substring(0, 1).toUpperCase();
                } else {
                    // Without pinyin the heading is the empty string, which becomes an index entry
                    // of its own.
                    head = "";
                }

                if (!mLetters.contains(head)) {
                    mLetters.add(head);
                }
            }
        }
        Collections.sort(list);
        // String order puts "" before "#" and "#" before "A", because '#' sorts below every
        // capital letter.
        Collections.sort(mLetters);
    }

    @OnClick({R.id.tv_lable1, R.id.tv_lable2, R.id.tv_selevt_all})
    public void click(View view) {
        switch (view.getId()) {
            case R.id.tv_lable1:
                recyclerView.setVisibility(View.VISIBLE);
                recyclerView2.setVisibility(View.GONE);
                selectIndex(1);
                editLayout.setVisibility(View.VISIBLE);
                break;
            case R.id.tv_lable2:
                recyclerView.setVisibility(View.GONE);
                recyclerView2.setVisibility(View.VISIBLE);
                selectIndex(2);
                // Refreshed here because the selection may have changed while this list was
                // hidden.
                if (adapter1 != null) {
                    adapter1.notifyDataSetChanged();
                }
                editLayout.setVisibility(View.GONE);
                break;
            case R.id.tv_selevt_all:
                // Select-all does nothing until the first list has loaded.
                if (adapter == null) {
                    break;
                }
                // A first tap selects every row and a second tap clears them all.
                if (!isAllSelect) {
                    isAllSelect = true;
                    adapter.selectAll();
                    adapter.notifyDataSetChanged();
                    setLable();
                } else {
                    isAllSelect = false;
                    adapter.clearSelection();
                    adapter.notifyDataSetChanged();
                    setLable();
                }
                break;
        }
    }

    public void setLable() {

        // joinUsers.size() is read when the posted runnable runs, about 200 ms later, not when
        // setLable is called; an interrupt is printed and the label is still set.
        new Thread() {
            @Override
            public void run() {
                super.run();
                try {
                    sleep(200);
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        lable2.setText("已选" + joinUsers.size() + "人");
                    }
                });

            }
        }.start();

    }

    /**
     * Resets both tabs to the unselected look, then highlights tab i; any value other than 1 or 2
     * leaves both unselected and select-all unchanged.
     */
    private void selectIndex(int i) {
        lable1.setTextColor(Color.parseColor("#000000"));
        lable2.setTextColor(Color.parseColor("#000000"));
        index1.setVisibility(View.GONE);
        index2.setVisibility(View.GONE);
        switch (i) {
            case 1:
                lable1.setTextColor(Color.parseColor("#00A2FF"));
                index1.setVisibility(View.VISIBLE);
                selelctAll.setVisibility(View.VISIBLE);
                break;
            case 2:
                lable2.setTextColor(Color.parseColor("#00A2FF"));
                index2.setVisibility(View.VISIBLE);
                selelctAll.setVisibility(View.GONE);
                break;
        }
    }

}
