/*
 * Lists help topics as eleven rows and opens AttendCusrseActivity for the tapped row. It passes
 * the row's number, 1 to 11, as the integer extra date, so the detail screen can pick its title.
 * Row clicks arrive on Click through the ButterKnife OnClick binding. The toolbar gets a fixed
 * title and a back icon that finishes the activity.
 */
package com.brarovik.client.helpcenter;

import android.content.Intent;
import android.view.View;

import butterknife.BindView;
import butterknife.OnClick;

import com.brarovik.client.R;
import com.brarovik.client.base.BaseActivity;
import com.brarovik.client.view.CustomToolBar;

public class HelpCenterActivity extends BaseActivity {
    @BindView(R.id.custom_toolbar)
    CustomToolBar customToolBar;

    @Override
    protected void setupView() {
        customToolBar.setBackIcon(R.drawable.back);
        customToolBar.setTitle("帮助中心");
        customToolBar.setBackOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
    }

    /**
     * All eleven row ids route to this one method. The id list here and the cases below must stay
     * in step, because a row whose id is not listed never reaches Click.
     */
    @OnClick({R.id.ll_lin1,R.id.ll_lin2,R.id.ll_lin3,R.id.ll_lin4,R.id.ll_lin5,R.id.ll_lin6,R.id.ll_lin7,R.id.ll_lin8,R.id.ll_lin9,R.id.ll_lin10,R.id.ll_lin11})
    public void Click(View view){
        // Each case maps a row to its code: ll_lin1 sends 1, ll_lin2 sends 2, and so on up to
        // ll_lin11, which sends 11. AttendCusrseActivity reads the same key with a default of 0.
        switch (view.getId()){
            case R.id.ll_lin1:
                Intent intent1 = new Intent(mContext, AttendCusrseActivity.class);
                // The key date must match the name that AttendCusrseActivity reads.
                intent1.putExtra("date",1);
                startActivity(intent1);
                break;
            case R.id.ll_lin2:
                Intent intent2 = new Intent(mContext, AttendCusrseActivity.class);
                intent2.putExtra("date",2);
                startActivity(intent2);
                break;
            case R.id.ll_lin3:
                Intent intent3= new Intent(mContext, AttendCusrseActivity.class);
                intent3.putExtra("date",3);
                startActivity(intent3);
                break;
            case R.id.ll_lin4:
                Intent intent4 = new Intent(mContext, AttendCusrseActivity.class);
                intent4.putExtra("date",4);
              startActivity(intent4);
                break;
            case R.id.ll_lin5:
                Intent intent5= new Intent(mContext, AttendCusrseActivity.class);
                intent5.putExtra("date",5);
                startActivity(intent5);
                break;
            case R.id.ll_lin6:
                Intent intent6 = new Intent(mContext, AttendCusrseActivity.class);
                intent6.putExtra("date",6);
                startActivity(intent6);
                break;
            case R.id.ll_lin7:
                Intent intent7= new Intent(mContext, AttendCusrseActivity.class);
                intent7.putExtra("date",7);
                startActivity(intent7);
                break;
            case R.id.ll_lin8:
                Intent intent8 = new Intent(mContext, AttendCusrseActivity.class);
                intent8.putExtra("date",8);
                startActivity(intent8);
                break;
            case R.id.ll_lin9:
                Intent intent9 = new Intent(mContext, AttendCusrseActivity.class);
                intent9.putExtra("date",9);
                startActivity(intent9);
                break;
            case R.id.ll_lin10:
                Intent intent10 = new Intent(mContext, AttendCusrseActivity.class);
                intent10.putExtra("date",10);
                startActivity(intent10);
                break;
            case R.id.ll_lin11:
                Intent intent11 = new Intent(mContext, AttendCusrseActivity.class);
                intent11.putExtra("date",11);
                startActivity(intent11);
                break;


        }
    }

    @Override
    protected int setLayout() {
        // The layout must hold custom_toolbar and all eleven ll_lin rows, because each one is
        // bound as a required view.
        return R.layout.activity_helpcenter;
    }
}
