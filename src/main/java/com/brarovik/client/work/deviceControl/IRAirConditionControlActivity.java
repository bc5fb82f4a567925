/*
 * Remote panel for an infrared air conditioner: the user picks a fan speed and a mode with two
 * radio groups, steps a temperature between 19 and 29, or selects open or close, and the save
 * button sends one code string in a JSON command. The open and close flags share state with the
 * radio groups. Choosing open or close highlights that button, while any radio change clears both
 * flags and both highlights, so save then falls back to the code computed from speed, mode and
 * temperature. Device id and source id come from the launching intent.
 */
package com.brarovik.client.work.deviceControl;

import android.app.Activity;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.google.gson.Gson;
import com.brarovik.client.R;
import com.brarovik.client.control.ACCmdUtil;
import com.brarovik.client.control.bean.group.GroupAttrBean;
import com.brarovik.client.network.subscribers.ProgressSubscriber;
import com.brarovik.client.network.subscribers.SubscriberOnErrorListener;
import com.brarovik.client.network.subscribers.SubscriberOnNextListener;

import java.util.HashMap;
import java.util.Map;

public class IRAirConditionControlActivity extends Activity {

	private ImageView back;
	private TextView tvAdd, tvSub, tvOpen, tvClose, tvSave, tvCancel, tvTemp;
	private RadioButton rbBig, rbMiddle, rbSmall, rbHot, rbCool;
	private RadioGroup rgSpeed, rgMode;

	private Gson gson;

	private String mac;
	private String sourceId;

	/**
	 * Current temperature, kept inside MIN..MAX by the plus and minus buttons. MIN and MAX are
	 * never changed in this class, so the range is 19 to 29.
	 */
	private int temp = 19, MIN = 19, MAX = 29;

	/**
	 * At most one of these is true at a time, because the open and close handlers clear both
	 * before setting their own. While either is set, save sends a fixed code instead of the
	 * computed one.
	 */
	private boolean openFlag = false, closeFlag = false;

	@Override
	protected void onCreate(@Nullable Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.activity_ir_air_condition_control);
		gson = new Gson();
		back = (ImageView) findViewById(R.id.left_icon);
		tvTemp = (TextView) findViewById(R.id.tv_temp);
		rgSpeed = (RadioGroup) findViewById(R.id.rg_speed);
		rbBig = (RadioButton) findViewById(R.id.rb_big);
		rbMiddle = (RadioButton) findViewById(R.id.rb_middle);
		rbSmall = (RadioButton) findViewById(R.id.rb_small);
		rgMode = (RadioGroup) findViewById(R.id.rg_mode);
		rbHot = (RadioButton) findViewById(R.id.rb_hot);
		rbCool = (RadioButton) findViewById(R.id.rb_cool);
		tvAdd = (TextView) findViewById(R.id.tv_add);
		tvSub = (TextView) findViewById(R.id.tv_sub);
		tvOpen = (TextView) findViewById(R.id.tv_open);
		tvClose = (TextView) findViewById(R.id.tv_close);
		tvSave = (TextView) findViewById(R.id.tv_save);
		tvCancel = (TextView) findViewById(R.id.tv_cancel);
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
		rgSpeed.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
			public void onCheckedChanged(RadioGroup group, int checkedId) {
				clearFlag();
				setDefaultBackGround();
			}
		});
		rgMode.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
			public void onCheckedChanged(RadioGroup group, int checkedId) {
				clearFlag();
				setDefaultBackGround();
			}
		});
		tvSub.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				// Stops at MIN, so pressing minus at 19 leaves 19; the label is refreshed either
				// way.
				if (temp > MIN) {
					temp--;
				}
				tvTemp.setText("" + temp);
			}
		});
		tvAdd.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				if (temp < MAX) {
					temp++;
				}
				tvTemp.setText("" + temp);
			}
		});
		tvOpen.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				clearFlag();
				openFlag = true;
				setChooseBackGround();
			}
		});
		tvClose.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				clearFlag();
				closeFlag = true;
				setChooseBackGround();

			}
		});
		tvSave.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				// Open is checked before close, and the computed code is used only when neither
				// flag is set, for example after a radio change has cleared them.
				if (openFlag) {
					send("68");
				} else if (closeFlag) {
					send("67");
				} else {
					send(getCode() + "");
				}
			}
		});
		tvCancel.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				finish();
			}
		});
	}

	private void clearFlag() {
		openFlag = false;
		closeFlag = false;
	}

	private void setDefaultBackGround() {
		tvOpen.setBackgroundColor(ContextCompat.getColor(this, R.color.color_eeeeee));
		tvClose.setBackgroundColor(ContextCompat.getColor(this, R.color.color_eeeeee));
	}

	/**
	 * Resets both buttons first so that only the selected one keeps the highlight colour.
	 */
	private void setChooseBackGround() {
		setDefaultBackGround();
		if (openFlag) {
			tvOpen.setBackgroundColor(ContextCompat.getColor(this, R.color.color_3b99fc));
		} else if (closeFlag) {
			tvClose.setBackgroundColor(ContextCompat.getColor(this, R.color.color_3b99fc));
		}
	}

	/**
	 * Maps speed, mode and temperature onto consecutive blocks of eleven codes. With temperature
	 * in 19..29, big+hot gives 1..11, big+cool 12..22, middle+hot 23..33, middle+cool 34..44,
	 * small+hot 45..55 and small+cool 56..66. For example, middle speed and cool mode at 25 gives
	 * 25 + 15 = 40. If no speed/mode pair is checked, the code stays 1.
	 */
	private int getCode() {
		int code = 1;
		if (rbBig.isChecked() && rbHot.isChecked()) {
			code = temp - 18;
		} else if (rbBig.isChecked() && rbCool.isChecked()) {
			code = temp - 7;
		} else if (rbMiddle.isChecked() && rbHot.isChecked()) {
			code = temp + 4;
		} else if (rbMiddle.isChecked() && rbCool.isChecked()) {
			code = temp + 15;
		} else if (rbSmall.isChecked() && rbHot.isChecked()) {
			code = temp + 26;
		} else if (rbSmall.isChecked() && rbCool.isChecked()) {
			code = temp + 37;
		}
		return code;
	}

	//发送遥控指令
	private void send(String code) {
		// Builds a cmd request aimed at the device id, with a fresh serial number from ACCmdUtil
		// and the code under SND next to the fixed TYP value.
		GroupAttrBean bean = new GroupAttrBean();
		bean.setId(mac);
		bean.setRequestType("cmd");
		bean.setSerialNum(ACCmdUtil.getSerialNum());
		bean.setSourceId(sourceId);
		Map<String, Object> map = new HashMap<>();
		map.put("SND", code);
		map.put("TYP", "IR-BYT");
		bean.setAttributes(map);

		// The request goes out serialized as JSON; both callbacks only log, so the screen shows no
		// result to the user.
		ACCmdUtil.sendCmd("832149", sourceId, 0x4f, gson.toJson(bean), new ProgressSubscriber
				(IRAirConditionControlActivity.this, new SubscriberOnNextListener() {
			@Override
			public void onNext(Object response) {
				Log.e("<<<<<<<<<<<<<", "------红外电视---成功");
			}
		}, new SubscriberOnErrorListener() {
			@Override
			public void OnError(Throwable e) {
				Log.e("<<<<<<<<<<<<<", "------红外电视---失败");
			}
		}, true, ""));
	}
}
