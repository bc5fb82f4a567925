/*
 * Lists late users handed over by the launching screen as a JSON string, without making any
 * network request. setupView sets the title and the current date, then decodes the extra with Gson
 * into LateUserBean objects. It shows them in a vertical list and adds a header row to the
 * adapter.
 */
package com.brarovik.client.personal;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.widget.TextView;

import butterknife.BindView;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.brarovik.client.R;
import com.brarovik.client.base.BaseActivity;
import com.brarovik.client.network.LateUserBean;
import com.brarovik.client.personal.adapter.CompanyManage2Adapter;
import com.brarovik.client.utils.DateUtil;

import java.util.List;

public class CompanyManage2Activity extends BaseActivity {

    /**
     * Used only to decode the intent extra in setupView.
     */
    private Gson gson = new Gson();
    @BindView(R.id.center_title)
    TextView mCenterTitle;
    @BindView(R.id.tv_date)
    TextView mDate;
    @BindView(R.id.rv_recycle_view)
    RecyclerView mRecyclerView;
    private List<LateUserBean> mList;

    @Override
    public void setContent() {
        setContentView(R.layout.activity_company_manage2);
    }

    @Override
    public void setModel() {

    }

    @Override
    public void setupView() {
        mCenterTitle.setText("公司管理");
        mDate.setText(DateUtil.getDateAndWeek("yyyy-MM-dd HH:mm:ss"));
        String list = getIntent().getStringExtra("Late_user_bean_list");
        // The TypeToken keeps the List element type, so Gson builds LateUserBean objects rather
        // than generic maps. If the extra is missing, Gson returns null here.
        mList = gson.fromJson(list, new TypeToken<List<LateUserBean>>() {
        }.getType());
        CompanyManage2Adapter adapter = new CompanyManage2Adapter(this,mList);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mRecyclerView.setAdapter(adapter);
        // The header layout is inflated with no parent and handed to the adapter, which places it
        // above the rows.
        adapter.addHeaderView(LayoutInflater.from(this).inflate(R.layout.item_company_manage2_header_view, null));
    }

}
