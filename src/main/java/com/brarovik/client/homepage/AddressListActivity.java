/*
 * Shows the contacts screen as two tabs, one of people and one of departments, with a search box
 * above. setModel fetches the people list and, only on a success code, chains the department
 * request. Only when that also succeeds are the tabs and their adapter built from both lists. Each
 * later text edit reruns just the request for the visible tab. If the reply still matches the box,
 * it posts the new list as an event on the default EventBus. Replies with other codes are dropped
 * with no change.
 */
package com.brarovik.client.homepage;

import android.support.v4.view.ViewPager;
import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;

import com.brarovik.client.R;
import com.brarovik.client.base.BaseActivity;
import com.brarovik.client.demos.address.AddressListFragment;
import com.brarovik.client.demos.address.DepartmentBean;
import com.brarovik.client.demos.address.PersonBean;
import com.brarovik.client.event.SearchAddressEvent;
import com.brarovik.client.event.SearchDepartmentEvent;
import com.brarovik.client.homepage.adapter.IndicatorTitleListAdapter;
import com.brarovik.client.network.NetworkConstants;
import com.brarovik.client.network.bean.MyAddressListBean;
import com.brarovik.client.network.bean.MyDepartmentListBean;
import com.brarovik.client.network.http.NetworkManager;
import com.brarovik.client.network.http.NetworkResult;
import com.brarovik.client.network.subscribers.ProgressSubscriber;
import com.brarovik.client.network.subscribers.SubscriberOnNextListener;
import com.shizhefei.view.indicator.FixedIndicatorView;
import com.shizhefei.view.indicator.IndicatorViewPager;
import com.shizhefei.view.indicator.slidebar.ColorBar;
import com.shizhefei.view.indicator.transition.OnTransitionTextListener;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class AddressListActivity extends BaseActivity {

    @BindView(R.id.center_title)
    TextView mCenterTitle;
    @BindView(R.id.et_search)
    EditText mSearch;
    @BindView(R.id.indicator)
    FixedIndicatorView mIndicatorView;
    @BindView(R.id.address_vp)
    ViewPager mViewPager;

    private List<String> mIndicatorTitleList;
    private IndicatorViewPager mIndicatorViewPager;
    private IndicatorTitleListAdapter mIndicatorTitleListAdapter;
    /**
     * Both lists stay null until their first successful reply and are replaced wholesale, not
     * merged, on each later one.
     */
    public List<PersonBean> mAddressList;
    public List<DepartmentBean> mDepartmentList;

    @Override
    public void setContent() {
        setContentView(R.layout.activity_address_list);
    }

    @Override
    public void setModel() {
        // Starts the initial load with empty text; the tabs appear only after both chained
        // requests succeed.
        getAddressList("");

    }


    /**
     * The department request is sent only from this success branch, so setRecycleView runs after
     * mAddressList has been set.
     */
    private void getAddressList(String s) {

        NetworkManager.getInstance().getAddress(new ProgressSubscriber<NetworkResult<MyAddressListBean>>(AddressListActivity.this, new SubscriberOnNextListener<NetworkResult<MyAddressListBean>>() {
            @Override
            public void onNext(NetworkResult<MyAddressListBean> result) {
                if (result.getResp_code() == NetworkConstants.CODE_SUCCESS) {
                    mAddressList = result.getResp_data().getData();
                    getDepartmentList(s);
                }
            }
        }, false, ""), s);
    }

    private void getDepartmentList(String s) {
        NetworkManager.getInstance().getDepartmentListService(new ProgressSubscriber<NetworkResult<MyDepartmentListBean>>(AddressListActivity.this, new SubscriberOnNextListener<NetworkResult<MyDepartmentListBean>>() {
            @Override
            public void onNext(NetworkResult<MyDepartmentListBean> result) {
                if (result.getResp_code() == NetworkConstants.CODE_SUCCESS) {
                    mDepartmentList = result.getResp_data().getData();
                    setRecycleView();
                }
            }
        }, false, ""), s);
    }

    /**
     * Search variant for the people tab: instead of rebuilding the tabs, it posts the result as a
     * SearchAddressEvent.
     */
    private void getAddressList1(String s) {

        NetworkManager.getInstance().getAddress(new ProgressSubscriber<NetworkResult<MyAddressListBean>>(AddressListActivity.this, new SubscriberOnNextListener<NetworkResult<MyAddressListBean>>() {
            @Override
            public void onNext(NetworkResult<MyAddressListBean> result) {
                // Replies can come back out of order while typing, so one is kept only if its s
                // still equals the box. For example, typing "ab" quickly sends "a" then "ab", and
                // a late reply for "a" is ignored.
                if (result.getResp_code() == NetworkConstants.CODE_SUCCESS && s.equals(mSearch.getText().toString())) {
                    mAddressList = result.getResp_data().getData();
                    EventBus.getDefault().post(new SearchAddressEvent(mAddressList));
                }
            }
        }, false, ""), s);
    }

    /**
     * Same pattern for the department tab, posting a SearchDepartmentEvent under the same
     * stale-reply check.
     */
    private void getDepartmentList1(String s) {
        NetworkManager.getInstance().getDepartmentListService(new ProgressSubscriber<NetworkResult<MyDepartmentListBean>>(AddressListActivity.this, new SubscriberOnNextListener<NetworkResult<MyDepartmentListBean>>() {
            @Override
            public void onNext(NetworkResult<MyDepartmentListBean> result) {
                if (result.getResp_code() == NetworkConstants.CODE_SUCCESS && s.equals(mSearch.getText().toString())) {
                    mDepartmentList = result.getResp_data().getData();
                    EventBus.getDefault().post(new SearchDepartmentEvent(mDepartmentList));
                }
            }
        }, false, ""), s);
    }

    @Override
    public void setupView() {
        mCenterTitle.setText("通讯录");
        mSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // Before the initial load finishes, the adapter is null, so edits made then send
                // no request.
                if (mIndicatorTitleListAdapter != null) {
                    // Only the visible tab is refreshed; any current page that is not an
                    // AddressListFragment is treated as the department tab.
                    if (mIndicatorTitleListAdapter.getCurrentFragment() instanceof AddressListFragment) {
                        getAddressList1(charSequence.toString());
                    } else {
                        getDepartmentList1(charSequence.toString());
                    }
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
    }

    /**
     * Builds the two tab titles, the slide bar and the title colors, then hands both fetched lists
     * to one adapter, which gets mAddressList and mDepartmentList as they are at this moment.
     */
    private void setRecycleView() {
        mIndicatorTitleList = new ArrayList<>();
        mIndicatorTitleList.add("全体员工");
        mIndicatorTitleList.add("组织架构");
        // The bar and the selected title share one color; unselected titles use the second color.
        mIndicatorView.setScrollBar(new ColorBar(getApplicationContext(), getResources().getColor(R.color.color_3a95ff), 5));
        mIndicatorView.setOnTransitionListener(new OnTransitionTextListener().setColor(getResources().getColor(R.color.color_3a95ff), getResources().getColor(R.color.color_666666)));
        mIndicatorViewPager = new IndicatorViewPager(mIndicatorView, mViewPager);
        mIndicatorTitleListAdapter = new IndicatorTitleListAdapter(getSupportFragmentManager(), this, mIndicatorTitleList, mAddressList, mDepartmentList);
        mIndicatorViewPager.setAdapter(mIndicatorTitleListAdapter);
    }
}
