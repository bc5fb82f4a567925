/*
 * Shows a searchable list of employees and returns the one tapped to the screen that opened it.
 * Setup fetches with an empty name, and each edit of the search box fetches again with the box's
 * text. Each accepted response rebuilds the index letters and sorts the list in fillNameAndSort,
 * then rebuilds the adapter and index bar in setRecyclerView. The list and mLetters fields are
 * shared state: item taps and index-bar touches read them later, so both are rebuilt from the same
 * response before the views are wired.
 */
package com.brarovik.client.videosurveillace;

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
 * 选择员工界面
 */

public class SelectUserActivity extends BaseActivity {

    @BindView(R.id.custom_toolbar)
    CustomToolBar customToolBar;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.index_bar)
    IndexBar indexBar;
    /**
     * Set to GONE in setupView, so it never shows on this screen.
     */
    @BindView(R.id.ll_dept)
    RelativeLayout relativeLayout;
    /**
     * Holds the employees from the latest successful response; the index bar and click handlers
     * both read from it, so it is replaced whenever a result for the current text arrives.
     */
    private List<EmployeePo> list;
    /**
     * Distinct index letters, sorted. Rebuilt from the current list on every result.
     */
    private List<String> mLetters;
    @BindView(R.id.et_search)
    EditText editText;

    @Override
    protected void setupView() {
        customToolBar.setTitle("选择员工");
        relativeLayout.setVisibility(View.GONE);
        // The first request uses an empty name, which equals the still-empty search box, so its
        // response passes the current-text check in onNext.
        getAddressList("");
        // onNext reassigns list and fillNameAndSort clears mLetters, so both fields must exist
        // before any response is handled.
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
                // Each edit sends a new request with the full current text. Responses may arrive
                // in any order; only a response for the current text is applied.
                getAddressList(editText.getText().toString());
            }
        });
    }

    @Override
    protected int setLayout() {
        return R.layout.fragment_address;
    }


    /**
     * name is captured final so the callback can compare it with the box text when the result
     * arrives; findPhone also gets the fixed arguments "", 1 and 1000.
     */
    private void getAddressList(final String name) {
        SubscriberOnNextListener subscriberOnNextListener = new SubscriberOnNextListener<NetworklResult<List<EmployeePo>>>() {
            @Override
            public void onNext(NetworklResult<List<EmployeePo>> listNetworklResult) {
                // Example: typing "ab" sends "a" and then "ab"; a reply for "a" that arrives after
                // the second edit no longer equals the box text and is skipped.
                if (!name.equals(editText.getText().toString())) {
                    return;
                }
                // Only a return code of 600 updates the list. An empty result clears the list.
                if (listNetworklResult.getRetCode() == NetworkConstants.CODE_SUCCESS) {
                    if (listNetworklResult.getData().size() != 0) {
                        list = listNetworklResult.getData();
                    } else {
                        list = new ArrayList<>();
                    }
                    //给触摸索引条设置数据
                    fillNameAndSort();
                    setRecyclerView();

                }

            }
        };
        // Failures are ignored, and the screen keeps whatever list it last showed.
        SubscriberOnErrorListener subscriberOnErrorListener = new SubscriberOnErrorListener() {
            @Override
            public void OnError(Throwable e) {

            }
        };
        ProgressSubscriber<NetworklResult<List<EmployeePo>>> progressSubscriber = new ProgressSubscriber<>(mContext, subscriberOnNextListener, subscriberOnErrorListener, false, "");
        NetworkManager.getInstance().findPhone(progressSubscriber, name, "", 1, 1000);
    }

    /**
     * Builds a new adapter and layout manager over the current list on every result instead of
     * updating an existing adapter; both listeners read the field list when invoked.
     */
    private void setRecyclerView() {
        AddressListAdapter addressListAdapter = new AddressListAdapter(mContext, list, R.layout.item_address_list);
        final LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext);
        recyclerView.setLayoutManager(linearLayoutManager);
        recyclerView.setAdapter(addressListAdapter);
        addressListAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                Intent intent = new Intent();
                // The key "date" must match the one ToGrantActivity reads with
                // getSerializableExtra.
                intent.putExtra("date", list.get(position));
                setResult(RESULT_OK, intent);
                finish();
            }
        });
        //给触摸索引条设置数据
        indexBar.setLetters(mLetters);
        indexBar.setOnLetterChangeListener(new IndexBar.OnLetterChangeListener() {
            @Override
            public void onLetterChange(int notePosition, String letters) {
                // "#" scrolls to the top instead of searching for a matching row.
                if ("#".equals(letters)) {
                    // 头号位置呀
                    recyclerView.scrollToPosition(0);
                    return;
                }
                // Scans for the first employee whose pinyin first letter, or first name character
                // when pinyin is empty, matches the touched letter ignoring case; e.g. touching
                // "Z" with pinyin "zhang" at index 4 puts index 4 at the top edge. No match leaves
                // the scroll unchanged.
                for (int j = 0; j < list.size(); j++) {
                    EmployeePo employee = list.get(j);
                    String pinyin = employee.getPinyin();
                    String firstLetter = null;
                    if (!TextUtils.isEmpty(pinyin)) {  //判断Pinyin为不为空
                        firstLetter = pinyin.charAt(0) + "";
                    } else {
                        firstLetter = employee.getName().charAt(0) + "";
                    }
                    if (letters.compareToIgnoreCase(firstLetter) == 0) {
                        linearLayoutManager.scrollToPositionWithOffset(j, 0);
                        return;
                    }
                }
            }
        });
    }

    /*
        接收设置索引条的数据
     */
    private void fillNameAndSort() {
        // 需要处理汉字。先拿到全拼，再拿第一位，进行展示
        mLetters.clear();
        // Names that DigitalUtils.isDigital accepts share "#"; others add the uppercased first
        // character of pinyin, or of the name when pinyin is empty, once each. Pinyin "li" and
        // "Liu" plus one such name give L and #.
        for (int i = 0; i < list.size(); i++) {
            EmployeePo employee = list.get(i);
            if (DigitalUtils.isDigital(employee.getName())) {
                if(!mLetters.contains("#")){
                    mLetters.add("#");
                }
            } else {
                String pinyin = employee.getPinyin();
                String firstLetter = "";
                if (!TextUtils.isEmpty(pinyin)) {  //判断Pinyin为不为空
                    firstLetter = pinyin.substring(0, 1).toUpperCase();
                } else {
                    firstLetter = employee.getName().substring(0, 1).toUpperCase();
                }
                if (!mLetters.contains(firstLetter)) {
                    mLetters.add(firstLetter);
                }
            }
        }
        // Collections.sort uses EmployeePo's natural ordering and reorders list in place. Sorting
        // mLetters as strings puts "#" (code 35) before "A" (code 65).
        Collections.sort(list); //排序
        Collections.sort(mLetters);
    }
}
