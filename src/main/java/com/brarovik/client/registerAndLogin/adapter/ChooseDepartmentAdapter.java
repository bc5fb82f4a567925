/*
 * RecyclerView adapter that shows ChooseDepartmentBean rows, each with a name and a choose icon
 * whose activated state follows isChoose. A tap on the icon is passed to the ChooseListener as the
 * row position. The adapter never changes the beans itself, so the icon changes only after the
 * beans are updated and the adapter is refreshed.
 */
package com.brarovik.client.registerAndLogin.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.brarovik.client.R;
import com.brarovik.client.registerAndLogin.bean.ChooseDepartmentBean;

import java.util.List;

public class ChooseDepartmentAdapter extends RecyclerView.Adapter<ChooseDepartmentAdapter.ChooseDepartmentViewHolder> {
  /**
   * The list is held by reference, not copied; a null list shows as zero rows.
   */
  private List<ChooseDepartmentBean> mList;
  private Context mContext;
  private ChooseListener chooseListener;

  public ChooseDepartmentAdapter(Context mContext, List<ChooseDepartmentBean> mList) {
    this.mContext = mContext;
    this.mList = mList;
  }

  public void setChooseListener(ChooseListener chooseListener) {
    this.chooseListener = chooseListener;
  }

  @Override public ChooseDepartmentViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    return new ChooseDepartmentViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_choose_department, null));
  }

  @Override public void onBindViewHolder(final ChooseDepartmentViewHolder holder, final int position) {
    holder.mName.setText(mList.get(position).getName());
    // The state is set from the bean on every bind, so a recycled row does not keep the previous
    // row's choice.
    holder.mChoose.setActivated(mList.get(position).isChoose());
    holder.mChoose.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        // Passes the position captured when this row was bound.
        chooseListener.click(position);
      }
    });
  }

  @Override public int getItemCount() {
    // A null list counts as empty, so the adapter shows nothing rather than failing.
    return mList == null ? 0 : mList.size();
  }

  public static class ChooseDepartmentViewHolder extends RecyclerView.ViewHolder {
    @BindView(R.id.tv_name)
    TextView mName;
    @BindView(R.id.iv_choose)
    ImageView mChoose;

    public ChooseDepartmentViewHolder(View itemView) {
      super(itemView);
      // Fills mName and mChoose from itemView through the holder's ButterKnife binding.
      ButterKnife.bind(this, itemView);
    }
  }
}
