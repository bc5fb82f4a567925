package com.brarovik.client.messageNotification.adapater;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import java.util.List;

/**
 * Pager adapter over a fixed list of fragments, one page per fragment in list order. The other
 * tab pagers of the app (attendance chart, device tabs, repair lists, visitor records, home) are
 * this class under their own names.
 */
public class EntoryPagerAdapater extends FragmentPagerAdapter {
    private List<Fragment> mFragmentList;

    public EntoryPagerAdapater(FragmentManager fm, List<Fragment> fragmentList) {
        super(fm);
        this.mFragmentList = fragmentList;
    }

    @Override
    public Fragment getItem(int position) {
        return mFragmentList.get(position);
    }

    @Override
    public int getCount() {
        return mFragmentList == null ? 0 : mFragmentList.size();
    }
}
