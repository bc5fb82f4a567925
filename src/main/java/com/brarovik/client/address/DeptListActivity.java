/*
 * Lets the user pick a department and hands the choice back to the calling screen as an activity
 * result. setupView prepares empty lists and requests the full list with an empty key. It requests
 * again after every edit of the search box. Each accepted response replaces the department list
 * and the index letters, sorts both, and rebuilds the RecyclerView and IndexBar. Choosing a row,
 * or the all-departments header, puts departmentId and departmentName extras in the result and
 * finishes. The response handler, the row click listener and the index bar listener all share the
 * list fields, so each of them reads the latest data.
 */
package com.brarovik.client.address;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.brarovik.client.R;
import com.brarovik.client.adapter.OnItemClickListener;
import com.brarovik.client.address.apater.DeptListAdapter;
import com.brarovik.client.base.BaseActivity;
import com.brarovik.client.log.LogUtils;
import com.brarovik.client.network.NetworkConstants;
import com.brarovik.client.network.bean.address.BaseEmpDepartment;
import com.brarovik.client.network.http.NetworkManager;
import com.brarovik.client.network.http.NetworklResult;
import com.brarovik.client.network.subscribers.ProgressSubscriber;
import com.brarovik.client.network.subscribers.SubscriberOnErrorListener;
import com.brarovik.client.network.subscribers.SubscriberOnNextListener;
import com.brarovik.client.user.UserInfoManager;
import com.brarovik.client.utils.DigitalUtils;
import com.brarovik.client.view.CustomToolBar;
import com.brarovik.client.widget.IndexBar;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * 选择部门
 */
public class DeptListActivity extends BaseActivity {

    @BindView(R.id.custom_toolbar)
    CustomToolBar customToolBar;
    @BindView(R.id.et_search)
    EditText searchEt;
    @BindView(R.id.tv_department)
    TextView departmentTv;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.index_bar)
    IndexBar indexBar;
    private DeptListAdapter adapter;

    /**
     * Departments currently shown, in sorted order. The adapter is built over this same list
     * object, so it is cleared and refilled in place rather than replaced.
     */
    private List<BaseEmpDepartment> list;
    /**
     * Distinct upper-case first letters of the shown departments, plus # for numeric names, sorted
     * for the IndexBar.
     */
    private List<String> mLetters;

    @Override
    protected int setLayout() {
        return R.layout.activity_dept_list;
    }

    @Override
    protected void setupView() {
        customToolBar.setTitle("部门列表");
        customToolBar.setBackIcon(R.drawable.back);
        customToolBar.setBackOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        list = new ArrayList<>();
        mLetters = new ArrayList<>();
        UserInfoManager.getInstance();
        UserInfoManager.getUserInfo();
        // The header row stands for all departments; its click handler returns this same label
        // with an empty id.
        departmentTv.setText("全部列表");
        searchEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Each change sends a new request with the whole current text. Clearing the box
                // requests again with the same empty key used at start-up.
                String key = searchEt.getText().toString();
                getDepartmentList(key);
            }
        });
        getDepartmentList("");
    }

    /**
     * Bound to the ll_dept header row. The empty departmentId sets this choice apart from a real
     * department row, whose id comes from the data.
     */
    @OnClick({R.id.ll_dept})
    public void click() {
        Intent intent = new Intent();
        intent.putExtra("departmentId", "");
        intent.putExtra("departmentName", "全部列表");
        setResult(RESULT_OK, intent);
        finish();
    }

    /**
     * Called after each accepted response. It builds a fresh adapter and layout manager every
     * time, so the listeners below capture the new layout manager while still reading the shared
     * list field.
     */
    private void setRecyclerView() {
        adapter = new DeptListAdapter(mContext, list, R.layout.item_dept_list);
        final LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext);
        recyclerView.setLayoutManager(linearLayoutManager);
        recyclerView.setAdapter(adapter);

        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // position indexes the sorted list, which is the same list the adapter draws.
                String departmentId = list.get(position).getId();
                String departmentName = list.get(position).getDepartment();
                Intent intent = new Intent();
                intent.putExtra("departmentId", departmentId);
                intent.putExtra("departmentName", departmentName);
                setResult(RESULT_OK, intent);
                finish();
            }
        });

        // The IndexBar receives the mLetters object itself, so it shows whatever fillNameAndSort
        // left in it.
        indexBar.setLetters(mLetters);
        indexBar.setOnLetterChangeListener(new IndexBar.OnLetterChangeListener() {
            @Override
            public void onLetterChange(int position, String letter) {
                // # maps to position 0 because it is always first among the letters: # (0x23)
                // sorts before A (0x41) and before any other letter.
                if ("#".equals(letter)) {
                    recyclerView.scrollToPosition(0);
                } else {
                    // Linear scan for the first row whose initial matches the tapped letter,
                    // ignoring case. The initial comes from pinyin, or from the department name
                    // when pinyin is empty, as in fillNameAndSort. With no match the list does not
                    // move. Example: rows anbao and beijing at indexes 0 and 1, tapping B scrolls
                    // index 1 to the top.
                    for (int index = 0; index < list.size(); index++) {
                        BaseEmpDepartment bean = list.get(index);
                        String pinyin = bean.getPinyin();
                        char firstChar = !TextUtils.isEmpty(pinyin) ? pinyin.charAt(0) : bean.getDepartment().charAt(0);
                        if (letter.compareToIgnoreCase(String.valueOf(firstChar)) == 0) {
                            linearLayoutManager.scrollToPositionWithOffset(index, 0);
                            return;
                        }
                    }
                }
            }
        });
    }

    /**
     * The listener and the request both capture key, so each reply can be checked against the
     * search text at the time it arrives.
     */
    public void getDepartmentList(final String key) {
        SubscriberOnNextListener<NetworklResult<List<BaseEmpDepartment>>> subscriberOnNextListener = new SubscriberOnNextListener<NetworklResult<List<BaseEmpDepartment>>>() {
            @Override
            public void onNext(NetworklResult<List<BaseEmpDepartment>> response) {
                // A reply whose key no longer equals the search text is dropped, so a slow reply
                // for an earlier keystroke cannot overwrite the latest results. A failed retCode
                // leaves the old list on screen.
                if (response.getRetCode() == NetworkConstants.CODE_SUCCESS && key.equals(searchEt.getText().toString())) {
                    // Both lists are emptied before refilling, so letters from the previous search
                    // do not linger.
                    mLetters.clear();
                    list.clear();
                    list.addAll(response.getData());
                    fillNameAndSort();
                    setRecyclerView();

                }
            }
        };

        SubscriberOnErrorListener subscriberOnErrorListener = new SubscriberOnErrorListener() {
            @Override
            public void OnError(Throwable e) {
                // Failures are only logged; the current list stays as it was.
                LogUtils.e(e.toString());
            }
        };
        ProgressSubscriber<NetworklResult<List<BaseEmpDepartment>>> subscriber = new ProgressSubscriber<>(mContext, subscriberOnNextListener, subscriberOnErrorListener, true, "");
        NetworkManager.getInstance().selectDepartmentList(subscriber, key, 1, 1000);
    }

    /**
     * Collects the index letters and sorts. A name accepted by DigitalUtils.isDigital adds only #.
     * Any other name adds the upper-cased first character of its pinyin, or of the name when
     * pinyin is empty, which needs a non-empty name. The contains checks keep each letter once,
     * e.g. beijing and baoding both give B.
     */
    private void fillNameAndSort() {
        for (int index = 0; index < list.size(); index++) {
            BaseEmpDepartment department = list.get(index);

            if (DigitalUtils.isDigital(department.getDepartment())) {
                if (!mLetters.contains("#")) {
                    mLetters.add("#");
                }
            } else {
                String pinyin = department.getPinyin();
                String cLetter;
                if (!TextUtils.isEmpty(pinyin)) {
                    cLetter = pinyin.substring(0, 1).toUpperCase();
                } else {
                    cLetter = department.getDepartment().substring(0, 1).toUpperCase();
                }

                if (!mLetters.contains(cLetter)) {
                    mLetters.add(cLetter);
                }
            }
        }
        // Department order comes from BaseEmpDepartment's own compareTo. The letters use String
        // order, which puts # first.
        Collections.sort(list);
        Collections.sort(mLetters);
    }
}
