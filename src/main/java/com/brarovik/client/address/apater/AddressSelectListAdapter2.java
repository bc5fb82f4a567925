/*
 * Binds employee rows with a checkbox for choosing people. It has no select-all, no clear and no
 * checked-change listener. The choice is recorded in three places: a selected map of explicit
 * states from setSelected, joinUsers with the chosen ids, and listslect with the chosen employee
 * objects. convert applies the map first, then sets the box to follow joinUsers. Only taps and
 * true or false map entries change the two lists, and getIds and getSelectUser hand out those live
 * lists.
 */
package com.brarovik.client.address.apater;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import com.brarovik.client.R;
import com.brarovik.client.adapter.BaseRecyclerViewAdapter;
import com.brarovik.client.adapter.BaseViewHolder;
import com.brarovik.client.network.bean.address.EmployeePo;
import com.brarovik.client.utils.DigitalUtils;
import com.brarovik.client.utils.GlideUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 选人列表
 */
public class AddressSelectListAdapter2 extends BaseRecyclerViewAdapter<EmployeePo> {
    private Context context;
    private Map<String, Boolean> selected;
    /**
     * The four-argument constructor sets this to the caller's list; the three-argument one starts
     * it empty.
     */
    private List<String> joinUsers;
    /**
     * An employee gets here only through a tap or a true map entry. Ids already in the caller's
     * joinUsers show as checked but do not add their employee here.
     */
    private List<EmployeePo> listslect = new ArrayList<EmployeePo>();

    public AddressSelectListAdapter2(Context context, List<EmployeePo> list, int layoutId) {
        super(context, list, layoutId);
        this.context = context;
        this.joinUsers = new ArrayList<String>();
        selected = new HashMap<>(128);
    }


    public AddressSelectListAdapter2(Context context, List<EmployeePo> list, List<String> small
            , int layoutId) {
        super(context, list, layoutId);
        this.context = context;
        this.joinUsers = small;
        selected = new HashMap<>(128);
    }

    /**
     * The key is matched against user.getId() in convert. Entries stay until overwritten, since
     * nothing in this adapter removes them.
     */
    public void setSelected(String name, boolean isSelect) {
        selected.put(name, isSelect);
    }

    /**
     * null means no explicit state has been set for that id.
     */
    public Boolean getSelected(String name) {
        return selected.get(name);
    }

    @Override
    public void convert(BaseViewHolder holder, final EmployeePo user) {
        final String id = user.getId(); //用户的id
        //首字母与上一项不同时显示分组字母
        String pinyin = user.getPinyin();
        String username = user.getName();
        int position = holder.getAdapterPosition();
        // The initial comes from pinyin, or from the name when pinyin is empty, and is compared
        // with the previous row of the inherited list. Position 0 uses -, so the first row always
        // shows its letter, and digits become #.
        char firstChar = TextUtils.isEmpty(user.getPinyin()) ? username.charAt(0) : pinyin.charAt(0);
        String cLetter = String.valueOf(firstChar);
        String pCLetter;
        if (position == 0) {
            pCLetter = "-";
        } else {
            EmployeePo user1 = list.get(position - 1);
            pinyin = user1.getPinyin();
            username = user1.getName();
            char pFirstChar = TextUtils.isEmpty(pinyin) ? username.charAt(0) : pinyin.charAt(0);
            pCLetter = String.valueOf(pFirstChar);
        }
        if (DigitalUtils.isDigital(cLetter)) {
            cLetter = "#";
        }
        if (DigitalUtils.isDigital(pCLetter)) {
            pCLetter = "#";
        }
        CheckBox checkBox = holder.getView(R.id.checkbox);
        ImageView headIv = holder.getView(R.id.iv_user_icon);
        TextView nameTv = holder.getView(R.id.tv_username);
        TextView dept = holder.getView(R.id.tv_dept);
        TextView pinyinTv = holder.getView(R.id.tv_pinyin);
        pinyinTv.setVisibility(cLetter.compareToIgnoreCase(pCLetter) != 0 ? View.VISIBLE : View.INVISIBLE);
        pinyinTv.setText(String.valueOf(cLetter.toUpperCase()));

        GlideUtils.loadImageView(context, user.getHeadPortrait(), headIv);
        nameTv.setText(user.getName());
        dept.setText(user.getDepartmentName());
        // The only user action that changes the lists: checked adds the id and employee once,
        // unchecked removes both.
        checkBox.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View mView) {
                CheckBox cb = (CheckBox) mView;
                if (cb.isChecked()) {
                    if (!joinUsers.contains(id)) {
                        joinUsers.add(id);
                        listslect.add(user);
                    }
                } else {
                    joinUsers.remove(id);
                    listslect.remove(user);
                }

            }
        });
        // true checks the box and records the employee, and false unchecks it and removes the
        // employee. With no entry this block is skipped.
        if (selected.get(user.getId()) != null) {
            if (selected.get(user.getId())) {
                checkBox.setChecked(true);
                if (!joinUsers.contains(id)) {
                    joinUsers.add(id);
                    listslect.add(user);
                }
            } else {
                checkBox.setChecked(false);
                joinUsers.remove(id);
                listslect.remove(user);
            }
        }
        //按已选id刷新复选框状态
        if (joinUsers.contains(id)) {
            // No checked-change listener is set here, so these setChecked calls change only the
            // view, not the lists.
            checkBox.setChecked(true);

        } else {
            checkBox.setChecked(false);

        }
    }

    public List<String> getIds() {
        // Returns the list passed in by the caller, or the adapter's own list if none was given.
        return joinUsers;
    }

    /**
     * Returns the field itself, so later taps show up in a list already handed out.
     */
    public List<EmployeePo> getSelectUser() {
        return listslect;
    }

}
