/*
 * Binds department rows for DeptListActivity: the department name, and a group letter shown only
 * above the first row of each initial. Each row is compared with the row before it in the
 * inherited list. DeptListActivity sorts that list before building this adapter.
 */
package com.brarovik.client.address.apater;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.brarovik.client.R;
import com.brarovik.client.adapter.BaseRecyclerViewAdapter;
import com.brarovik.client.adapter.BaseViewHolder;
import com.brarovik.client.network.bean.address.BaseEmpDepartment;
import com.brarovik.client.utils.DigitalUtils;

import java.util.List;

/**
 * 部门列表
 */
public class DeptListAdapter extends BaseRecyclerViewAdapter<BaseEmpDepartment> {

    public DeptListAdapter(Context context, List<BaseEmpDepartment> list, int layoutId) {
        super(context, list, layoutId);
    }

    /**
     * The initial is the first character of pinyin, or of the department name when pinyin is
     * empty. Position 0 compares against -, which never matches, so the first row always shows its
     * letter.
     */
    @Override
    public void convert(BaseViewHolder holder, BaseEmpDepartment user) {
        //首字母与上一项不同时显示分组字母
        String pinyin = user.getPinyin();
        String username = user.getDepartment();
        int position = holder.getAdapterPosition();
        char firstChar = TextUtils.isEmpty(user.getPinyin()) ? username.charAt(0) : pinyin.charAt(0);
        String cLetter = String.valueOf(firstChar);
        String pCLetter;
        if (position == 0) {
            pCLetter = "-";
        } else {
            BaseEmpDepartment previous = list.get(position - 1);
            pinyin = previous.getPinyin();
            username = previous.getDepartment();
            char pFirstChar = TextUtils.isEmpty(pinyin) ? username.charAt(0) : pinyin.charAt(0);
            pCLetter = String.valueOf(pFirstChar);
        }
        // A digit initial becomes #, the index letter DeptListActivity uses for numeric names.
        if (DigitalUtils.isDigital(cLetter)) {
            cLetter = "#";
        }
        if (DigitalUtils.isDigital(pCLetter)) {
            pCLetter = "#";
        }

        TextView pinyinTv = holder.getView(R.id.tv_pinyin);
        TextView departmentName = holder.getView(R.id.tv_department);

        // Case is ignored, so beijing and Baoding share one B header. INVISIBLE still reserves the
        // header's space.
        pinyinTv.setVisibility(cLetter.compareToIgnoreCase(pCLetter) == 0 ? View.INVISIBLE : View.VISIBLE);
        pinyinTv.setText(String.valueOf(cLetter.toUpperCase()));
        departmentName.setText(user.getDepartment());
    }
}
