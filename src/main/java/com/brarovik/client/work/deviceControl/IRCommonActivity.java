/*
 * Lists infrared commands that the launching intent passes as a JSON array of GroupAttrBean, and
 * sends the one the user taps. The tapped row is copied, the copy's learned code under LEA is
 * moved into SND, and the copy is sent with this screen's source id.
 */
package com.brarovik.client.work.deviceControl;

import android.app.Activity;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.brarovik.client.R;
import com.brarovik.client.control.ACCmdUtil;
import com.brarovik.client.control.bean.group.GroupAttrBean;
import com.brarovik.client.interfac.OnRecycleViewItemClickListener;
import com.brarovik.client.network.subscribers.ProgressSubscriber;
import com.brarovik.client.network.subscribers.SubscriberOnErrorListener;
import com.brarovik.client.network.subscribers.SubscriberOnNextListener;
import com.brarovik.client.work.adapter.IRCommonListAdapter;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class IRCommonActivity extends Activity {

	private ImageView back;
	private RecyclerView recyclerView;
	private IRCommonListAdapter adapter;
	private Gson gson;

	private String attrs = "";
	private String mac;
	private String sourceId;

	/**
	 * Replaced in onCreate by the parsed intent data. The adapter receives this same list in
	 * setListener, so parsing has to happen before setListener runs.
	 */
	private List<GroupAttrBean> list = new ArrayList<>();

	@Override
	protected void onCreate(@Nullable Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.activity_ir_common);
		gson = new Gson();
		back = (ImageView) findViewById(R.id.left_icon);
		recyclerView = (RecyclerView) findViewById(R.id.recyclerView);
		attrs = getIntent().getStringExtra("attrs");
		list = gson.fromJson(attrs, new TypeToken<List<GroupAttrBean>>() {
		}.getType());

		mac = getIntent().getStringExtra("mac");
		sourceId = getIntent().getStringExtra("sourceId");
		setListener();
	}

	private void setListener() {
		back.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				finish();
			}
		});
		adapter = new IRCommonListAdapter(list);
		recyclerView.setLayoutManager(new LinearLayoutManager(this));
		recyclerView.setAdapter(adapter);
		adapter.setOnRecycleViewItemClickListener(new OnRecycleViewItemClickListener() {
			@Override
			public void onItemClickListener(int position) {
				// This edits a copy of the listed bean, so the stored row keeps its LEA for later
				// taps.
				GroupAttrBean bean = gson.fromJson(gson.toJson(list.get(position)), GroupAttrBean.class);
				// A non-String value under LEA makes the cast throw. NAME is dropped, every other
				// attribute key is sent unchanged, and id, request type and serial number stay as
				// they were stored in the row.
				Map<String, Object> map = bean.getAttributes();
				String code = (String) map.get("LEA");
				map.remove("LEA");
				map.remove("NAME");
				map.put("SND", code);
				bean.setAttributes(map);
				bean.setSourceId(sourceId);
				send(bean);
			}
		});
	}

	//发送遥控指令
	private void send(GroupAttrBean bean) {
		// Same command path and arguments as the other remote screens. The caller has already set
		// the source id on the bean, and both callbacks only log.
		ACCmdUtil.sendCmd("832149", sourceId, 0x4f, gson.toJson(bean), new ProgressSubscriber
				(IRCommonActivity.this, new SubscriberOnNextListener() {
			@Override
			public void onNext(Object response) {
				Log.e("<<<<<<<<<<<<<", "------红外通用---成功");
			}
		}, new SubscriberOnErrorListener() {
			@Override
			public void OnError(Throwable e) {
				Log.e("<<<<<<<<<<<<<", "------红外通用---失败");
			}
		}, true, ""));

	}
}
