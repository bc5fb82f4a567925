/*
 * Shows the companies the user belongs to, reloading them on every onResume through getContent. On
 * a successful load, the identity card, employee list, name, sex and portrait from the response
 * are copied into the cached UserInfo. The whole object is then saved as JSON under sp_user_info,
 * and the employee list goes to setlist, which builds the rows. Tapping a row stores its index and
 * company id, then fires the static CheckComPany callback. The toolbar's right button opens
 * JoinCompanyActivity.
 */
package com.brarovik.client.me;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;

import com.google.gson.Gson;
import com.brarovik.client.R;
import com.brarovik.client.adapter.OnItemClickListener;
import com.brarovik.client.base.BaseActivity;
import com.brarovik.client.log.LogUtils;
import com.brarovik.client.me.adapater.ComPanyAdapater;
import com.brarovik.client.network.NetworkConstants;
import com.brarovik.client.network.bean.publicbean.comPanyInfo;
import com.brarovik.client.network.bean.user.BaseComEmployees;
import com.brarovik.client.network.bean.user.UserInfo;
import com.brarovik.client.network.http.NetworkManager;
import com.brarovik.client.network.http.NetworklResult;
import com.brarovik.client.network.subscribers.ProgressSubscriber;
import com.brarovik.client.network.subscribers.SubscriberOnErrorListener;
import com.brarovik.client.network.subscribers.SubscriberOnNextListener;
import com.brarovik.client.user.UserInfoManager;
import com.brarovik.client.utils.SPUtils;
import com.brarovik.client.view.CustomToolBar;

import java.util.List;

public class MyCompanyActivity extends BaseActivity {

    @BindView(R.id.custom_toolbar)
    CustomToolBar customToolBar;
    @BindView(R.id.recy_list)
    RecyclerView recyclerView;
    /**
     * Static, so another screen can set it before this one opens, and it outlives any single
     * instance; when it is null, a tap only stores the selection.
     */
    public static CheckComPany checkComPany;

    public static void setCheckComPany(CheckComPany checkComPany1){
        checkComPany = checkComPany1;
    }


    @Override
    protected int setLayout() {
        return R.layout.activity_mycompany;
    }

    @Override
    protected void setupView() {
        customToolBar.setBackIcon(R.drawable.back);
        customToolBar.setTitle("我的公司");
        customToolBar.setRightText("加入");
        customToolBar.setBackOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        customToolBar.setRightOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(mContext,JoinCompanyActivity.class);
                intent.putExtra("isNoCompany",false);
                startActivity(intent);
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloading in onResume means that returning from JoinCompanyActivity shows the updated
        // membership without extra wiring.
        getContent();
    }

    //获取数据
    private void getContent() {
        SubscriberOnNextListener<NetworklResult<comPanyInfo>> comPanyInfo =new SubscriberOnNextListener<NetworklResult<comPanyInfo>>() {
            @Override
            public void onNext(NetworklResult<comPanyInfo> comPanyInfoNetworklResult) {
                // A non-success code or an error leaves the current list untouched; errors are
                // only logged.
                if (comPanyInfoNetworklResult.getRetCode() == NetworkConstants.CODE_SUCCESS){
                    UserInfo userInfo = UserInfoManager.getUserInfo();
                    userInfo.getUserDetails().setIdentityCard(comPanyInfoNetworklResult.getData().getIdentityCard());
                    userInfo.getUserDetails().setBaseComEmployees(comPanyInfoNetworklResult.getData().getBaseComEmployees());
                    userInfo.getUserDetails().setName(comPanyInfoNetworklResult.getData().getName());
                    userInfo.getUserDetails().setSex(comPanyInfoNetworklResult.getData().getSex());
                    userInfo.getUserDetails().setHeadPortrait(comPanyInfoNetworklResult.getData().getHeadPortrait());
                    // The setters change the object held by UserInfoManager, and the serialized
                    // whole is written so that the stored copy carries the same new fields.
                    SPUtils.setString("sp_user_info",new Gson().toJson(userInfo));
                    setlist(comPanyInfoNetworklResult.getData().getBaseComEmployees());
                }

            }
        };
        SubscriberOnErrorListener onErrorListener =new SubscriberOnErrorListener() {
            @Override
            public void OnError(Throwable e) {
                LogUtils.e(e.toString());
            }
        };
        ProgressSubscriber<NetworklResult<comPanyInfo>> subscriber =new ProgressSubscriber<NetworklResult<comPanyInfo>>(mContext,comPanyInfo,onErrorListener,true,"加载中");
        NetworkManager.getInstance().getComPanyList(subscriber);

    }
    //设置列表
    private void setlist(List<BaseComEmployees> data) {
        // Each successful load creates a new adapter and layout manager over the returned list
        // instead of updating the previous adapter.
        ComPanyAdapater comPanyAdapater = new ComPanyAdapater(mContext,data,R.layout.item_company);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext,RecyclerView.VERTICAL,false);
        recyclerView.setLayoutManager(linearLayoutManager);
        recyclerView.setAdapter(comPanyAdapater);
        comPanyAdapater.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // Index and company id are saved before the callback runs, so it reloads for the new company.
                SPUtils.setInt("sp_user_index",position);
                SPUtils.setString("sp_user_companyid",data.get(position).getCompanyId());
                if (checkComPany !=null)
                checkComPany.click();
                // Rebinds every row after the stored index changes, so the rows are redrawn
                // against the new sp_user_index.
                comPanyAdapater.notifyDataSetChanged();
            }
        });
    }

    /**
     * Implemented by whoever registers through setCheckComPany; click is called after the new
     * selection has been stored.
     */
    public interface CheckComPany {
        void click();
    }

}
