/*
 * Lists employee account requests awaiting approval and lets the user pass or refuse each one.
 * Binding a row fills the avatar and text fields and attaches two click handlers. Pass opens a
 * confirmation dialog, and refuse opens a dialog that asks for a reason. Confirming either one
 * calls auditUser, which sends the applicant's phone and a type code through NetworkManager with a
 * progress subscriber. On success or failure it shows a toast, dismisses the dialog and notifies
 * the AuditListener, so the owner can refresh the list.
 */
package com.brarovik.client.personal.adapter;

import android.content.Context;
import android.content.DialogInterface;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.brarovik.client.R;
import com.brarovik.client.network.http.NetworkManager;
import com.brarovik.client.network.http.NetworkResult;
import com.brarovik.client.network.subscribers.ProgressSubscriber;
import com.brarovik.client.network.subscribers.SubscriberOnErrorListener;
import com.brarovik.client.network.subscribers.SubscriberOnNextListener;
import com.brarovik.client.personal.bean.EmployeeAudit;
import com.brarovik.client.utils.GlideUtils;
import com.brarovik.client.utils.ToastUtil;
import com.brarovik.client.view.MyDialog;
import com.brarovik.client.view.MyEditViewDialog;

import java.util.List;

/**
 * Description:员工账号审批列表
 */

public class EmployeeAccountAuditAdapter extends RecyclerView.Adapter<EmployeeAccountAuditAdapter.MyViewHolder>{

    private List<EmployeeAudit> mList;
    private Context mContext;
    /**
     * Must be set through setAuditListener before any audit request completes, because both result
     * callbacks call auditFinish on it directly.
     */
    private AuditListener auditListener;

    public interface AuditListener{
        void auditFinish();
    }

    public EmployeeAccountAuditAdapter(Context context,List<EmployeeAudit> list){
        this.mContext = context;
        this.mList = list;
    }

    public void setAuditListener(AuditListener listener){
        this.auditListener = listener;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        MyViewHolder viewHolder = new MyViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_employee_account_audit,null));
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(final MyViewHolder holder, final int position) {
        GlideUtils.loadImageViewRadius(mContext,mList.get(position).getPhoto(),holder.mUserIcon);
        holder.mName.setText(mList.get(position).getName());
        holder.mPhone.setText(mList.get(position).getPhone());
        holder.mEmail.setText(mList.get(position).getEmail());
        holder.mPost.setText(mList.get(position).getDeptName());

        //通过
        holder.mPass.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                new MyDialog.Builder().setmContext(mContext)
                        .setmMessage("确定通过吗？")
                        .setmLeftBtnText("取消",null)
                        .setmRightBtnText("确定", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                // Type "1" is sent for approval. The dialog stays open until the
                                // request finishes.
                                auditUser(dialog,mList.get(position).getPhone(),"1");
                            }
                        }).create().show();
            }
        });

        //拒绝
        holder.mRefuse.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                final MyEditViewDialog.Builder builder = new MyEditViewDialog.Builder();
                builder.setmContext(mContext)
                        .setmMessage("请输入拒绝的原因")
                        .setmLeftBtnText("取消",null)
                        .setmRightBtnText("确定", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                // An empty or null reason only shows a toast and sends nothing. A
                                // non-empty reason sends type "2", the refusal code.
                                if(TextUtils.isEmpty(builder.getInputMessage())){
                                    ToastUtil.showToast("请输入拒绝的原因");
                                }else{
                                    auditUser(dialog,mList.get(position).getPhone(),"2");
                                }
                            }
                        }).create().show();

            }
        });
    }

    /**
     * 审批员工账号
     *
     * @param phone
     * @param type
     */
    private void auditUser(final DialogInterface dialog,String phone,String type){
        // The dialog is dismissed only in these callbacks, after the request ends. Both success
        // and error also call auditFinish, so the list is refreshed either way.
        NetworkManager.getInstance().auditUser(new ProgressSubscriber<>(mContext, new SubscriberOnNextListener<NetworkResult<String>>() {
            @Override
            public void onNext(NetworkResult<String> baseBean) {
                ToastUtil.showToast("操作成功");
                dialog.dismiss();
                auditListener.auditFinish();
            }
        }, new SubscriberOnErrorListener() {
            @Override
            public void OnError(Throwable e) {
                ToastUtil.showToast("操作失败");
                dialog.dismiss();
                auditListener.auditFinish();
            }
        }, true, ""),phone,type);
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty instead of throwing.
        return mList == null ? 0 : mList.size();
    }

    public static class MyViewHolder extends RecyclerView.ViewHolder{

        @BindView(R.id.iv_user_icon)
        ImageView mUserIcon;
        @BindView(R.id.tv_name)
        TextView  mName;
        @BindView(R.id.tv_phone)
        TextView  mPhone;
        @BindView(R.id.tv_email)
        TextView  mEmail;
        @BindView(R.id.tv_post)
        TextView  mPost;
        @BindView(R.id.tv_pass)
        TextView  mPass;
        @BindView(R.id.tv_refuse)
        TextView  mRefuse;

        public MyViewHolder(View itemView) {
            super(itemView);
            // ButterKnife.bind fills the seven @BindView fields above from itemView.
            ButterKnife.bind(this,itemView);
        }
    }
}
