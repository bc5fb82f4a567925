package com.brarovik.client.myrepair.adapater;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;

import com.brarovik.client.messageNotification.adapater.EntoryPagerAdapater;

import java.util.List;

/**
 * One page per fragment of the list, as EntoryPagerAdapater.
 */
public class MyRepairPagerAdapater extends EntoryPagerAdapater {

    public MyRepairPagerAdapater(FragmentManager fm, List<Fragment> fragmentList) {
        super(fm, fragmentList);
    }
}
