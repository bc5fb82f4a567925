/*
 * Shows the user's scenes in a vertical list and runs one after the user confirms. setupView wires
 * the toolbar and the adapter around the list field, then findListScene loads scenes into that
 * same list in place and refreshes the adapter. Tapping an item opens a dialog asking whether to
 * start that scene. Confirming calls controlScene with the scene's id and shows the server's reply
 * as a toast. Failures of either request are only logged.
 */
package com.brarovik.client.device;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;

import com.brarovik.client.R;
import com.brarovik.client.adapter.OnItemClickListener;
import com.brarovik.client.base.BaseActivity;
import com.brarovik.client.device.adapter.MySceneListAdapter;
import com.brarovik.client.dialog.UIAlertDialog;
import com.brarovik.client.log.LogUtils;
import com.brarovik.client.network.NetworkConstants;
import com.brarovik.client.network.bean.device.DevScene;
import com.brarovik.client.network.http.NetworkManager;
import com.brarovik.client.network.http.NetworklResult;
import com.brarovik.client.network.subscribers.ProgressSubscriber;
import com.brarovik.client.network.subscribers.SubscriberOnErrorListener;
import com.brarovik.client.network.subscribers.SubscriberOnNextListener;
import com.brarovik.client.utils.ToastUtils;
import com.brarovik.client.view.CustomToolBar;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * desc：我的场景界面
 */

public class MySceneListActivity extends BaseActivity {

    @BindView(R.id.custom_toolbar)
    CustomToolBar customToolBar;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    /**
     * Shared with the adapter; it is cleared and refilled in place rather than replaced, so the
     * adapter keeps seeing the current data.
     */
    private List<DevScene> list;
    private MySceneListAdapter adapter;


    @Override
    protected void setupView() {
        customToolBar.setTitle("我的场景");
        customToolBar.setBackIcon(R.drawable.back);
        customToolBar.setBackOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });


        list = new ArrayList<>();
        adapter = new MySceneListAdapter(mContext, list, R.layout.item_my_scene_list);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext);
        recyclerView.setLayoutManager(linearLayoutManager);
        recyclerView.setAdapter(adapter);


        // Each tap builds a new dialog; only the OK button starts the scene, and cancel just
        // closes the dialog.
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, final int position) {
                final UIAlertDialog uiAlertDialog = new UIAlertDialog(mContext);
                uiAlertDialog.show();
                // The prompt asks whether to enable the tapped scene's mode, naming the scene.
                uiAlertDialog.setContent("是否开启" + list.get(position).getName() + "模式?");
                uiAlertDialog.setAlertOkClickListener(new UIAlertDialog.alertOkClick() {
                    @Override
                    public void onClick(View view) {
                        uiAlertDialog.dismiss();
                        controlScene(list.get(position).getId());
                    }
                });
                uiAlertDialog.setAlertCanleClickListenerClickListener(new UIAlertDialog.alertCancleClick() {
                    @Override
                    public void onClick(View view) {
                        uiAlertDialog.dismiss();
                    }
                });
            }
        });


        // Runs after the adapter is attached, so results land in the list the adapter already
        // holds.
        findListScene();

    }


    /**
     * 场景列表
     */
    private void findListScene() {

        SubscriberOnNextListener subscriberOnNextListener = new SubscriberOnNextListener<NetworklResult<List<DevScene>>>() {
            @Override
            public void onNext(NetworklResult<List<DevScene>> networklResult) {
                // Non-success return codes leave the list and the screen unchanged.
                if (networklResult.getRetCode() == NetworkConstants.CODE_SUCCESS) {
                    list.clear();
                    list.addAll(networklResult.getData());

                    // Sorted by DevScene's natural ordering before the refresh, so the display
                    // order does not depend on the order the server returns.
                    Collections.sort(list);
                    adapter.notifyDataSetChanged();


                }

            }
        };
        SubscriberOnErrorListener subscriberOnErrorListener = new SubscriberOnErrorListener() {
            @Override
            public void OnError(Throwable e) {
                // Errors are only logged; the list keeps whatever it last showed.
                LogUtils.e(e.toString());
            }
        };


        ProgressSubscriber<NetworklResult<List<DevScene>>> progressSubscriber = new ProgressSubscriber<>(mContext,
                subscriberOnNextListener,
                subscriberOnErrorListener,
                false, "");

        NetworkManager.getInstance().findListScene(progressSubscriber, 1, 1000);
    }


    /**
     * 已有场景联动控制
     *
     * @param groupId
     */
    private void controlScene(String groupId) {

        SubscriberOnNextListener subscriberOnNextListener = new SubscriberOnNextListener<NetworklResult<String>>() {
            @Override
            public void onNext(NetworklResult<String> networklResult) {

                // An empty data string means the scene ran and shows a generic success toast; any
                // other text is shown as the server's message. Other return codes show nothing.
                if (networklResult.getRetCode() == NetworkConstants.CODE_SUCCESS) {
                    String data = networklResult.getData();

                    if(data.equals("")){
                        ToastUtils.showToast("执行成功");
                    }else{
                        ToastUtils.showToast(data);
                    }



                }

            }
        };
        SubscriberOnErrorListener subscriberOnErrorListener = new SubscriberOnErrorListener() {
            @Override
            public void OnError(Throwable e) {
                // As with the list request, a failure is only logged and no toast appears.
                LogUtils.e(e.toString());
            }
        };


        ProgressSubscriber<NetworklResult<String>> progressSubscriber = new ProgressSubscriber<>(mContext,
                subscriberOnNextListener,
                subscriberOnErrorListener,
                true, "");

        // groupId is the DevScene id picked in the confirmation dialog.
        NetworkManager.getInstance().controlScene(progressSubscriber, groupId);
    }


    @Override
    protected int setLayout() {
        return R.layout.activity_my_scene_list;
    }
}
