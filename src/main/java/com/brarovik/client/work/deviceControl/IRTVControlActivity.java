/*
 * Twelve-button TV remote in which every tap sends that button's infrared code at once. A tap
 * clears all twelve flags and highlights and sets the flag of the pressed button.
 * setChooseBackGround then turns that flag into a code string from 1 to 12, highlights the button
 * and calls send. The flags, the highlight colours and the code field are shared state that only
 * onCreate and the tap handlers update, so after any tap exactly one button is highlighted. Device
 * id and source id come from the launching intent.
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

public class IRTVControlActivity extends Activity {
	private ImageView back;
	private TextView tvPower, tvAddChanel, tvSubChanel, tvAddVolume, tvSubVolume, tvUp, tvDown, tvLeft, tvRight, tvOK,
			tvMenu, tvBack;

	/**
	 * After any tap exactly one flag is true. The flags only let setChooseBackGround pick the code
	 * and the button to highlight.
	 */
	private boolean powerFlag = false, addChanelFlag = false, subChanelFlag = false, addVolumeFlag = false,
			subVolumeFlag = false, upFlag = false, downFlag = false, leftFlag = false, rightFlag = false,
			okFlag = false, menuFlag = false, backFlag = false;

	/**
	 * Code string last chosen by setChooseBackGround and read by send. The initial 1 is not sent
	 * on its own, because send only runs after a tap.
	 */
	private String code = "1";

	private String mac;
	private Gson gson;
	private String sourceId;

	@Override
	protected void onCreate(@Nullable Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);

		setContentView(R.layout.activity_tv_control);
		back = (ImageView) findViewById(R.id.left_icon);
		tvPower = (TextView) findViewById(R.id.tv_power);
		tvAddChanel = (TextView) findViewById(R.id.tv_addChanel);
		tvSubChanel = (TextView) findViewById(R.id.tv_subChanel);
		tvAddVolume = (TextView) findViewById(R.id.tv_addVolume);
		tvSubVolume = (TextView) findViewById(R.id.tv_subVolume);
		tvUp = (TextView) findViewById(R.id.tv_up);
		tvDown = (TextView) findViewById(R.id.tv_down);
		tvLeft = (TextView) findViewById(R.id.tv_left);
		tvRight = (TextView) findViewById(R.id.tv_right);
		tvOK = (TextView) findViewById(R.id.tv_ok);
		tvMenu = (TextView) findViewById(R.id.tv_menu);
		tvBack = (TextView) findViewById(R.id.tv_back);
		mac = getIntent().getStringExtra("mac");
		sourceId = getIntent().getStringExtra("sourceId");
		// Created before any listener is attached; every tap ends in send, which serializes with
		// it.
		gson = new Gson();
		setListener();
		//初始化背景
		clearFlag();
		// Starts with every button in the default colour and no flag set. No command is sent here
		// because setChooseBackGround is not called.
		setDefaultBackGround();
	}

	private void setListener() {
		back.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				finish();
			}
		});
		tvPower.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				// Every handler repeats the same four steps: clear all flags, reset all colours,
				// set its own flag, then highlight and send. Skipping the reset would leave the
				// previously pressed button highlighted too.
				clearFlag();
				setDefaultBackGround();
				powerFlag = true;
				setChooseBackGround();
			}
		});
		tvAddChanel.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				clearFlag();
				setDefaultBackGround();
				addChanelFlag = true;
				setChooseBackGround();
			}
		});
		tvSubChanel.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				clearFlag();
				setDefaultBackGround();
				subChanelFlag = true;
				setChooseBackGround();
			}
		});
		tvAddVolume.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				clearFlag();
				setDefaultBackGround();
				addVolumeFlag = true;
				setChooseBackGround();
			}
		});
		tvSubVolume.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				clearFlag();
				setDefaultBackGround();
				subVolumeFlag = true;
				setChooseBackGround();
			}
		});
		tvUp.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				clearFlag();
				setDefaultBackGround();
				upFlag = true;
				setChooseBackGround();
			}
		});
		tvDown.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				clearFlag();
				setDefaultBackGround();
				downFlag = true;
				setChooseBackGround();
			}
		});
		tvLeft.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				clearFlag();
				setDefaultBackGround();
				leftFlag = true;
				setChooseBackGround();
			}
		});
		tvRight.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				clearFlag();
				setDefaultBackGround();
				rightFlag = true;
				setChooseBackGround();
			}
		});
		tvOK.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				clearFlag();
				setDefaultBackGround();
				okFlag = true;
				setChooseBackGround();
			}
		});
		tvMenu.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				clearFlag();
				setDefaultBackGround();
				menuFlag = true;
				setChooseBackGround();
			}
		});
		tvBack.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				clearFlag();
				setDefaultBackGround();
				backFlag = true;
				setChooseBackGround();
			}
		});
	}

	/**
	 * Resets all twelve flags so that the if-else chain in setChooseBackGround sees at most the
	 * one flag the handler sets next.
	 */
	private void clearFlag() {
		powerFlag = false;
		addChanelFlag = false;
		subChanelFlag = false;
		addVolumeFlag = false;
		subVolumeFlag = false;
		upFlag = false;
		downFlag = false;
		leftFlag = false;
		rightFlag = false;
		okFlag = false;
		menuFlag = false;
		backFlag = false;
	}

	/**
	 * Paints all twelve buttons in the default colour. The handlers rely on this because
	 * setChooseBackGround colours only the selected button and never clears the others.
	 */
	private void setDefaultBackGround() {
		tvPower.setBackgroundColor(ContextCompat.getColor(this, R.color.color_eeeeee));
		tvAddChanel.setBackgroundColor(ContextCompat.getColor(this, R.color.color_eeeeee));
		tvSubChanel.setBackgroundColor(ContextCompat.getColor(this, R.color.color_eeeeee));
		tvAddVolume.setBackgroundColor(ContextCompat.getColor(this, R.color.color_eeeeee));
		tvSubVolume.setBackgroundColor(ContextCompat.getColor(this, R.color.color_eeeeee));
		tvUp.setBackgroundColor(ContextCompat.getColor(this, R.color.color_eeeeee));
		tvDown.setBackgroundColor(ContextCompat.getColor(this, R.color.color_eeeeee));
		tvLeft.setBackgroundColor(ContextCompat.getColor(this, R.color.color_eeeeee));
		tvRight.setBackgroundColor(ContextCompat.getColor(this, R.color.color_eeeeee));
		tvOK.setBackgroundColor(ContextCompat.getColor(this, R.color.color_eeeeee));
		tvMenu.setBackgroundColor(ContextCompat.getColor(this, R.color.color_eeeeee));
		tvBack.setBackgroundColor(ContextCompat.getColor(this, R.color.color_eeeeee));
	}

	/**
	 * 编码对照表
	 * 打开电源	1
	 * 频道加	2
	 * 频道减	3
	 * 音量加	4
	 * 音量减	5
	 * ↑	6
	 * ↓	7
	 * ←	8
	 * →	9
	 * OK	10
	 * Menu	11
	 * Back	12
	 */
	private void setChooseBackGround() {
		// Flags are tested in a fixed order and the first true one wins. If none is true, code
		// keeps its previous value and that value is sent again.
		if (powerFlag) {
			code = "1";
			tvPower.setBackgroundColor(ContextCompat.getColor(this, R.color.color_3b99fc));
		} else if (addChanelFlag) {
			code = "2";
			tvAddChanel.setBackgroundColor(ContextCompat.getColor(this, R.color.color_3b99fc));
		} else if (subChanelFlag) {
			code = "3";
			tvSubChanel.setBackgroundColor(ContextCompat.getColor(this, R.color.color_3b99fc));
		} else if (addVolumeFlag) {
			code = "4";
			tvAddVolume.setBackgroundColor(ContextCompat.getColor(this, R.color.color_3b99fc));
		} else if (subVolumeFlag) {
			code = "5";
			tvSubVolume.setBackgroundColor(ContextCompat.getColor(this, R.color.color_3b99fc));
		} else if (upFlag) {
			code = "6";
			tvUp.setBackgroundColor(ContextCompat.getColor(this, R.color.color_3b99fc));
		} else if (downFlag) {
			code = "7";
			tvDown.setBackgroundColor(ContextCompat.getColor(this, R.color.color_3b99fc));
		} else if (leftFlag) {
			code = "8";
			tvLeft.setBackgroundColor(ContextCompat.getColor(this, R.color.color_3b99fc));
		} else if (rightFlag) {
			code = "9";
			tvRight.setBackgroundColor(ContextCompat.getColor(this, R.color.color_3b99fc));
		} else if (okFlag) {
			code = "10";
			tvOK.setBackgroundColor(ContextCompat.getColor(this, R.color.color_3b99fc));
		} else if (menuFlag) {
			code = "11";
			tvMenu.setBackgroundColor(ContextCompat.getColor(this, R.color.color_3b99fc));
		} else if (backFlag) {
			code = "12";
			tvBack.setBackgroundColor(ContextCompat.getColor(this, R.color.color_3b99fc));
		}
		// Sending happens on every call, so highlighting a button and transmitting its code always
		// go together.
		send();
	}

	private void send() {
		// Each command gets a fresh serial number from ACCmdUtil. The attributes carry the chosen
		// code under SND next to the fixed TYP value; for example, tapping OK sends SND 10.
		GroupAttrBean bean = new GroupAttrBean();
		bean.setId(mac);
		bean.setRequestType("cmd");
		bean.setSerialNum(ACCmdUtil.getSerialNum());
		bean.setSourceId(sourceId);
		Map<String, Object> map = new HashMap<>();
		map.put("SND", code);
		map.put("TYP", "IR-BYT");
		bean.setAttributes(map);

		// Both callbacks only log success or failure; nothing on screen changes with the result.
		ACCmdUtil.sendCmd("832149", sourceId, 0x4f, gson.toJson(bean), new ProgressSubscriber
				(IRTVControlActivity.this, new SubscriberOnNextListener() {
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
