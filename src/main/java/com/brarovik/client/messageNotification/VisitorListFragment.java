/*
 * Shows the visitor entries returned by AdminvisitorSearch and lets the user move each one to
 * state "2", "3" or "4". setupView first sets flag from the JurtUtils codes, then calls initList.
 * initList shows exactly one of three views: the list, the no-data panel or the error panel.
 * setList builds a new adapter whose tap callbacks call VisitorUtils.ChangeVisitorState with this
 * fragment's handler. When that handler gets what == 1, it reloads through initList and posts
 * VisitorHistory on EventBus. The re_flush button also reloads through initList.
 */
package com.brarovik.client.messageNotification;

import android.os.Handler;
import android.os.Message;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.brarovik.client.EventBean.VisitorHistory;
import com.brarovik.client.R;
import com.brarovik.client.base.BaseFragment;
import com.brarovik.client.messageNotification.adapater.VisitorListAdapater;
import com.brarovik.client.messageNotification.utils.VisitorUtils;
import com.brarovik.client.network.NetworkConstants;
import com.brarovik.client.network.bean.visitor.VisitorSearchResulet;
import com.brarovik.client.network.http.NetworkManager;
import com.brarovik.client.network.http.NetworklResult;
import com.brarovik.client.network.subscribers.ProgressSubscriber;
import com.brarovik.client.network.subscribers.SubscriberOnErrorListener;
import com.brarovik.client.network.subscribers.SubscriberOnNextListener;
import com.brarovik.client.utils.JurtUtils;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class VisitorListFragment extends BaseFragment{

    @BindView(R.id.recy_list)
    RecyclerView recyclerView;
    @BindView(R.id.ll_nodata)
    LinearLayout nodate;
    @BindView(R.id.ll_error)
    LinearLayout error;

    /**
     * True once any code from JurtUtils.getJurt() equals 5, and sent as the last argument of every
     * search. Nothing in this class sets it back to false.
     */
    boolean flag=false;


    @Override
    protected int setLayout() {
        return R.layout.fragment_entory_list;
    }

    @Override
    protected void setupView() {

        // The null check guards the unboxing in code==5. The loop does not stop at a match, so a
        // repeated 5 only sets flag true again.
        for(Integer code:JurtUtils.getJurt()){
            if(code!=null&&code==5){
                flag=true;
            }
        }

        // Reads the list again from rootView under the same recy_list id the binding uses.
        recyclerView= (RecyclerView) rootView.findViewById(R.id.recy_list);
        // Must come after the loop, because initList reads flag when it builds the request.
        initList();

    }

    @OnClick(R.id.re_flush)
    public void click(){
        initList();
    }

    public void initList(){
        // Each call builds a new subscriber. A success code with data shows the list, a success
        // code with an empty list shows nodate, and any other code or an OnError shows error.
        NetworkManager.getInstance().AdminvisitorSearch(
                new ProgressSubscriber<List<VisitorSearchResulet>>(mContext, new SubscriberOnNextListener<NetworklResult<List<VisitorSearchResulet>>>() {
                    @Override
                    public void onNext(NetworklResult<List<VisitorSearchResulet>> response) {

                        if(response.getRetCode()==NetworkConstants.CODE_SUCCESS){

                            if(response.getData().size()!=0) {
                                // The adapter is installed before the list is made visible, so it
                                // never appears without rows.
                                setList(response.getData());
                                recyclerView.setVisibility(View.VISIBLE);
                                nodate.setVisibility(View.GONE);
                                error.setVisibility(View.GONE);
                            }else {
                                recyclerView.setVisibility(View.GONE);
                                nodate.setVisibility(View.VISIBLE);
                                error.setVisibility(View.GONE);
                            }
                        }else {
                            recyclerView.setVisibility(View.GONE);
                            nodate.setVisibility(View.GONE);
                            error.setVisibility(View.VISIBLE);
                        }

                    }
                }, new SubscriberOnErrorListener() {
                    @Override
                    public void OnError(Throwable e) {
                        recyclerView.setVisibility(View.GONE);
                        nodate.setVisibility(View.GONE);
                        error.setVisibility(View.VISIBLE);
                    }
                }, true, ""),"1","3",flag);
    }

    /**
     * Replaces the layout manager and adapter on every load. The callbacks capture this list, so a
     * tap position indexes into the latest data; for example, clickOk(0) sends list.get(0).getId()
     * with state "2" and an empty reason.
     */
    public void setList(List<VisitorSearchResulet>  list) {
        VisitorListAdapater adapater = new VisitorListAdapater(mContext, list, R.layout.item_visitor_approval);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false);
        recyclerView.setLayoutManager(linearLayoutManager);
        recyclerView.setAdapter(adapater);
        adapater.setClick(new VisitorListAdapater.click() {
            @Override
            public void clickOk(int postion) {
                VisitorUtils.ChangeVisitorState(handler,mContext,"",list.get(postion).getId(),"2");
            }

            @Override
            public void clickcanle(int postion, String reason) {
                // Reject and blacklist pass the reason the user typed, with state "3" or "4".
                VisitorUtils.ChangeVisitorState(handler,mContext,reason,list.get(postion).getId(),"3");
            }

            @Override
            public void clickblack(int postion, String reason) {
                VisitorUtils.ChangeVisitorState(handler,mContext,reason,list.get(postion).getId(),"4");
            }
        });

    }


    // what == 1: a visitor's state was changed, reload the list and notify the history page
    public Handler  handler = new Handler() {
        // The no-argument Handler constructor binds to the looper of the thread that creates the
        // fragment, and handleMessage runs on that thread.
        @Override
        public void handleMessage(Message message) {
            super.handleMessage(message);
            // Messages with any other what value are ignored.
            if(message.what == 1) {
                initList();
                EventBus.getDefault().post(new VisitorHistory());
            }
        }
    };
}
