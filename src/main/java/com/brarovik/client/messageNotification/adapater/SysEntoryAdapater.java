/*
 * Binds userResulet records to pending rows showing photo, name, account id, add time, department
 * and position, with accept and reject buttons. Each button posts an AdminUserUpdateBean carrying
 * the item's id and a state on the default EventBus, and the subscriber to that event performs the
 * update.
 */
package com.brarovik.client.messageNotification.adapater;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.brarovik.client.EventBean.AdminUserUpdateBean;
import com.brarovik.client.R;
import com.brarovik.client.adapter.BaseRecyclerViewPostionAdapter;
import com.brarovik.client.adapter.BaseViewHolder;
import com.brarovik.client.network.bean.notice.userResulet;
import com.brarovik.client.utils.DateUtil;
import com.brarovik.client.utils.GlideUtils;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class SysEntoryAdapater extends BaseRecyclerViewPostionAdapter{
  public SysEntoryAdapater(Context mContext, List list, int layoutId) {
    super(mContext, list, layoutId);
  }

  @Override
  public void convert(BaseViewHolder holder, Object i, int position) {
    // The untyped item is cast on each bind, so the list must hold only userResulet objects or
    // binding throws ClassCastException.
    final userResulet items = (userResulet) i;
    ImageView iv_headphoto  = (ImageView) holder.getView(R.id.iv_headPhoto);
    TextView  tv_name       = (TextView) holder.getView(R.id.tv_name);
    ImageView tv_lable      = (ImageView) holder.getView(R.id.iv_lable);
    TextView  tv_useraccount= (TextView) holder.getView(R.id.tv_useraccount);
    TextView  tv_date       = (TextView) holder.getView(R.id.tv_date);
    TextView  tv_bm         = (TextView) holder.getView(R.id.tv_bm);
    TextView  tv_zw         = (TextView) holder.getView(R.id.tv_zw);
    TextView  tv_ok         = (TextView) holder.getView(R.id.tv_ok);
    TextView  tv_no         = (TextView) holder.getView(R.id.tv_no);

    GlideUtils.loadCiclreImageView(mContext,items.getHeadPortrait(),iv_headphoto);
    tv_name.setText(items.getName());
    // Every row gets the pending label, since the adapter shows no other state.
    tv_lable.setImageResource(R.drawable.lable_pendingapproval);
    tv_useraccount.setText(items.getAccountId());
    tv_date.setText(DateUtil.getDateAndTime("yyy-MM-dd HH:mm",items.getAddTime()));
    tv_bm.setText(items.getDepartment());
    tv_zw.setText(items.getPositionName());
    // Listeners are replaced on each bind, so a recycled row posts the id of the item bound to it
    // last.
    tv_ok.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        AdminUserUpdateBean adminUserUpdateBean=new AdminUserUpdateBean();
        adminUserUpdateBean.setId(items.getId());
        // The ok button posts state "1" and the no button posts state "2", unlike the "2" and "3"
        // used by the patch-card list. No reason text is asked for when rejecting.
        adminUserUpdateBean.setState("1");
        EventBus.getDefault().post(adminUserUpdateBean);//提交通过
      }
    });
    tv_no.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        AdminUserUpdateBean adminUserUpdateBean=new AdminUserUpdateBean();
        adminUserUpdateBean.setId(items.getId());
        adminUserUpdateBean.setState("2");
        EventBus.getDefault().post(adminUserUpdateBean);//提交拒绝
      }
    });
  }
}
