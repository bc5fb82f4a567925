/*
 * Supplies the two tabbed pages of an indicator view pager. Tab labels come from mList by
 * position. Page 0 is an address list built from the person beans, and every other position is a
 * department list built from the department beans. The data lists come in through the constructor
 * and are serialized to JSON each time a page fragment is requested.
 */
package com.brarovik.client.homepage.adapter;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.gson.Gson;
import com.brarovik.client.R;
import com.brarovik.client.demos.address.AddressListFragment;
import com.brarovik.client.demos.address.DepartmentBean;
import com.brarovik.client.demos.address.DepartmentListFragment;
import com.brarovik.client.demos.address.PersonBean;
import com.shizhefei.view.indicator.IndicatorViewPager;

import java.util.List;

public class IndicatorTitleListAdapter extends IndicatorViewPager.IndicatorFragmentPagerAdapter {

    private Context mContext;
    private List<String> mList;
    private List<PersonBean> mPersonBeanList;
    private List<DepartmentBean> mDepartmentList;

    public IndicatorTitleListAdapter(FragmentManager fragmentManager, Context context, List<String> list, List<PersonBean> personBeanList, List<DepartmentBean> departmentList) {
        super(fragmentManager);
        mContext = context;
        mList = list;
        mPersonBeanList = personBeanList;
        mDepartmentList = departmentList;
    }

    @Override
    public int getCount() {
        // The count is fixed at two regardless of the list sizes, so mList must hold at least two
        // labels or getViewForTab fails on the missing index.
        return 2;
    }

    @Override
    public View getViewForTab(int position, View convertView, ViewGroup container) {
        // A recycled tab view is reused as is. The root of item_address_tab must be a TextView
        // because of the cast below.
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_address_tab, container, false);
        }
        TextView textView = (TextView) convertView;
        textView.setText(mList.get(position));
        return convertView;
    }

    @Override
    public Fragment getFragmentForPage(int position) {
        // The lists travel to the fragments as JSON strings in the arguments bundle under
        // "address_bean_list" and "department_bean_list". A null list is written as the string
        // "null".
        Gson gson = new Gson();
        Bundle bundle = new Bundle();
        if (position == 0) {
            AddressListFragment addressListFragment = new AddressListFragment();
            bundle.putString("address_bean_list", gson.toJson(mPersonBeanList));
            addressListFragment.setArguments(bundle);
            return addressListFragment;
        } else {
            DepartmentListFragment departmentListFragment = new DepartmentListFragment();
            bundle.putString("department_bean_list", gson.toJson(mDepartmentList));
            departmentListFragment.setArguments(bundle);
            return departmentListFragment;
        }
    }
}
