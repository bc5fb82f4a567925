/*
 * Binds employee rows with a checkbox for choosing people and keeps three records of the choice.
 * The selected map holds explicit true/false states from setSelected or selectAll, joinUsers holds
 * chosen ids, and listslect holds the chosen EmployeePo objects. convert reconciles the checkbox
 * with these on every bind: it applies the map first, then makes the box follow joinUsers. Tapping
 * a box updates joinUsers and listslect through its listeners. getIds and getSelectUser return the
 * live lists themselves, so callers see later changes.
 */
package com.brarovik.client.address.apater;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.TextView;

import com.brarovik.client.R;
import com.brarovik.client.adapter.BaseRecyclerViewAdapter;
import com.brarovik.client.adapter.BaseViewHolder;
import com.brarovik.client.log.LogUtils;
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
public class AddressSelectListAdapter extends BaseRecyclerViewAdapter<EmployeePo> {
    private Context context;
    private Map<String, Boolean> selected;
    /**
     * The three-argument constructor starts joinUsers as a new empty list; the four-argument one
     * uses the caller's list.
     */
    private List<EmployeePo> list;
    private List<String> joinUsers;
    /**
     * Parallel to joinUsers but holding the employee objects; removals match by EmployeePo equals.
     */
    private List<EmployeePo> listslect = new ArrayList<EmployeePo>();

    public AddressSelectListAdapter(Context context, List<EmployeePo> list, int layoutId) {
        super(context, list, layoutId);
        this.context = context;
        this.list = list;
        this.joinUsers = new ArrayList<String>();
        selected = new HashMap<>(128);
    }


    public AddressSelectListAdapter(Context context, List<EmployeePo> list, List<String> small, int layoutId) {
        super(context, list, layoutId);
        this.context = context;
        this.list = list;
        this.joinUsers = small;
        selected = new HashMap<>(128);
    }

    /**
     * 全选
     */
    public void selectAll() {
        joinUsers.clear();
        listslect.clear();
        for (EmployeePo user : list) {
            selected.put(user.getId(), true);
            joinUsers.add(user.getId());
            listslect.add(user);
        }

    }

    /**
     * 清除全部选中
     */
    public void clearSelection() {
        joinUsers.clear();
        listslect.clear();
        selected.clear();
    }

    /**
     * name is the key convert looks up with user.getId(). A false entry unchecks and removes that
     * employee at its next bind.
     */
    public void setSelected(String name, boolean isSelect) {
        selected.put(name, isSelect);
    }

    /**
     * Returns null for an id never set, or one removed by unchecking.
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
        LogUtils.e("<<<<<<<<<<<------", "position = " + position);
        // The initial comes from pinyin, or from the name when pinyin is empty, and is compared
        // with the previous row. Position 0 uses -, so the first row always shows its letter, and
        // digits become #.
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
        // A tap toggles the box, which fires onCheckedChanged first and then this listener. The
        // contains check keeps the id from being added twice, and removing an absent item changes
        // nothing.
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
        // This listener also fires on the setChecked calls later in convert whenever the state
        // changes, so binding a row can add or remove its id. Unchecking also drops the id from
        // the map.
        checkBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    if (!joinUsers.contains(id)) {
                        joinUsers.add(id);
                        listslect.add(user);
                    }
                } else {
                    joinUsers.remove(id);
                    listslect.remove(user);
                    selected.remove(id);
                }
            }
        });

        // An explicit map state wins over joinUsers: true checks the box and adds the employee,
        // false unchecks it and removes the employee.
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
            // Example: id 7 supplied in the caller's list with no map entry gets a checked box
            // here, and its employee is added to listslect.
            checkBox.setChecked(true);
            if (!listslect.contains(user)) {
                listslect.add(user);
            }

        } else {
            checkBox.setChecked(false);
            listslect.remove(user);
        }

    }

    /**
     * Returns the field itself. With the four-argument constructor, that is the caller's own list.
     */
    public List<String> getIds() {
        return joinUsers;
    }

    public List<EmployeePo> getSelectUser() {
        return listslect;
    }

    /**
     * Swaps only the object list; joinUsers and the map keep their contents.
     */
    public void setSelectUser(List<EmployeePo> list) {
        listslect = list;
    }

}
