package com.brarovik.client.repair.adapater;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;

import com.brarovik.client.messageNotification.adapater.EntoryPagerAdapater;

import java.util.List;

/**
 * One page per fragment of the list, as EntoryPagerAdapater.
 */
public class RepairPagerAdapater extends EntoryPagerAdapater {

    public RepairPagerAdapater(FragmentManager fm, List<Fragment> fragmentList) {
        super(fm, fragmentList);
    }
}
