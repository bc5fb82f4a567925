/*
 * Shows a screen with a spinner of gateway names and, when the right-hand title text is tapped,
 * shows the chosen name in a toast. setupView fills the spinner from a fixed list whose first
 * entry is a header row. The spinner's item listener and the tap handler share mGateway: the
 * listener overwrites it and click only reads it. The view fields are filled by the matching
 * _ViewBinding class.
 */
package com.brarovik.client.work;

import android.view.View;
import android.widget.AdapterView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.brarovik.client.R;
import com.brarovik.client.base.BaseActivity;
import com.brarovik.client.utils.ToastUtil;

import java.util.ArrayList;
import java.util.List;

import org.angmarch.views.NiceSpinner;

public class SelectGatewayActivity extends BaseActivity {
    @BindView(R.id.nice_spinner)
    NiceSpinner mNiceSpinner;
    @BindView(R.id.right_text)
    TextView mRightText;
    @BindView(R.id.center_title)
    TextView mCenterTitle;
    @BindView(R.id.tv_selected_gateway)
    TextView mSelectedDevice;
    /**
     * Backs the spinner, so a position passed to the item listener indexes straight into this
     * list; the list must keep the order given to attachDataSource.
     */
    private List<String> mList;
    private String mGateway;


    @Override
    public void setContent() {
        setContentView(R.layout.activity_select_gateway);
    }

    @Override
    public void setModel() {

    }

    @Override
    public void setupView() {
        mCenterTitle.setText("触发类");
        mRightText.setText("确定");
        mRightText.setTextColor(getResources().getColor(R.color.color_3a95ff));

        setSpinner();
    }

    private void setSpinner() {
        // Index 0 is a header row rather than a gateway, yet it is also the starting value of
        // mGateway.
        mList = new ArrayList<>();
        mList.add("网关名称");
        mList.add("网关1");
        mList.add("网关2");
        mList.add("网关3");
        mSelectedDevice.setText("网关选择");
        mNiceSpinner.attachDataSource(mList);
        // Starting from the first entry means a confirm tap made before any selection still shows
        // a non-null name.
        mGateway = mList.get(0);
        mNiceSpinner.setTextSize(17);
        mNiceSpinner.setTextColor(getResources().getColor(R.color.color_000000));
        mNiceSpinner.addOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                // mGateway holds the first entry the spinner shows until an item is clicked.
                mGateway = mList.get(i);
                ToastUtil.showToast(mList.get(i));
            }
        });
    }

    @OnClick(R.id.right_text)
    public void click() {
        // Only shows the current choice; nothing in this class stores or sends it anywhere.
        ToastUtil.showToast("你选择了" + mGateway);
    }
}
