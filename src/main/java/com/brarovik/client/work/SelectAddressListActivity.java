/*
 * Shows the address book as an alphabetically sorted, letter-indexed list in which contacts can be
 * ticked, and returns the ticked ones to the caller. setupView starts a network request. On
 * success, the contacts are round-tripped through Gson into PersonBean objects and given their
 * pinyin, then sorted and grouped by first letter before the list and the side index bar are
 * filled. Row checkboxes add and remove beans in mSelectedList and record checked positions in
 * map, which restores their state when rows are recycled. Both the toolbar back action and the
 * system back key finish with result 1001, carrying mSelectedList.
 */
package com.brarovik.client.work;

import android.content.Context;
import android.content.Intent;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.zenmevex.powerrecycle.PowerAdapter;
import com.brarovik.client.R;
import com.brarovik.client.base.BaseActivity;
import com.brarovik.client.demos.address.DigitalUtil;
import com.brarovik.client.demos.address.IndexBar;
import com.brarovik.client.demos.address.PersonBean;
import com.brarovik.client.homepage.interfac.CallListener;
import com.brarovik.client.network.NetworkConstants;
import com.brarovik.client.network.bean.MyAddressListBean;
import com.brarovik.client.network.http.NetworkManager;
import com.brarovik.client.network.http.NetworkResult;
import com.brarovik.client.network.subscribers.ProgressSubscriber;
import com.brarovik.client.network.subscribers.SubscriberOnNextListener;
import com.brarovik.client.utils.GlideUtils;
import com.brarovik.client.utils.SPUtils;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * @des 选择联系人头部索引列表
 */

public class SelectAddressListActivity extends BaseActivity {

    /**
     * Static so IndexHolder can use it for image loading; it holds the application context, so no
     * activity is kept.
     */
    private static Context mContext;
    @BindView(R.id.center_title)
    TextView mCenterTitle;
    @BindView(R.id.rv_recycle_view)
    RecyclerView mRecyclerView;
    @BindView(R.id.index_bar)
    IndexBar mIndexBar;
    @BindView(R.id.tv_desc)
    TextView mDesc;
    /**
     * Stays null until a successful response arrives, then holds the contacts sorted by
     * PersonBean's own comparison.
     */
    private List<PersonBean> mList;
    /**
     * Created in setModel; it is the ArrayList that setData casts to Serializable, and it is empty
     * if nothing was ticked.
     */
    private List<PersonBean> mSelectedList;
    /**
     * Distinct index letters, sorted; "#" stands for every contact whose name DigitalUtil treats
     * as digital.
     */
    private List<String> mLetters = new ArrayList<>();
    IndexAdapter adapter = new IndexAdapter();
    /**
     * Maps row position to checked. Only true is stored, since unchecking removes the key; keys
     * are positions rather than contacts, so they match the right rows only while the list order
     * is unchanged.
     */
    private Map<Integer, Boolean> map = new HashMap<>(32);

    @Override
    public void setModel() {
        mSelectedList = new ArrayList<>();
    }

    @Override
    public void setContent() {
        setContentView(R.layout.activity_select_address_list);
    }

    @Override
    public void setupView() {

        mContext = getApplicationContext();
        mCenterTitle.setText("选择联系人");
        // The request is asynchronous, so the list and index bar stay empty until its response is
        // handled.
        getAddressList();
    }

    /**
     * Toolbar back returns the selection in the same way as the back key.
     */
    @Override
    @Nullable
    public void back() {
        setData();
    }

    @Override
    public void onBackPressed() {
        // setData sets the result and finishes before the default back handling runs, so the
        // caller receives the selection.
        setData();
        super.onBackPressed();
    }

    private void setData() {
        Intent intent = new Intent();
        intent.putExtra("selected", (Serializable) mSelectedList);
        setResult(1001, intent);
        finish();
    }

    /**
     * 获取通讯录列表
     */
    private void getAddressList() {
        NetworkManager.getInstance().getAddress(new ProgressSubscriber<NetworkResult<MyAddressListBean>>(
                mContent, new SubscriberOnNextListener<NetworkResult<MyAddressListBean>>() {
            @Override
            public void onNext(NetworkResult<MyAddressListBean> result) {
                // Any other response code leaves the screen empty without a message.
                if (result.getResp_code() == NetworkConstants.CODE_SUCCESS) {
                    mList = result.getResp_data().getData();
                    // Serializing the response data and parsing it back as List<PersonBean>
                    // converts whatever element type getData returns into the PersonBean objects
                    // that the pinyin, sorting and index code need.
                    Gson gson = new Gson();
                    String json = gson.toJson(mList);
                    if (!TextUtils.isEmpty(json)) {
                        mList = gson.fromJson(json, new TypeToken<List<PersonBean>>() {
                        }.getType());
                        // setPinyin has to run on every bean before setRecycleView, because
                        // sorting and the index letters both read getPinyin; an empty list never
                        // reaches setRecycleView, so the index bar is never set.
                        if (mList != null && mList.size() > 0) {
                            for (int i = 0; i < mList.size(); i++) {
                                mList.get(i).setPinyin();
                            }
                            setRecycleView();
                        }
                    }
                }
            }
        }, false, ""), "");
    }

    private void setRecycleView() {

        // Must run before setList and setLetters, so the adapter receives the sorted order and the
        // index bar receives the complete letter set.
        fillNameAndSort();
        adapter.setList(mList);
        mIndexBar.setLetters(mLetters);

        final LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContent);
        mRecyclerView.setLayoutManager(linearLayoutManager);
        mRecyclerView.setAdapter(adapter);
        mRecyclerView.setHasFixedSize(true);

        mIndexBar.setOnLetterChangeListener(new IndexBar.OnLetterChangeListener() {
            @Override
            public void onLetterChange(int index, String letter) {
                // "#" always scrolls to the top rather than searching for a digital name.
                if ("#".equals(letter)) {
                    mRecyclerView.scrollToPosition(0);
                } else {
                    // Scans the sorted list for the first contact whose initial matches the tapped
                    // letter, ignoring case; the initial comes from pinyin, or from the name when
                    // pinyin is empty. With no match, the list does not move.
                    int size = mList.size();
                    for (int i = 0; i < size; i++) {
                        PersonBean bean = mList.get(i);
                        String pinyin = bean.getPinyin();
                        if (letter.compareToIgnoreCase(String.valueOf(TextUtils.isEmpty(pinyin) ? bean.getName().charAt(0) : pinyin.charAt(0))) == 0) {
                            // An offset of 0 puts the match at the top of the screen, whereas
                            // scrollToPosition would only bring it into view.
                            linearLayoutManager.scrollToPositionWithOffset(i, 0);
                            break;
                        }
                    }
                }
            }
        });

    }

    /**
     * A digital name adds "#"; any other name adds the upper-cased first character of its pinyin,
     * or of the name itself when pinyin is empty, so pinyin "zhang" gives "Z". Duplicates are
     * skipped, and after sorting "#" (0x23) comes before "A" (0x41).
     */
    private void fillNameAndSort() {
        int size = mList.size();
        for (int i = 0; i < size; i++) {
            PersonBean bean = mList.get(i);
            String letter;
            if (DigitalUtil.isDigital(bean.getName())) {
                if (!mLetters.contains("#")) {
                    mLetters.add("#");
                }
            } else {
                String pinyin = bean.getPinyin();
                if (!TextUtils.isEmpty(pinyin)) {
                    letter = pinyin.substring(0, 1).toUpperCase();
                } else {
                    letter = bean.getName().substring(0, 1).toUpperCase();
                }

                if (!mLetters.contains(letter)) {
                    mLetters.add(letter);
                }
            }
        }

        Collections.sort(mList);
        Collections.sort(mLetters);
    }

    /**
     * Each row is an IndexHolder, and the rows come from the list handed over through setList.
     */
    class IndexAdapter extends PowerAdapter<PersonBean> {

        @Override
        public RecyclerView.ViewHolder onViewHolderCreate(ViewGroup parent, int viewType) {
            return new IndexHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_select_person, parent, false));
        }

        /**
         * Passes the whole list rather than a single bean because the row's header depends on the
         * previous item.
         */
        @Override
        public void onViewHolderBind(RecyclerView.ViewHolder holder, int position) {
            ((IndexHolder) holder).onBind(list, position);
        }

        private CallListener mCallListener;

        public void setCallListener(CallListener callListener) {
            this.mCallListener = callListener;
        }
    }

    /**
     * One contact row with an optional letter header above it.
     */
    class IndexHolder extends RecyclerView.ViewHolder {

        private final TextView mPinYin;
        private final RelativeLayout mUserItem;
        private final ImageView mUserIcon;
        private final TextView mUserName;
        private final TextView mUserDesc;
        private final CheckBox mSelect;

        public IndexHolder(View itemView) {
            super(itemView);

            mPinYin = (TextView) itemView.findViewById(R.id.tv_pin_yin);
            mUserItem = (RelativeLayout) itemView.findViewById(R.id.rl_user_item);
            mUserIcon = (ImageView) itemView.findViewById(R.id.iv_user_icon);
            mUserName = (TextView) itemView.findViewById(R.id.tv_user_name);
            mUserDesc = (TextView) itemView.findViewById(R.id.tv_user_desc);
            mSelect = (CheckBox) itemView.findViewById(R.id.cb_select);
        }

        /**
         * A header is shown only when this row's initial differs from the previous row's. Row 0 is
         * compared against "-", so the first row normally shows its header.
         */
        public void onBind(final List<PersonBean> list, final int position) {

            final PersonBean bean = list.get(position);
            String pinyin = bean.getPinyin();
            String name = bean.getName();
            String currentLetter = String.valueOf(TextUtils.isEmpty(pinyin) ? name.charAt(0) : pinyin.charAt(0));
            String previousLetter;
            if (position == 0) {
                previousLetter = "-";
            } else {
                PersonBean previousBean = list.get(position - 1);
                String previousPinyin = previousBean.getPinyin();
                String previousName = previousBean.getName();
                previousLetter = String.valueOf(TextUtils.isEmpty(previousPinyin) ? previousName.charAt(0) : previousPinyin.charAt(0));
            }

            // Digit initials collapse to "#", so initials "1" and "2" in consecutive rows share a
            // single "#" header shown on the first of them.
            if (DigitalUtil.isDigital(currentLetter)) {
                currentLetter = "#";
            }
            if (DigitalUtil.isDigital(previousLetter)) {
                previousLetter = "#";
            }

            // Case is ignored so that "a" and "A" fall in the same group.
            mPinYin.setVisibility(currentLetter.compareToIgnoreCase(previousLetter) != 0 ? View.VISIBLE : View.GONE);
            mPinYin.setText(String.valueOf(currentLetter.toUpperCase()));

            GlideUtils.loadImageViewRadius(mContext, bean.getPhoto(), mUserIcon);
            mUserName.setText(bean.getName());
            mUserDesc.setText(bean.getDeptment() + "-" + bean.getRoleName());
            // The current user's own entry, whose id equals the stored "sp_user_id", cannot be
            // ticked. Enabled is set both ways because a recycled holder may keep the previous
            // bean's state.
            if (SPUtils.getString("sp_user_id", "").equals(bean.getId())) {
                mSelect.setEnabled(false);
            } else {
                mSelect.setEnabled(true);
            }

            // The listener is replaced before setChecked below, so restoring a recycled row's
            // state fires the listener for this bean; in the reverse order, the previous bean's
            // listener would update the wrong contact and position.
            mSelect.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton compoundButton, boolean ischecked) {

                    if (ischecked) {
                        // restoring the checked state of a recycled row must not add the contact twice
                        if (!mSelectedList.contains(bean)) {
                            mSelectedList.add(bean);
                        }
                        // Recorded by position so the tick is restored when this row is bound
                        // again.
                        map.put(position, true);
                    } else {
                        // Removes the matching entry through equals; if the bean is absent, the
                        // list is unchanged.
                        mSelectedList.remove(bean);
                        map.remove(position);
                    }
                }
            });

            // A missing key counts as unchecked; the null check avoids unboxing a null Boolean.
            if ((map.get(position) != null && map.get(position))) {
                mSelect.setChecked(true);
            } else {
                mSelect.setChecked(false);
            }
        }
    }
}
