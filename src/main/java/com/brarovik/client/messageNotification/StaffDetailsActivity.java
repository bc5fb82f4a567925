/*
 * Displays one employee's profile, using the id from the employeeId intent extra. setupView sets
 * up the toolbar and then starts two independent requests: getUserinfo for the text fields, head
 * portrait and status label, and selectEmpPhoto for three photos. Each response fills only its own
 * views, so they can arrive in either order. A failed profile request is only logged and a failed
 * photo request is ignored, and in both cases those views keep their layout defaults.
 */
package com.brarovik.client.messageNotification;

import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.brarovik.client.R;
import com.brarovik.client.base.BaseActivity;
import com.brarovik.client.network.NetworkConstants;
import com.brarovik.client.network.bean.me.BaseEmpComPhoto;
import com.brarovik.client.network.bean.publicbean.userInfoResulet;
import com.brarovik.client.network.http.NetworkManager;
import com.brarovik.client.network.http.NetworklResult;
import com.brarovik.client.network.subscribers.ProgressSubscriber;
import com.brarovik.client.network.subscribers.SubscriberOnErrorListener;
import com.brarovik.client.network.subscribers.SubscriberOnNextListener;
import com.brarovik.client.utils.DateUtil;
import com.brarovik.client.utils.GlideUtils;
import com.brarovik.client.view.CustomToolBar;

public class StaffDetailsActivity extends BaseActivity{
    @Override
    protected int setLayout() {
        return R.layout.activity_staff_details;
    }

    @BindView(R.id.tv_jobNumber)
    TextView jobnum;
    @BindView(R.id.tv_sex)
    TextView sex;
    @BindView(R.id.tv_idCard)
    TextView idCardNum;
    @BindView(R.id.tv_email)
    TextView email;
    @BindView(R.id.tv_department)
    TextView department;
    @BindView(R.id.tv_post)
    TextView post;
    @BindView(R.id.tv_identity)
    TextView identity;
    @BindView(R.id.tv_duty)
    TextView duty;
    @BindView(R.id.tv_entorytime)
    TextView entorytime;
    @BindView(R.id.ig_photo1)
    ImageView photo1;
    @BindView(R.id.ig_photo2)
    ImageView photo2;
    @BindView(R.id.ig_photo3)
    ImageView photo3;
    @BindView(R.id.tv_ig)
    ImageView headphoto;
    @BindView(R.id.tv_name)
    TextView name;
    @BindView(R.id.tv_lable)
    ImageView lable;
    @BindView(R.id.custom_toolbar)
    CustomToolBar customToolBar;
    @Override
    protected void setupView() {
        customToolBar.setBackIcon(R.drawable.back);
        customToolBar.setBackOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        customToolBar.setTitle("员工详情");
        getIntents();
    }

    private void getIntents() {
        // getStringExtra gives null when the extra is missing, and that value is passed unchanged
        // to both requests.
        String employeeid=getIntent().getStringExtra("employeeId");
        getUserinfo(employeeid);
    }


    /**
     * Both requests use the same id. Only the profile request passes true and a loading text to
     * ProgressSubscriber; the photo request passes false and an empty text.
     */
    private void getUserinfo(String employeeId){
        SubscriberOnNextListener nextListener=new SubscriberOnNextListener<NetworklResult<userInfoResulet>>() {
            @Override
            public void onNext(NetworklResult<userInfoResulet> t) {
                // Only a return code of 600 fills the views; any other code leaves them as they
                // are.
                if (t.getRetCode()==NetworkConstants.CODE_SUCCESS){
                    setuserInfo(t.getData());
                }
            }
        };
        SubscriberOnErrorListener errorListener=new SubscriberOnErrorListener() {
            @Override
            public void OnError(Throwable e) {
                Log.e("22",e.toString());
            }
        };
        NetworkManager.getInstance().getUserinfo(new ProgressSubscriber<>(mContext,nextListener,errorListener,true,"加载中"),employeeId);
        NetworkManager.getInstance().selectEmpPhoto(new ProgressSubscriber<>(mContext, new SubscriberOnNextListener<NetworklResult<BaseEmpComPhoto>>() {
            @Override
            public void onNext(NetworklResult<BaseEmpComPhoto> t) {
                if (t.getRetCode() == NetworkConstants.CODE_SUCCESS) {
                    setFace(t.getData());
                }
            }
        }, new SubscriberOnErrorListener() {
            @Override
            public void OnError(Throwable e) {

            }
        }, false, ""),employeeId);
    }

    /**
     * Each of the three photo URLs goes to its own ImageView through GlideUtils.
     */
    private void setFace(BaseEmpComPhoto basefaceResulet) {
        GlideUtils.loadImageView(mContext,basefaceResulet.getPhotoOne(),photo1);
        GlideUtils.loadImageView(mContext,basefaceResulet.getPhotoTwo(),photo2);
        GlideUtils.loadImageView(mContext,basefaceResulet.getPhotoThree(),photo3);
    }

    private void setuserInfo(userInfoResulet userInfoResulet) {
        // The head portrait is loaded with loadCiclreImageView, unlike the three photos.
        GlideUtils.loadCiclreImageView(mContext,userInfoResulet.getHeadPortrait(),headphoto);
        name.setText(userInfoResulet.getName());
        // Appending an empty string makes setText always receive a String, whatever type the
        // getter returns; an object value that is null would show as the text null.
        jobnum.setText(userInfoResulet.getAccountId()+"");
        sex.setText(userInfoResulet.getSex());
        idCardNum.setText(userInfoResulet.getIdentityCard()+"");
        email.setText(userInfoResulet.getEmail());
        department.setText(userInfoResulet.getDepartmentName());
        post.setText(userInfoResulet.getPositionName());
        duty.setText(userInfoResulet.getWorkType());
        // updateTime is formatted with the yyyy-MM-dd pattern, so only the date part is shown.
        entorytime.setText(DateUtil.getDateAndTime("yyyy-MM-dd",userInfoResulet.getUpdateTime()));
        // Status arrives as a String and is parsed to pick the label: 1 shows lable_adopt, 2
        // lable_refuse, 3 lable_lz and 4 (waiting) lable_pendingapproval. Any other number leaves
        // the label image unchanged.
        int state=Integer.parseInt(userInfoResulet.getStatus());
       switch (state){
           case 1:lable.setImageResource(R.drawable.lable_adopt);
               break;
           case 2:lable.setImageResource(R.drawable.lable_refuse);
               break;

           case 3:lable.setImageResource(R.drawable.lable_lz);
               break;
           case 4:lable.setImageResource(R.drawable.lable_pendingapproval);
               break;
       }

    }
}
