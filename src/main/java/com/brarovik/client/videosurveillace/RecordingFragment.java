/*
 * Lists the files in the mainmain2 folder on external storage as local recordings, each with its
 * name, path and last-modified time, or shows a no-data panel when there are none. Tapping a row
 * plays the file in VideoPlayActivity. A long press stores the row index in delectPostion and
 * opens VideoShareDialog, whose buttons either upload and share or delete that file. setContent
 * rebuilds the list and adapter from disk at setup, after a delete and on each localVideoFlush
 * event from EventBus, which is registered in setupView and unregistered in onDestroy.
 */
package com.brarovik.client.videosurveillace;

import android.annotation.TargetApi;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Environment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.BindView;

import com.brarovik.client.EventBean.localVideoFlush;
import com.brarovik.client.R;
import com.brarovik.client.adapter.BaseRecyclerViewAdapter;
import com.brarovik.client.adapter.OnItemClickListener;
import com.brarovik.client.base.BaseFragment;
import com.brarovik.client.dialog.VideoShareDialog;
import com.brarovik.client.log.LogUtils;
import com.brarovik.client.network.NetworkConstants;
import com.brarovik.client.network.http.NetworkManager;
import com.brarovik.client.network.http.NetworklResult;
import com.brarovik.client.network.subscribers.ProgressSubscriber;
import com.brarovik.client.network.subscribers.SubscriberOnErrorListener;
import com.brarovik.client.network.subscribers.SubscriberOnNextListener;
import com.brarovik.client.utils.DateUtil;
import com.brarovik.client.utils.FileUtils;
import com.brarovik.client.utils.PublicUtils;
import com.brarovik.client.videosurveillace.adapater.MyVideoAdapater;
import com.brarovik.client.videosurveillace.bean.localVideo;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class RecordingFragment extends BaseFragment {
    @BindView(R.id.recy_list)
    RecyclerView recyclerView;
    /**
     * Shared by the adapter, the click handlers and the dialog. setContent clears and refills this
     * same list object rather than replacing it.
     */
    List<localVideo> list = new ArrayList();
    @BindView(R.id.ll_search)
    LinearLayout searchLin;
    @BindView(R.id.ll_nodata)
    LinearLayout nodate;
    @BindView(R.id.ll_error)
    LinearLayout error;
    VideoShareDialog dialog;
    /**
     * Row picked by the last long press, or -1 when none is valid. Dialog actions do nothing while
     * it is -1.
     */
    int delectPostion = -1;

    @TargetApi(26)
    @Override
    protected void setupView() {
        dialog = new VideoShareDialog(mContext);
        // The search bar from the fragment_monitor layout is hidden, since this screen lists local
        // files only.
        searchLin.setVisibility(View.GONE);
        // Registered before the first load and unregistered in onDestroy. EventBus throws if the
        // same subscriber is registered twice.
        EventBus.getDefault().register(this);
        setContent();
        setonCLick();
    }

    private void setonCLick() {
        dialog.setonClick(new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // 2: 上传并分享, 3: 删除
                switch (which) {
                    case 2:
                        // The position is read when the dialog button is pressed. Reloading the
                        // list resets it to -1, so a stale position is never used.
                        if (delectPostion != -1 && list != null) {
                            uploadFile(new File(list.get(delectPostion).getPath()));
                            // Dismisses once the upload has started; its result arrives later
                            // through uploadFile's callbacks.
                            dialog.dismiss();
                        }
                        break;
                    case 3:
                        if (delectPostion != -1 && list != null) {
                            FileUtils.deleteFile(new File(list.get(delectPostion).getPath()));
                            // The list is rebuilt from disk after deleting, which also resets
                            // delectPostion to -1.
                            setContent();
                            dialog.dismiss();
                        }
                        break;
                }
            }
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(Object event) {
        if (event instanceof localVideoFlush) {
            list.clear();
            setContent();
        }
    }

    private void setContent() {
        if (list.size() != 0) {
            list.clear();
        }
        delectPostion = -1;
        // The folder path is built from the external storage root. mkdir creates only the last
        // folder, so if it fails the exists check below is false and the no-data panel appears.
        String path = Environment.getExternalStorageDirectory() + "/";
        File file = new File(path + "/mainmain2");
        if (!file.exists()) {
            file.mkdir();
        }
        if (file.exists()) {
            // listFiles returns null if the folder is missing or unreadable, for example without
            // the storage permission, and is then treated as an empty folder.
            File[] files = file.listFiles();
            if (files == null) {
                files = new File[0];
            }
            for (File f : files) {
                localVideo videoList = new localVideo();
                videoList.setName(f.getName());
                videoList.setPath(f.getAbsolutePath());
                // Date text comes from the file's last-modified time, formatted as year-month-day
                // hour:minute.
                videoList.setDate(DateUtil.getDateAndTime("yyyy-MM-dd HH:mm", f.lastModified()));
                list.add(videoList);
            }
        }
        if (list.size() == 0) {
            recyclerView.setVisibility(View.GONE);
            nodate.setVisibility(View.VISIBLE);
            error.setVisibility(View.GONE);
        } else {
            recyclerView.setVisibility(View.VISIBLE);
            nodate.setVisibility(View.GONE);
            error.setVisibility(View.GONE);
        }
        // A fresh adapter over the same list is attached on every reload, and both item listeners
        // are set again.
        MyVideoAdapater adapater = new MyVideoAdapater(getContext(), list, R.layout.item_monitor);
        LinearLayoutManager manager = new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false);
        recyclerView.setLayoutManager(manager);
        recyclerView.setAdapter(adapater);
        adapater.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                Intent intent = new Intent(mContext, VideoPlayActivity.class);
                // Passes the local file path under the "date" extra, the same key MonitorFragment
                // uses for stream addresses.
                intent.putExtra("date", list.get(position).getPath());
                startActivity(intent);
            }
        });
        adapater.setOnItemOnLongClickListener(new BaseRecyclerViewAdapter.onItemOnLongClickList() {
            @Override
            public void ItemOnLongClick(int position) {
                delectPostion = position;
                if (dialog == null) {
                    dialog = new VideoShareDialog(mContext);
                    dialog.show();
                } else {
                    dialog.show();
                }
            }
        });

    }

    private void uploadFile(final File file) {
        // Sends the file as one multipart form part named "file", carrying the file name and
        // contents.
        MultipartBody body = new MultipartBody.Builder().setType(MultipartBody.FORM)
                .addFormDataPart("file", file.getName(), RequestBody.create(MediaType.parse("multipart/form-data"), file))
                .build();
        SubscriberOnNextListener onNextListener = new SubscriberOnNextListener<NetworklResult<String>>() {
            @Override
            public void onNext(NetworklResult<String> result) {
                if (result.getRetCode() == NetworkConstants.CODE_SUCCESS) {
                    // On success the returned data string is passed to PublicUtils.ShareToWXVideo
                    // with an empty second argument. Other return codes do nothing.
                    PublicUtils.ShareToWXVideo(mContext, "", result.getData());

                }
            }
        };
        SubscriberOnErrorListener onErrorListener = new SubscriberOnErrorListener() {
            @Override
            public void OnError(Throwable e) {
                // A failed upload keeps the local recording.
                LogUtils.e(e.toString());
            }
        };

        ProgressSubscriber<NetworklResult<String>> subscriber = new ProgressSubscriber<>(mContext, onNextListener, onErrorListener, true, "上传中");
        NetworkManager.getInstance().uploadFile(subscriber, body);
    }

    @Override
    protected int setLayout() {
        return R.layout.fragment_monitor;
    }
}
