/*
 * Gets the current user's permission ids and checks for specific ones. getJurt finds the employee
 * record at the index saved under "sp_user_index" (0 by default) and collects the id of each
 * AppPri entry. It returns null if any step fails. Each check calls getJurt again, so it reflects
 * the current user info. It returns true only if the wanted id appears at least once.
 */
package com.brarovik.client.utils;

import com.brarovik.client.R;
import com.brarovik.client.main.bean.tableBean;
import com.brarovik.client.network.bean.user.AppPri;
import com.brarovik.client.network.bean.user.BaseComEmployees;
import com.brarovik.client.user.UserInfoManager;

import java.util.ArrayList;
import java.util.List;

public class JurtUtils {
    //考勤统计
    public static boolean isattend() {
        List<Integer> jurt = getJurt();
        // The list only counts matches; the result is whether any entry equals 9, so duplicates
        // still give true and a null list gives false.
        List<tableBean> list = new ArrayList<>();
        if (jurt != null) {
            for (Integer tt : jurt) {
                if (tt != null && tt == 9) {
                    tableBean bean = new tableBean();
                    bean.setName("考勤统计");
                    bean.setPic(R.drawable.home_attendance);
                    list.add(bean);
                }
            }
        }
        return list.size() != 0;
    }
    //管理员
    public static boolean isMeetingAdmin() {
        List<Integer> jurt = getJurt();
        List<tableBean> list = new ArrayList<>();
        if (jurt != null) {
            for (Integer tt : jurt) {
                // Same check as isattend, for the id 6.
                if (tt != null && tt == 6) {
                    tableBean bean = new tableBean();
                    bean.setName("0");
                    bean.setPic(R.drawable.home_attendance);
                    list.add(bean);
                }
            }
        }
        return list.size() != 0;
    }
    //会议审批
    public static boolean isMeetingAuitor;

    public static List<Integer> getJurt() {
        List<BaseComEmployees> baseComEmployees;
        List<AppPri> appPri;
        try {
            baseComEmployees = UserInfoManager.getUserInfo().getUserDetails().getBaseComEmployees();
            // Any exception here, such as a null user, null employee list or an index past the
            // end, makes the method return null.
            appPri = baseComEmployees.get(SPUtils.getInt("sp_user_index", 0)).getAppPri();
        } catch (Exception e) {
            return null;
        }
        // A null list is returned as null rather than an empty list, and callers treat both as "no
        // permission".
        if (appPri == null) return null;
        List<Integer> ints = null;
        try {
            ints = new ArrayList<>();
            for (int i = 0; i < appPri.size(); i++) {
                ints.add(appPri.get(i).getId());
            }
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
        return ints;
    }
}
