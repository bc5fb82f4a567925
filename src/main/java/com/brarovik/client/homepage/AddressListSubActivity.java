/*
 * Shows the members of one department as an alphabetically indexed list that the user can call.
 * setModel fetches the members for the department id in the intent, fills in empty names and
 * pinyin, and then setRecycleView builds the letter index, sorts the list, and wires up the
 * adapter and the side index bar. Touching the index bar scrolls to the first member with that
 * initial. Tapping a row's phone icon opens a confirmation dialog, then runs through
 * checkPermission (and onRequestPermissionsResult when needed) to callPhone, with the chosen
 * number carried between these steps in mPhone.
 */
package com.brarovik.client.homepage;

import android.Manifest;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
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

import com.zenmevex.powerrecycle.AdapterLoader;
import com.zenmevex.powerrecycle.PowerAdapter;
import com.brarovik.client.R;
import com.brarovik.client.base.BaseActivity;
import com.brarovik.client.demos.address.DigitalUtil;
import com.brarovik.client.demos.address.IndexBar;
import com.brarovik.client.homepage.interfac.CallListener;
import com.brarovik.client.network.NetworkConstants;
import com.brarovik.client.network.bean.DepartmentPersonBean;
import com.brarovik.client.network.http.NetworkManager;
import com.brarovik.client.network.http.NetworkResult;
import com.brarovik.client.network.subscribers.ProgressSubscriber;
import com.brarovik.client.network.subscribers.SubscriberOnNextListener;
import com.brarovik.client.utils.GlideUtils;
import com.brarovik.client.utils.ToastUtil;
import com.brarovik.client.view.MyDialog;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class AddressListSubActivity extends BaseActivity {

    @BindView(R.id.tv_department_name)
    TextView mDepartmentName;
    @BindView(R.id.center_title)
    TextView mCenterTitle;
    @BindView(R.id.rv_recycle_view)
    RecyclerView mRecyclerView;
    @BindView(R.id.index_bar)
    IndexBar mIndexBar;
    @BindView(R.id.tv_desc)
    TextView mDesc;

    /**
     * Distinct uppercase initials, plus "#", shown by the index bar. Only fillNameAndSort adds to
     * this list, and nothing clears it.
     */
    private List<String> mLetters = new ArrayList<>();
    /**
     * Members from the last successful response. It stays null until then, and the index, click
     * and call handlers are created only after it is set.
     */
    private List<DepartmentPersonBean> mList;
    /**
     * Request code that onRequestPermissionsResult matches to recognise the CALL_PHONE request.
     */
    private static final int MY_PERMISSIONS_REQUEST_CALL_PHONE = 1;
    /**
     * Number picked in the call listener and read later by callPhone, possibly after a permission
     * round trip. It holds only the most recent pick.
     */
    private String mPhone;

    @Override
    public void setContent() {
        setContentView(R.layout.activity_address_list_sub);
    }

    @Override
    public void setModel() {
        // The department id comes from the launching intent's "department_id" extra. The result is
        // used only when the response code is CODE_SUCCESS; otherwise nothing is rendered.
        String departmentId = getIntent().getStringExtra("department_id");
        NetworkManager.getInstance().
                getDepartmentMemberListService(
                        new ProgressSubscriber<>(
                                this,
                                new SubscriberOnNextListener<NetworkResult<ArrayList<DepartmentPersonBean>>>() {
                                    @Override
                                    public void onNext(NetworkResult<ArrayList<DepartmentPersonBean>> entity) {
                                        if (entity.getResp_code() == NetworkConstants.CODE_SUCCESS) {
                                            mList = entity.getResp_data();
                                            // Every member gets a non-empty name and a setPinyin
                                            // call before setRecycleView runs. This matters
                                            // because fillNameAndSort and the holders fall back to
                                            // the name's first character whenever getPinyin is
                                            // empty.
                                            for (int i = 0; i < mList.size(); i++) {
                                                if (TextUtils.isEmpty(mList.get(i).getName())) {
                                                    mList.get(i).setName("默认员工姓名");
                                                }
                                                mList.get(i).setPinyin();
                                            }
                                            setRecycleView();
                                        }

                                    }
                                }, false, ""), departmentId);
    }

    @Override
    public void setupView() {
        mCenterTitle.setText("通讯录");
        mDepartmentName.setText(getIntent().getStringExtra("department_name"));
    }

    private void setRecycleView() {
        // This must run before the adapter gets mList and before setLetters, because it sorts
        // mList in place and fills mLetters for the index bar.
        fillNameAndSort();
        final IndexAdapter adapter = new IndexAdapter();
        adapter.setList(mList);
        mIndexBar.setLetters(mLetters);
        LinearLayoutManager manager = new LinearLayoutManager(this);
        mRecyclerView.setLayoutManager(manager);
        mRecyclerView.setAdapter(adapter);
        // 设置固定大小
        mRecyclerView.setHasFixedSize(true);
        // 右侧字母及中间显示view的监听
        mIndexBar.setOnLetterChangeListener(new IndexBar.OnLetterChangeListener() {

            @Override
            public void onLetterChange(int position, String text) {
                // "#" jumps straight to the top. Any other letter triggers a linear scan for the
                // first member whose initial (first pinyin char, or the name's first char when
                // pinyin is empty) equals the letter, ignoring case; offset 0 puts that row at the
                // top edge. For example, touching "L" with members whose pinyin starts with a, l,
                // l scrolls to index 1. If nothing matches, the list does not move.
                if ("#".equals(text)) {
                    mRecyclerView.scrollToPosition(0);
                } else {
                    for (int i = 0; i < mList.size(); i++) {
                        DepartmentPersonBean indexPerson = mList.get(i);
                        String py = indexPerson.getPinyin();
                        if (TextUtils.isEmpty(py)) {
                            py = indexPerson.getName().charAt(0) + "";
                        }
                        if (text.compareToIgnoreCase(py.charAt(0) + "") == 0) {
                            manager.scrollToPositionWithOffset(i, 0);
                            break;
                        }
                    }
                }
            }
        });
        adapter.setOnItemClickListener(new AdapterLoader.OnItemClickListener() {
            @Override
            public void onItemClick(View itemView, int position) {
                // A row click only shows a toast with the member's string form.
                ToastUtil.showToast(mList.get(position) + "");
            }
        });

        adapter.setCallListener(new CallListener() {
            @Override
            public void call(int position) {
                // An empty or null number shows an error toast instead of the dialog. Confirming
                // the dialog dismisses it first and then starts the permission check, which ends
                // in callPhone.
                mPhone = mList.get(position).getPhone();
                if (!TextUtils.isEmpty(mPhone)) {
                    new MyDialog.Builder().setmContext(AddressListSubActivity.this)
                            .setmMessage("是否要拨打此电话？")
                            .setmLeftBtnText("取消", null)
                            .setmRightBtnText("确定", new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    dialog.dismiss();
                                    checkPermission();
                                }
                            }).create().show();
                } else {
                    ToastUtil.showToast("电话号码有误");
                }
            }
        });

    }

    /**
     * Renders each member with IndexHolder and forwards phone-icon taps to the CallListener,
     * passing the position the row was bound with.
     */
    class IndexAdapter extends PowerAdapter<DepartmentPersonBean> {
        private CallListener mCallListener;

        @Override
        public RecyclerView.ViewHolder onViewHolderCreate(ViewGroup parent, int viewType) {
            return new IndexHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_person, parent, false));
        }

        @Override
        public void onViewHolderBind(RecyclerView.ViewHolder holder, final int position) {
            IndexHolder indexHolder = (IndexHolder) holder;
            indexHolder.onBind(list, position);
            indexHolder.mPhoneIcon.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // mCallListener is supplied by setCallListener, which setRecycleView calls
                    // right after setting the adapter.
                    mCallListener.call(position);
                }
            });
        }

        public void setCallListener(CallListener callListener) {
            this.mCallListener = callListener;
        }
    }

    /**
     * Holds the views of one item_person row. The pinyin TextView serves as a group heading and is
     * visible only where the initial changes from the row above.
     */
    class IndexHolder extends RecyclerView.ViewHolder {
        private final TextView mPinYin;
        private final RelativeLayout mUserItem;
        private final ImageView mUserIcon;
        private final TextView mUserName;
        private final TextView mUserPhone;
        private final TextView mUserDesc;
        private final ImageView mPhoneIcon;

        public IndexHolder(View itemView) {
            super(itemView);
            mPinYin = (TextView) itemView.findViewById(R.id.tv_pin_yin);
            mUserItem = (RelativeLayout) itemView.findViewById(R.id.rl_user_item);
            mUserIcon = (ImageView) itemView.findViewById(R.id.iv_user_icon);
            mUserName = (TextView) itemView.findViewById(R.id.tv_user_name);
            mUserPhone = (TextView) itemView.findViewById(R.id.tv_user_phone);
            mUserDesc = (TextView) itemView.findViewById(R.id.tv_user_desc);
            mPhoneIcon = (ImageView) itemView.findViewById(R.id.iv_phone);
        }

        public void onBind(List<DepartmentPersonBean> mList, int position) {
            final DepartmentPersonBean user = mList.get(position);
            // The initial is the first pinyin char, or the name's first char when pinyin is empty.
            // The same is computed for the row above (held in nextName), and row 0 compares
            // against "-" instead. Values that DigitalUtil.isDigital accepts become "#". For
            // example, "wang" above "wu" gives "w" and "w", so the heading is GONE; "li" after
            // "wang" gives "l" and "w", so the heading shows "L".
            String pinyin = user.getPinyin();
            String name = String.valueOf(TextUtils.isEmpty(pinyin) ? user.getName().charAt(0) : pinyin.charAt(0));
            String nextName = "-";

            if (position != 0) {
                DepartmentPersonBean nextUser = mList.get(position - 1);
                String nextPinyin = nextUser.getPinyin();
                nextName = String.valueOf(TextUtils.isEmpty(nextPinyin) ? nextUser.getName().charAt(0) : nextPinyin.charAt(0));
            }
            if (DigitalUtil.isDigital(name)) {
                name = "#";
            }
            if (DigitalUtil.isDigital(nextName)) {
                nextName = "#";
            }
            mPinYin.setVisibility(name.compareToIgnoreCase(nextName) == 0 ? View.GONE : View.VISIBLE);
            mPinYin.setText(name.toUpperCase());

            // The avatar is loaded through GlideUtils, and the description joins department and
            // role with "-".
            GlideUtils.loadImageViewRadius(AddressListSubActivity.this, user.getPhoto(), mUserIcon);
            mUserName.setText(user.getName());
            mUserDesc.setText(user.getDeptName() + "-" + user.getRoleName());
            mUserPhone.setText("电话：" + user.getPhone());
            mUserItem.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    ToastUtil.showToast(user.getName());
                }
            });
        }
    }

    /**
     * 填充name与字母的List
     */
    private void fillNameAndSort() {
        // Names accepted by DigitalUtil.isDigital add "#". Other names add the uppercased first
        // char of their pinyin, or of the name when pinyin is empty. The contains checks keep each
        // entry unique.
        for (int i = 0; i < mList.size(); i++) {
            DepartmentPersonBean user = mList.get(i);
            if (DigitalUtil.isDigital(user.getName())) {
                if (!mLetters.contains("#")) {
                    mLetters.add("#");
                }
            } else {
                String letter;
                String py = user.getPinyin();
                if (!TextUtils.isEmpty(py)) {
                    letter = py.substring(0, 1);
                } else {
                    letter = user.getName().substring(0, 1);

                }
                letter = letter.toUpperCase();
                if (!mLetters.contains(letter)) {
                    mLetters.add(letter);
                }
            }
        }
        // mList is ordered by DepartmentPersonBean's own comparison. The letters sort as plain
        // strings, which puts "#" before A–Z: for example, [W, #, L] becomes [#, L, W].
        Collections.sort(mList);
        Collections.sort(mLetters);
    }


    /**
     * 检测是否有拨打电话的权限
     */
    private void checkPermission() {
        // If the permission is already granted, the call is placed at once. If a rationale should
        // be shown, a toast appears and the app's details settings screen opens, and no call is
        // placed. Otherwise the system request is shown, and its answer arrives in
        // onRequestPermissionsResult.
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.CALL_PHONE) != PackageManager.PERMISSION_GRANTED) {
            if (ActivityCompat.shouldShowRequestPermissionRationale(this, Manifest.permission.CALL_PHONE)) {
                Toast.makeText(AddressListSubActivity.this, "请授权！", Toast.LENGTH_LONG).show();
                Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                Uri uri = Uri.fromParts("package", getPackageName(), null);
                intent.setData(uri);
                startActivity(intent);
            } else {
                ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.CALL_PHONE}, MY_PERMISSIONS_REQUEST_CALL_PHONE);
            }
        } else {
            callPhone();//有权限
        }
    }

    /**
     * Dials mPhone directly with ACTION_CALL, which requires CALL_PHONE. It is reached only from
     * checkPermission or from a granted request.
     */
    private void callPhone() {
        Intent intent = new Intent();
        intent.setAction(Intent.ACTION_CALL);
        Uri data = Uri.parse("tel:" + mPhone);
        intent.setData(data);
        startActivity(intent);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode,
                                           String[] permissions, int[] grantResults) {
        // Other request codes are ignored. Empty grantResults, meaning the request was cancelled,
        // counts as a denial.
        if (requestCode == MY_PERMISSIONS_REQUEST_CALL_PHONE) {
            // If request is cancelled, the result arrays are empty.
            if (grantResults.length > 0
                    && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                callPhone();
            } else {
                Toast.makeText(AddressListSubActivity.this, "授权失败！", Toast.LENGTH_LONG).show();
            }
        }
    }

}
