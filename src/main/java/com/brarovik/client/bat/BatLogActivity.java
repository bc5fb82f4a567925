/*
 * Hosts two log fragments in one container and lets the user switch between them with two text
 * tabs. setupView reads highNum, allNum and the starting tab index from the launching Intent. It
 * adds both fragments to fl_root in a single transaction and shows only the one chosen by index.
 * onClick later swaps their visibility with a fresh transaction and recolors the tabs. Both
 * fragments stay attached for the activity's whole life, so switching tabs hides and shows them
 * rather than replacing them.
 */
package com.brarovik.client.bat;

import android.content.Intent;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.brarovik.client.R;
import com.brarovik.client.base.BaseActivity;
import com.brarovik.client.view.CustomToolBar;

public class BatLogActivity extends BaseActivity {
    @BindView(R.id.custom_toolbar)
    CustomToolBar custom_toolbar;
    @BindView(R.id.tv_log)
    TextView logTv;
    @BindView(R.id.tv_high)
    TextView highTv;

    /**
     * Reassigned on every tab switch, because a committed transaction cannot be committed a second
     * time.
     */
    private FragmentTransaction fragmentTransaction;
    private MonitorLogFragment monitorLogFragment;
    private HighLogFragment highLogFragment;
    private FragmentManager fragmentManager;
    /**
     * 0 selects the monitor log fragment and 1 the high log fragment; it comes from the Intent
     * extra and defaults to 0 when the extra is absent.
     */
    private int index = 0;
    /**
     * Static, and overwritten from the Intent extras each time setupView runs; both default to 0
     * when the extra is missing. Nothing shown here reads them.
     */
    public static int highNum;
    public static int allNum;


    @Override
    protected int setLayout() {
        return R.layout.activity_bat_log;
    }

    @Override
    protected void setupView() {

        custom_toolbar.setTitle("检测日志");
        custom_toolbar.setBackIcon(R.drawable.back);
        custom_toolbar.setBackOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        Intent intent = getIntent();
        highNum=(intent.getIntExtra("highNum",0));
        allNum=(intent.getIntExtra("allNum",0));
        index=intent.getIntExtra("index",0);

        monitorLogFragment = new MonitorLogFragment();
        highLogFragment = new HighLogFragment();
        fragmentManager = getSupportFragmentManager();
        fragmentTransaction = fragmentManager.beginTransaction();
        fragmentTransaction.add(com.brarovik.client.R.id.fl_root, monitorLogFragment);
        fragmentTransaction.add(com.brarovik.client.R.id.fl_root, highLogFragment);
        // An index other than 0 or 1 calls neither show nor hide, so both freshly added fragments
        // keep their default visible state and the tab colors stay unchanged.
        if(index==0){
            fragmentTransaction.show(monitorLogFragment);
            fragmentTransaction.hide(highLogFragment);
        }else if(index==1){
            fragmentTransaction.hide(monitorLogFragment);
            fragmentTransaction.show(highLogFragment);
            // textColor8 marks the selected tab and textColor20 the other one, matching the
            // coloring onClick applies.
            logTv.setTextColor(ContextCompat.getColor(mContext, R.color.textColor20));
            highTv.setTextColor(ContextCompat.getColor(mContext, R.color.textColor8));
        }

        fragmentTransaction.commit();

    }

    @OnClick({R.id.tv_log, R.id.tv_high})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_log:
                logTv.setTextColor(ContextCompat.getColor(mContext, R.color.textColor8));
                highTv.setTextColor(ContextCompat.getColor(mContext, R.color.textColor20));
                // A new transaction is begun because the one from setupView was already committed;
                // both fragments were added there, so only their visibility changes here.
                fragmentTransaction = fragmentManager.beginTransaction();
                fragmentTransaction.show(monitorLogFragment);
                fragmentTransaction.hide(highLogFragment);
                fragmentTransaction.commit();
                break;
            case R.id.tv_high:
                logTv.setTextColor(ContextCompat.getColor(mContext, R.color.textColor20));
                highTv.setTextColor(ContextCompat.getColor(mContext, R.color.textColor8));
                fragmentTransaction = fragmentManager.beginTransaction();
                fragmentTransaction.hide(monitorLogFragment);
                fragmentTransaction.show(highLogFragment);
                fragmentTransaction.commit();
                break;
        }


    }
}
