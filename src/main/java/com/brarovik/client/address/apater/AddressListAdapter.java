/*
 * Binds each employee row of an address book list: avatar, name, department and position title.
 * Above the first row of each initial it also shows a group letter. Each row is compared only with
 * the row before it, so grouping works only on a list ordered by initial.
 */
package com.brarovik.client.address.apater;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.brarovik.client.R;
import com.brarovik.client.adapter.BaseRecyclerViewAdapter;
import com.brarovik.client.adapter.BaseViewHolder;
import com.brarovik.client.network.bean.address.EmployeePo;
import com.brarovik.client.utils.DigitalUtils;
import com.brarovik.client.utils.GlideUtils;

import java.util.List;

/**
 * 通讯录
 */
public class AddressListAdapter extends BaseRecyclerViewAdapter<EmployeePo> {
    private Context context;

    public AddressListAdapter(Context context, List<EmployeePo> list, int layoutId) {
        super(context, list, layoutId);
        this.context = context;
    }

    /**
     * The initial is the first character of pinyin, or of the name when pinyin is empty. Position
     * 0 compares against the sentinel -, which never equals a letter, so the first row always
     * shows its letter. Digits on both sides become #, so consecutive numeric names share one
     * header.
     */
    @Override
    public void convert(BaseViewHolder holder, EmployeePo user) {
        //首字母与上一项不同时显示分组字母
        String pinyin = user.getPinyin();
        String username = user.getName();
        int position = holder.getAdapterPosition();
        char firstChar = TextUtils.isEmpty(user.getPinyin()) ? username.charAt(0) : pinyin.charAt(0);
        String cLetter = String.valueOf(firstChar);
        String pCLetter;
        if (position == 0) {
            pCLetter = "-";
        } else {
            EmployeePo previous = list.get(position - 1);
            pinyin = previous.getPinyin();
            username = previous.getName();
            char pFirstChar = TextUtils.isEmpty(pinyin) ? username.charAt(0) : pinyin.charAt(0);
            pCLetter = String.valueOf(pFirstChar);
        }
        if (DigitalUtils.isDigital(cLetter)) {
            cLetter = "#";
        }
        if (DigitalUtils.isDigital(pCLetter)) {
            pCLetter = "#";
        }

        ImageView headIv = holder.getView(R.id.iv_user_icon);
        TextView nameTv = holder.getView(R.id.tv_username);
        TextView dept = holder.getView(R.id.tv_dept);
        TextView pinyinTv = holder.getView(R.id.tv_pinyin);
        TextView zhiwei = holder.getView(R.id.tv_zhiwei);
        // INVISIBLE still keeps the header's space in the layout. Example: previous pinyin zhang
        // and current Zhao give z and Z, compareToIgnoreCase returns 0, and the header is hidden.
        pinyinTv.setVisibility(cLetter.compareToIgnoreCase(pCLetter) == 0 ? View.INVISIBLE : View.VISIBLE);
        // The letter is upper-cased for display only, because the comparison above already ignores
        // case.
        pinyinTv.setText(String.valueOf(cLetter.toUpperCase()));

        GlideUtils.loadCiclreImageView(context, user.getHeadPortrait(), headIv);
        nameTv.setText(user.getName());
        dept.setText(user.getDepartmentName());
        zhiwei.setText(user.getPositionName());
    }
}
