/*
 * Runs a visitor search screen: the search button passes the typed text and the Handler to
 * utils.visitorSearch, and the Handler turns message codes into either a result list or an
 * empty-state message. Message 1 carries the result list in obj and fills the RecyclerView with a
 * RecordAllAdapater; codes 2, 3 and 4 hide the list and show the no-data panel.
 * VisitorSearchActivity_ViewBinding injects the views, so they are non-null only while bound.
 */
package com.brarovik.client.visitorstatistics;

import android.os.Handler;
import android.os.Message;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.brarovik.client.R;
import com.brarovik.client.base.BaseActivity;
import com.brarovik.client.log.LogUtils;
import com.brarovik.client.visitorstatistics.adapater.RecordAllAdapater;
import com.brarovik.client.visitorstatistics.utils.utils;

import java.util.List;

public class VisitorSearchActivity extends BaseActivity {

    @BindView(R.id.tv_backcontent)
    TextView textContentErr;

    @BindView(R.id.crcy_resuletlist)
    RecyclerView recyclerView;
    @BindView(R.id.et_search)
    EditText searchEdit;
    @BindView(R.id.ll_nodata)
    LinearLayout no_dateLayout;

    @Override
    protected int setLayout() {
        return R.layout.activity_visitor_search;
    }


    /**
     * Built with the no-argument constructor, so it uses the looper of the thread that creates the
     * activity, which lets handleMessage change views directly.
     */
    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 1:
                    no_dateLayout.setVisibility(View.GONE);
                    recyclerView.setVisibility(View.VISIBLE);
                    LogUtils.e("成功");
                    // obj is cast to a raw List, and RecordAllAdapater casts each element to
                    // VisitorSearchResulet, so other element types fail when rows bind. Each
                    // success replaces any earlier adapter and layout manager with new ones.
                    RecordAllAdapater adapater = new RecordAllAdapater(mContext, (List) msg.obj, R.layout.item_record_all);
                    LinearLayoutManager Manager = new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false);
                    recyclerView.setLayoutManager(Manager);
                    recyclerView.setAdapter(adapater);

                    break;
                // Codes 2, 3 and 4 all produce the same empty state with the same message.
                case 2:
                    LogUtils.e("失败");
                    no_dateLayout.setVisibility(View.VISIBLE);
                    recyclerView.setVisibility(View.GONE);
                    textContentErr.setText("未搜索到相关内容");
                    break;
                case 3:
                    LogUtils.e("失败");
                    no_dateLayout.setVisibility(View.VISIBLE);
                    recyclerView.setVisibility(View.GONE);
                    textContentErr.setText("未搜索到相关内容");
                    break;
                case 4:
                    LogUtils.e("失败");
                    no_dateLayout.setVisibility(View.VISIBLE);
                    recyclerView.setVisibility(View.GONE);
                    textContentErr.setText("未搜索到相关内容");
                    break;

                default:
                    break;
            }

        }
    };



    @Override
    protected void setupView() {

        initClick();
    }


    @OnClick({R.id.ll_back,R.id.tv_search})
    public void back(View view) {
      switch (view.getId()){
          case R.id.ll_back:
              finish();
              break;

          case R.id.tv_search:
              //拉去查询的数据

              utils.visitorSearch(handler,mContext,searchEdit.getText().toString(),"",0,0,"","");
              break;
      }
    }


    private void initClick() {
    }
}
