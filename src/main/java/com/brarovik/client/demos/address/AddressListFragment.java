/*
 * Shows a list of people, each with a photo, department, role and phone, sorted by pinyin with an
 * index bar for jumping to a letter. The list comes from JSON in the fragment arguments, or is
 * replaced whenever a SearchAddressEvent arrives. Both paths fill each entry's pinyin, then call
 * setRecycleView, which sorts the list, builds the index letters and wires the listeners. Tapping
 * a row's phone icon asks for confirmation, then checks the CALL_PHONE permission; the call is
 * placed at once or after the permission result. The chosen number waits in mPhone between these
 * steps.
 */
package com.brarovik.client.demos.address;

import android.Manifest;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Handler;
import android.provider.Settings;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.zenmevex.powerrecycle.AdapterLoader;
import com.zenmevex.powerrecycle.PowerAdapter;
import com.brarovik.client.R;
import com.brarovik.client.base.BaseFragment;
import com.brarovik.client.event.SearchAddressEvent;
import com.brarovik.client.homepage.interfac.CallListener;
import com.brarovik.client.utils.GlideUtils;
import com.brarovik.client.utils.ToastUtil;
import com.brarovik.client.view.MyDialog;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class AddressListFragment extends BaseFragment {

    /**
     * Sent with requestPermissions and matched again in onRequestPermissionsResult.
     */
    private static final int MY_PERMISSIONS_REQUEST_CALL_PHONE = 1;
    /**
     * Static so the static IndexHolder can reach it for image loading; it holds the application
     * context, so no activity is kept.
     */
    private static Context mContext;
    @BindView(R.id.rv_recycle_view)
    RecyclerView mRecyclerView;
    @BindView(R.id.index_bar)
    IndexBar mIndexBar;
    @BindView(R.id.tv_desc)
    TextView mDesc;
    /**
     * The click, call and index-bar listeners look up entries in this list by adapter position.
     * They rely on the adapter having been given this list after it was sorted.
     */
    private List<PersonBean> mList;
    /**
     * Index letters are cleared and rebuilt for each list, so only the current list's letters
     * show in the index bar.
     */
    private List<String> mLetters = new ArrayList<>();
    private List<String> mDepartmentList;
    private Handler mHandler = new Handler();
    /**
     * Created once and reused. Each setRecycleView call gives it the new list and new listeners.
     */
    IndexAdapter adapter = new IndexAdapter();
    /**
     * Set by the call listener and read later by callPhone. That read may come after the
     * permission dialog returns.
     */
    private String mPhone;


    @Override
    protected int setContentView() {
        return R.layout.fragment_address_list;
    }

    @Override
    protected void setMode() {

    }

    @Override
    protected void setupView() {
        // The application context goes into the static field so the static IndexHolder can load
        // images without holding the activity.
        mContext = getActivity().getApplicationContext();
        Gson gson=new Gson();
        // The arguments must be set, since getArguments() is used without a check. The key holds a
        // JSON array of people; if it is missing or empty, mList stays null and no list is shown.
        String addressBeanList = getArguments().getString("address_bean_list");
        if (!TextUtils.isEmpty(addressBeanList)) {
            // The anonymous TypeToken subclass keeps the generic List<PersonBean> type, so Gson
            // builds PersonBean items.
            mList = gson.fromJson(addressBeanList, new TypeToken<List<PersonBean>>() {
            }.getType());
            // Pinyin must be filled before setRecycleView, because fillNameAndSort and the index
            // listener read getPinyin. An empty array shows nothing.
            if (mList!=null&&mList.size()>0) {
                for (int i = 0; i < mList.size(); i++) {
                    mList.get(i).setPinyin();
                }
                setRecycleView();
            }
        }
        // Registering only after the first list is set up means search events always replace a
        // list that is already built. onDestroy unregisters.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Runs on the main thread because it rebuilds views.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void update(SearchAddressEvent searchAddressEvent) {
        if (searchAddressEvent!=null) {
            // The search result replaces the list outright; a null list is treated as an empty
            // list before it reaches setRecycleView, where fillNameAndSort reads mList.size().
            mList=searchAddressEvent.addressList;
            if (mList == null) {
                mList = new ArrayList<>();
            }
            if (mList!=null&&mList.size()>0) {
                for (int i = 0; i < mList.size(); i++) {
                    mList.get(i).setPinyin();
                }
            }
            setRecycleView();
        }
    }

    /**
     * Each call sorts mList, rebuilds mLetters, then sets a new layout manager, the adapter and
     * fresh listeners. A new search result therefore takes effect fully.
     */
    private void setRecycleView() {
        //排序
        fillNameAndSort();

        //给适配器设置数据
        adapter.setList(mList);
        //设置lettes
        mIndexBar.setLetters(mLetters);
        //设置recyclerview
        final LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
        mRecyclerView.setLayoutManager(linearLayoutManager);
        mRecyclerView.setAdapter(adapter);
        mRecyclerView.setHasFixedSize(true);

        // The listener captures linearLayoutManager, the same one just set on the RecyclerView, so
        // its scrolls act on the visible list.
        mIndexBar.setOnLetterChangeListener(new IndexBar.OnLetterChangeListener() {
            @Override
            public void onLetterChange(int position, String word) {
                //滚到#
                if ("#".equals(word)) {
                    // "#" is the label for names that are digits. Instead of searching, it jumps
                    // to the top.
                    mRecyclerView.scrollToPosition(0);
                    return;
                }
                //滚动到其他，查找
                for (int index = 0; index < mList.size(); index++) {
                    PersonBean personBean = mList.get(index);
                    String pinyin = personBean.getPinyin();
                    if (TextUtils.isEmpty(pinyin)) {
                        pinyin = personBean.getName();
                        if (word.compareToIgnoreCase(String.valueOf(pinyin.charAt(0))) == 0) {
                            // An offset of 0 puts the matched row at the top, so its letter header
                            // leads the view.
                            linearLayoutManager.scrollToPositionWithOffset(index, 0);
                            break;
                        }
                    } else {
                        if (word.compareToIgnoreCase(String.valueOf(pinyin.charAt(0))) == 0) {
                            linearLayoutManager.scrollToPositionWithOffset(index, 0);
                            break;
                        }
                    }
                }
            }
        });

        //设置列表的点击事件
        adapter.setOnItemClickListener(new AdapterLoader.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // The toast shows the item's string form.
                ToastUtil.showToast("" + mList.get(position));
            }
        });
        adapter.setCallListener(new CallListener() {
            @Override
            public void call(final int position) {
                // The number is saved in a field because, when permission must first be requested,
                // callPhone runs later from onRequestPermissionsResult.
                mPhone = mList.get(position).getPhone();
                if (!TextUtils.isEmpty(mPhone)) {
                    MyDialog dialog = new MyDialog.Builder()
                            .setmContext(getActivity())
                            .setmMessage("是否要拨打此电话？")
                            .setmLeftBtnText("取消", null)
                            .setmRightBtnText("确定", new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    dialog.dismiss();
                                    checkPermission();
                                }
                            })
                            .create();
                    dialog.show();
                } else {
                    ToastUtil.showToast("电话号码有误");
                }
            }
        });
    }

    /**
     * There are three outcomes. If permission is already granted, the call is placed at once. If
     * the system says to show a rationale, the app settings page opens. Otherwise the permission
     * is requested.
     */
    private void checkPermission() {
        // 申请权限
        if (ContextCompat.checkSelfPermission(getActivity(),
                Manifest.permission.CALL_PHONE)
                != PackageManager.PERMISSION_GRANTED) {
            // A rationale is due after an earlier refusal. Here the user is sent to the app's
            // settings page instead of being asked again.
            if (ActivityCompat.shouldShowRequestPermissionRationale(getActivity(),
                    Manifest.permission.CALL_PHONE)) {
                Toast.makeText(getActivity(), "请授权！", Toast.LENGTH_LONG).show();
                // 打开当前应用设置界面
                Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                Uri uri = Uri.fromParts("package", getActivity().getPackageName(), null);
                intent.setData(uri);
                startActivity(intent);
            } else {
                // The fragment's own requestPermissions is used, so the result comes back to this
                // fragment's onRequestPermissionsResult.
                requestPermissions(
                        new String[]{Manifest.permission.CALL_PHONE},
                        MY_PERMISSIONS_REQUEST_CALL_PHONE);
            }
        } else {
            callPhone();
        }
    }

    private void callPhone() {
        Intent intent = new Intent();
        intent.setAction(Intent.ACTION_CALL);
        // ACTION_CALL dials the tel: URI directly, without the dialer's own confirmation, which is
        // why CALL_PHONE must be granted first.
        Uri data = Uri.parse("tel:" + mPhone);
        intent.setData(data);
        startActivity(intent);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode,
                                           String permissions[],
                                           int[] grantResults) {
        // Only this fragment's call request code is handled; other codes are ignored.
        switch (requestCode) {
            case MY_PERMISSIONS_REQUEST_CALL_PHONE:
                // If request is cancelled, the result arrays are empty.
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    callPhone();
                } else {
                    Toast.makeText(getActivity(), "授权失败！", Toast.LENGTH_LONG).show();
                }
                break;
        }
    }

    /**
     * Collects one index letter for each distinct first letter, with "#" for digit names, then
     * sorts both lists. For example, entries with pinyin "wang", "li", "liu" and a name "123"
     * collect W, L, # and sort to #, L, W, since '#' comes before the letters.
     */
    private void fillNameAndSort() {
        mLetters.clear();
        for (int i = 0; i < mList.size(); i++) {
            //判断是不是数字
            PersonBean personBean = mList.get(i);
            String name = personBean.getName();
            // Names that DigitalUtil.isDigital accepts are all grouped under the single "#" label.
            if (DigitalUtil.isDigital(name)) {
                if (!mLetters.contains("#")) {
                    mLetters.add("#");
                }
            } else {
                String nameFirstLetter;
                String pinyin = personBean.getPinyin();
                if (!TextUtils.isEmpty(pinyin)) {
                    // Uppercasing makes "l" and "L" count as one index entry.
                    nameFirstLetter = pinyin.substring(0, 1).toUpperCase();
                } else {
                    nameFirstLetter = personBean.getName().substring(0, 1).toUpperCase();
                }

                if (!mLetters.contains(nameFirstLetter)) {
                    mLetters.add(nameFirstLetter);
                }
            }
        }

        // mList is ordered by PersonBean's compareTo. The letters are ordered as strings.
        Collections.sort(mList);
        Collections.sort(mLetters);
    }

    /**
     * Binds one person row. A letter header is shown only when this row's first letter differs
     * from the previous row's, so each group gets one header.
     */
    static class IndexHolder extends RecyclerView.ViewHolder {

        private final TextView mPinYin;
        private final RelativeLayout mUserItem;
        private final ImageView mUserIcon;
        private final TextView mUserName;
        private final TextView mUserPhone;

        private final TextView mUserDesc;
        private final ImageView mPhoneIcon;

        public IndexHolder(View itemView) {
            super(itemView);
            mPinYin = itemView.findViewById(R.id.tv_pin_yin);
            mUserItem = itemView.findViewById(R.id.rl_user_item);
            mUserIcon = itemView.findViewById(R.id.iv_user_icon);
            mUserName = itemView.findViewById(R.id.tv_user_name);
            mUserPhone = itemView.findViewById(R.id.tv_user_phone);
            mUserDesc = itemView.findViewById(R.id.tv_user_desc);
            mPhoneIcon = itemView.findViewById(R.id.iv_phone);
        }

        public void onBind(final List<PersonBean> mList, final int position) {
            final PersonBean personBean = mList.get(position);

            String pinyin = personBean.getPinyin();
            String name = personBean.getName();
            // The group letter is the first character of the pinyin, or of the name when the
            // pinyin is empty.
            String currentLetter = String.valueOf(TextUtils.isEmpty(pinyin) ? name.charAt(0) : pinyin.charAt(0));
            // "-" stands for "no previous row", so row 0 shows its header unless its own letter is
            // "-".
            String preLetter = "-";
            if (position == 0) {
                //第一个
                preLetter = "-";
            } else {
                // 在普通条目里
                PersonBean personBean1 = mList.get(position - 1);
                String preName = personBean1.getName();
                String prePinyin = personBean1.getPinyin();
                preLetter = String.valueOf(TextUtils.isEmpty(prePinyin) ? preName.charAt(0) : prePinyin.charAt(0));
            }

            // Digits on both sides map to "#". A name starting with "1" that follows one starting
            // with "9" then shares the same header, and its own header is hidden.
            if (DigitalUtil.isDigital(currentLetter)) {
                currentLetter = "#";
            }
            if (DigitalUtil.isDigital(preLetter)) {
                preLetter = "#";
            }
            // Comparison ignores case, so letters "l" and "L" fall in one group.
            mPinYin.setVisibility(currentLetter.compareToIgnoreCase(preLetter) == 0 ? View.GONE : View.VISIBLE);
            mPinYin.setText(String.valueOf(currentLetter.toUpperCase()));

            //加载图片
            GlideUtils.loadImageViewRadius(mContext, personBean.getPhoto(), mUserIcon);
            mUserName.setText(personBean.getName());

            mUserDesc.setText(personBean.getDeptment()+"-"+personBean.getRoleName());
            mUserPhone.setText("电话：" + personBean.getPhone());

            mUserItem.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    ToastUtil.showToast(personBean.getName());
                }
            });
        }
    }

    /**
     * Adapter that creates IndexHolder rows and sends phone-icon taps to the CallListener set by
     * setRecycleView.
     */
    static class IndexAdapter extends PowerAdapter<PersonBean> {
        private CallListener mCallListener;

        @Override
        public RecyclerView.ViewHolder onViewHolderCreate(ViewGroup viewGroup, int viewType) {
            return new IndexHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_person, viewGroup, false));
        }

        @Override
        public void onViewHolderBind(final RecyclerView.ViewHolder holder, final int position) {
            IndexHolder indexHolder = (IndexHolder) holder;
            // list is the PowerAdapter's data, filled by setList in setRecycleView.
            indexHolder.onBind(list, position);
            indexHolder.mPhoneIcon.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The position captured at bind time is passed on. The listener must be set
                    // before any tap.
                    mCallListener.call(position);
                }
            });
        }

        public void setCallListener(CallListener mCallListener) {
            this.mCallListener = mCallListener;
        }
    }
}
