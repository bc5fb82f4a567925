/*
 * Shows a meeting room's devices in a RecyclerView, one row per device record. getItemViewType
 * turns each record's type string into an integer code, onCreateViewHolder turns that code into a
 * row layout, and onBindViewHolder branches on the same type string again to fill in the name, the
 * online status and a type-specific state. The state comes from the record's status, attrs or
 * attrsA fields, read with Gson for some types and with org.json for the rest. The three type
 * lists must be kept in step, because a string added to one method but not the others gets the
 * wrong layout or no binding. A click listener, if one is registered, is attached to each row as
 * it is bound.
 */
package com.brarovik.client.mymeeting.adapater;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.gson.Gson;
import com.brarovik.client.R;
import com.brarovik.client.adapter.BaseViewHolder;
import com.brarovik.client.device.bean.Glystro;
import com.brarovik.client.device.bean.HumitureSensor;
import com.brarovik.client.device.bean.Light;
import com.brarovik.client.network.bean.device.DeviceNewResult;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Extends the raw RecyclerView.Adapter, so onBindViewHolder receives a plain ViewHolder and casts
 * it to the BaseViewHolder that onCreateViewHolder creates.
 */
public class ConferenceDeviceAdapater extends RecyclerView.Adapter{

/**
 * Used only by View.inflate to build each row view.
 */
private Context context;

/**
 * Holds the caller's list by reference. getItemCount, getItemViewType and onBindViewHolder all
 * read it by position, so a row index is the list index.
 */
private List<DeviceNewResult.Content> list;

/**
 * Created once in the constructor and reused on every bind by the light, glystro and humiture
 * sensor branches.
 */
private Gson gson;

/**
 * Null until setOnItemClickListener is called, and onBindViewHolder checks it on every bind.
 */
private OnItemClickListener onItemClickListener;

    /**
     * View type codes 0 to 16, returned by getItemViewType and matched again in
     * onCreateViewHolder, so each must stay unique. Code 0 is also the fallback for any type
     * string with no match.
     */
    private final int VIEW_TYPE_INFAREDFORWARD = 0;
    private final int VIEW_TYPE_LIGHT = 1;
    private final int VIEW_TYPE_FOURKEYPANEL = 2;
    private final int VIEW_TYPE_CUTTAIN = 3;
    private final int VIEW_TYPE_GLYSTRO = 4;
    private final int VIEW_TYPE_TEMPCONTROL = 5;
    private final int VIEW_TYPE_SIXCONTROL = 6;
    private final int VIEW_TYPE_INFRAREDSENSOR = 7;
    private final int VIEW_TYPE_HUMITURESENSOR = 8;
    private final int VIEW_TYPE_PEOPLESENSOR = 9;
    private final int VIEW_TYPE_SMOKESENSOR = 10;
    private final int VIEW_TYPE_DOORSENSOR = 11;
    private final int VIEW_TYPE_WATERSENSOR = 12;
    private final int VIEW_TYPE_WIRELESSSWI = 13;
    private final int VIEW_TYPE_PM25 = 14;
    private final int VIEW_TYPE_ONESWI = 15;
    private final int VIEW_TYPE_SOCKET = 16;

public ConferenceDeviceAdapater(Context con, List<DeviceNewResult.Content> list){
        this.context = con;
        this.list = list;
        this.gson = new Gson();
}

/**
 * Only rows bound after this call get a click handler; rows already on screen get one when they
 * are next rebound.
 */
public void setOnItemClickListener(OnItemClickListener onItemClickListener){
        this.onItemClickListener = onItemClickListener;
}

@Override
public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Starts at 0, but every code that getItemViewType can return is matched below, so it is
        // replaced before inflation.
        int resId = 0;
        if (viewType == VIEW_TYPE_INFAREDFORWARD) {
        resId = R.layout.item_infrared_sensor_list;
        } else if (viewType == VIEW_TYPE_LIGHT) {
        resId = R.layout.item_light_list;
        } else if (viewType == VIEW_TYPE_FOURKEYPANEL) {
        resId = R.layout.item_panel_list;
        } else if (viewType == VIEW_TYPE_CUTTAIN) {
        resId = R.layout.item_curtain_list;
        } else if (viewType == VIEW_TYPE_GLYSTRO) {
        resId = R.layout.item_switch_curtain_list;
        } else if (viewType == VIEW_TYPE_TEMPCONTROL) {
        resId = R.layout.item_air_condition_list;
        } else if (viewType == VIEW_TYPE_SIXCONTROL) {
        resId = R.layout.item_clrl6_list;
        } else if (viewType == VIEW_TYPE_INFRAREDSENSOR) {
        resId = R.layout.item_infrared_human_sensor_list;
        } else if (viewType == VIEW_TYPE_HUMITURESENSOR) {
        resId = R.layout.item_humiture_sensor_list;
        } else if (viewType == VIEW_TYPE_PEOPLESENSOR) {
        resId = R.layout.item_microwave_sensor_list;
        } else if (viewType == VIEW_TYPE_SMOKESENSOR) {
        resId = R.layout.item_somke;
        } else if (viewType == VIEW_TYPE_DOORSENSOR) {
        resId = R.layout.item_doorwindow;
        } else if (viewType == VIEW_TYPE_WATERSENSOR) {
        // The water sensor reuses the infrared forwarder layout, so its branch binds through the
        // same tv_name, tv_isOnline and tv_content views.
        resId = R.layout.item_infrared_sensor_list;
        } else if (viewType == VIEW_TYPE_WIRELESSSWI) {
        resId = R.layout.item_wifi;
        } else if (viewType == VIEW_TYPE_PM25) {
        resId = R.layout.item_temphun;
        } else if (viewType == VIEW_TYPE_ONESWI) {
        resId = R.layout.item_single_switch_list;
        } else if (viewType == VIEW_TYPE_SOCKET) {
        resId = R.layout.item_socket;
        }

        // Inflated without a parent; RecyclerView attaches the returned view itself.
        return new BaseViewHolder(View.inflate(context,resId,null));
}

@Override
public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int position) {
        DeviceNewResult.Content content = list.get(position);
        String type = content.getType();
        // The cast holds because onCreateViewHolder only creates BaseViewHolder instances.
        BaseViewHolder holder = (BaseViewHolder)viewHolder;
        // The infrared forwarder row binds only the name and the online status; tv_content is
        // looked up but given no text.
        if (type.equals("infraredForward")){
        TextView tvName = (TextView) holder.getView(R.id.tv_name);
        TextView tvOnline = (TextView)holder.getView(R.id.tv_isOnline);
        TextView tvContent = (TextView) holder.getView(R.id.tv_content);
        // Only the exact string "ON" shows online (在线). Null or any other value, such as "on" or
        // "OFF", shows offline (离线). Every branch below repeats this rule.
        if (content.getLive() == null){
        tvOnline.setText("离线");
        }else {
        if (content.getLive().equals("ON")){
        tvOnline.setText("在线");
        }else {
        tvOnline.setText("离线");
        }
        }
        tvName.setText(content.getNam());
        } else if (type.equals("light")){
        TextView tvName = (TextView) holder.getView(R.id.tv_name);
        TextView tvOnline = (TextView)holder.getView(R.id.tv_isOnline);
        TextView tvState = (TextView) holder.getView(R.id.tv_state);
        tvName.setText(content.getNam());
        if (content.getLive() == null){
        tvOnline.setText("离线");
        }else {
        if (content.getLive().equals("ON")){
        tvOnline.setText("在线");
        }else {
        tvOnline.setText("离线");
        }
        }
        // Light state is parsed from attrsA with Gson. A null attrsA or swi field clears the
        // state text. Values other than "1" or "0" leave the state text unchanged from a recycled
        // row.
        Light light = (Light)gson.fromJson(content.getAttrsA(),Light.class);
        if (light == null || light.swi == null){
        tvState.setText("");
        }else if (light.swi.equals("1")){
        tvState.setText("开启");
        }else if (light.swi.equals("0")){
        tvState.setText("关闭");
        }
        } else if (type.equals("fourKeyPanel")){
        TextView tvName = (TextView) holder.getView(R.id.tv_name);
        TextView tvOnline = (TextView)holder.getView(R.id.tv_isOnline);
        TextView tvState = (TextView) holder.getView(R.id.tv_state);
        tvName.setText(content.getNam());
        if (content.getLive() == null){
        tvOnline.setText("离线");
        }else {
        if (content.getLive().equals("ON")){
        tvOnline.setText("在线");
        }else {
        tvOnline.setText("离线");
        }
        }
        } else if (type.equals("curtain")){
        TextView tvOnline = (TextView)holder.getView(R.id.tv_isOnline);
        TextView tvState = (TextView) holder.getView(R.id.tv_state);
        TextView tvName = (TextView) holder.getView(R.id.tv_name);
        tvName.setText(content.getNam());
        if (content.getLive() == null){
        tvOnline.setText("离线");
        }else {
        if (content.getLive().equals("ON")){
        tvOnline.setText("在线");
        }else {
        tvOnline.setText("离线");
        }
        }
        } else if (type.equals("glystro")){
        TextView tvOnline = (TextView)holder.getView(R.id.tv_isOnline);
        TextView tvState = (TextView) holder.getView(R.id.tv_state);
        TextView tvName = (TextView) holder.getView(R.id.tv_name);
        tvName.setText(content.getNam());
        if (content.getLive() == null){
        tvOnline.setText("离线");
        }else {
        if (content.getLive().equals("ON")){
        tvOnline.setText("在线");
        }else {
        tvOnline.setText("离线");
        }
        }
        // Unlike the light, a null attrsA or swi shows off (关闭) instead of an empty text. "1"
        // shows on and "0" shows off; any other value keeps the recycled row's text.
        Glystro glystro = (Glystro)gson.fromJson(content.getAttrsA(),Glystro.class);
        if (glystro == null || glystro.swi == null){
        tvState.setText("关闭");
        }else if (glystro.swi.equals("1")){
        tvState.setText("开启");
        }else if (glystro.swi.equals("0")){
        tvState.setText("关闭");
        }
        } else if (type.equals("tempControl")){
        TextView tvOnline = (TextView)holder.getView(R.id.tv_isOnline);
        TextView tvState = (TextView) holder.getView(R.id.tv_state);
        TextView tvName = (TextView) holder.getView(R.id.tv_name);
        tvName.setText(content.getNam());
        if (content.getLive() == null){
        tvOnline.setText("离线");
        }else {
        if (content.getLive().equals("ON")){
        tvOnline.setText("在线");
        }else {
        tvOnline.setText("离线");
        }
        }
        // Reads attrs rather than attrsA, under the upper-case key "SWI". Exactly "ON" shows on
        // and any other value shows off. A missing key or malformed JSON throws JSONException,
        // which is caught and printed, leaving tv_state as the recycled row had it.
        String attrs = content.getAttrs();
        try {
        JSONObject jsonObject = new JSONObject(attrs);
        String swi = jsonObject.getString("SWI");
        if (swi.equals("ON")){
        tvState.setText("开启");
        }else {
        tvState.setText("关闭");
        }
        } catch (JSONException e) {
        e.printStackTrace();
        }
        } else if (type.equals("sixControl")){
        TextView tvOnline = (TextView)holder.getView(R.id.tv_isOnline);
        TextView tvState = (TextView) holder.getView(R.id.tv_state);
        TextView tvName = (TextView) holder.getView(R.id.tv_name);
        tvName.setText(content.getNam());
        if (content.getLive() == null){
        tvOnline.setText("离线");
        }else {
        if (content.getLive().equals("ON")){
        tvOnline.setText("在线");
        }else {
        tvOnline.setText("离线");
        }
        }
        // The six-way controller shows raise for status "1" and lower for "0". A null status
        // clears the state text.
        if (content.getStatus() == null){
        tvState.setText("");
        }else if (content.getStatus().equals("1")){
        tvState.setText("上升");
        }else if (content.getStatus().equals("0")){
        tvState.setText("下降");
        }
        } else if (type.equals("infraredSensor")){
        TextView tvName = (TextView) holder.getView(R.id.tv_name);
        TextView tvOnline = (TextView)holder.getView(R.id.tv_isOnline);
        TextView tvContent = (TextView)holder.getView(R.id.tv_content);
        if (content.getLive() == null){
        tvOnline.setText("离线");
        }else {
        if (content.getLive().equals("ON")){
        tvOnline.setText("在线");
        }else {
        tvOnline.setText("离线");
        }
        }
        tvName.setText(content.getNam());
        // Status "1" shows occupied (有人), "0" shows vacant (无人) and null clears the text; any
        // other value leaves the recycled text.
        if (content.getStatus() == null){
        tvContent.setText("");
        }else if (content.getStatus().equals("1")){
        tvContent.setText("有人");
        }else if (content.getStatus().equals("0")){
        tvContent.setText("无人");
        }
        } else if (type.equals("humitureSensor")){
        TextView tvName = (TextView) holder.getView(R.id.tv_name);
        TextView tvOnline = (TextView)holder.getView(R.id.tv_isOnline);
        TextView tvState = (TextView) holder.getView(R.id.tv_state);
        tvName.setText(content.getNam());
        if (content.getLive() == null){
        tvOnline.setText("离线");
        }else {
        if (content.getLive().equals("ON")){
        tvOnline.setText("在线");
        }else {
        tvOnline.setText("离线");
        }
        }
        // Temperature and humidity are concatenated as received with no formatting. For example,
        // 25 and 60 give "温度:25℃ 湿度:60%". Missing fields print as "null"; a null attrsA clears
        // the state text.
        HumitureSensor humitureSensor = (HumitureSensor)gson.fromJson(content.getAttrsA(),HumitureSensor.class);
        if (humitureSensor == null){
        tvState.setText("");
        }else {
        tvState.setText("温度:"+humitureSensor.CurrentTemperature+"℃ 湿度:"+humitureSensor.CurrentHumidity +"%");
        }
        } else if (type.equals("peopleSensor")){
        TextView tvName = (TextView) holder.getView(R.id.tv_name);
        TextView tvOnline = (TextView)holder.getView(R.id.tv_isOnline);
        TextView tvState = (TextView) holder.getView(R.id.tv_state);
        tvName.setText(content.getNam());
        if (content.getLive() == null){
        tvOnline.setText("离线");
        }else {
        if (content.getLive().equals("ON")){
        tvOnline.setText("在线");
        }else {
        tvOnline.setText("离线");
        }
        }
        // Here the status comes from the "status" key inside attrsA, not from getStatus(). It
        // starts empty, so a failed parse matches neither "1" nor "0" and tv_state is left
        // untouched.
        String status = "";
        try {
        JSONObject jsonObject = new JSONObject(content.getAttrsA());
        status = jsonObject.getString("status");
        } catch (JSONException e) {
        e.printStackTrace();
        }
        if (status.equals("1")){
        tvState.setText("有人");
        }else if (status.equals("0")){
        tvState.setText("无人");
        }
        } else if (type.equals("smokeSensor")){
        TextView tvName = (TextView) holder.getView(R.id.tv_name);
        TextView tvOnline = (TextView)holder.getView(R.id.tv_isOnline);
        TextView tvContent = (TextView)holder.getView(R.id.tv_content);
        if (content.getLive() == null){
        tvOnline.setText("离线");
        }else {
        if (content.getLive().equals("ON")){
        tvOnline.setText("在线");
        }else {
        tvOnline.setText("离线");
        }
        }
        // Status "0" shows normal (正常); any other value, including a non-numeric one, shows alarm
        // (报警). The name is set after the try, so it is written even when parsing fails.
        String attrsA = content.getAttrsA();
        try {
        JSONObject jsonObject = new JSONObject(attrsA);
        String status = jsonObject.getString("status");
        if (status.equals("0")){
        tvContent.setText("正常");
        }else {
        tvContent.setText("报警");
        }
        } catch (JSONException e) {
        e.printStackTrace();
        }
        tvName.setText(content.getNam());
        } else if (type.equals("doorSener")){
        TextView tvName = (TextView) holder.getView(R.id.tv_name);
        TextView tvOnline = (TextView)holder.getView(R.id.tv_isOnline);
        TextView tvContent = (TextView) holder.getView(R.id.tv_content);
        if (content.getLive() == null){
        tvOnline.setText("离线");
        }else {
        if (content.getLive().equals("ON")){
        tvOnline.setText("在线");
        }else {
        tvOnline.setText("离线");
        }
        }
        // Status "0" shows closed (关闭) and any other value shows open (打开); a parse failure leaves
        // tv_content unchanged.
        String attrsA = content.getAttrsA();
        try {
        JSONObject jsonObject = new JSONObject(attrsA);
        String status = jsonObject.getString("status");
        if (status.equals("0")){
        tvContent.setText("关闭");
        }else {
        tvContent.setText("打开");
        }
        } catch (JSONException e) {
        e.printStackTrace();
        }
        tvName.setText(content.getNam());
        } else if (type.equals("waterSensor")){
        TextView tvName = (TextView) holder.getView(R.id.tv_name);
        TextView tvOnline = (TextView)holder.getView(R.id.tv_isOnline);
        TextView tvContent = (TextView) holder.getView(R.id.tv_content);
        if (content.getLive() == null){
        tvOnline.setText("离线");
        }else {
        if (content.getLive().equals("ON")){
        tvOnline.setText("在线");
        }else {
        tvOnline.setText("离线");
        }
        }
        // Same mapping as the smoke sensor: "0" shows normal and anything else shows alarm.
        String attrsA = content.getAttrsA();
        try {
        JSONObject jsonObject = new JSONObject(attrsA);
        String status = jsonObject.getString("status");
        if (status.equals("0")){
        tvContent.setText("正常");
        }else {
        tvContent.setText("报警");
        }
        } catch (JSONException e) {
        e.printStackTrace();
        }
        tvName.setText(content.getNam());
        }else if (type.equals("wirelessswi")){
        TextView tvName = (TextView) holder.getView(R.id.tv_name);
        TextView tvOnline = (TextView)holder.getView(R.id.tv_isOnline);
        TextView tvContent = (TextView) holder.getView(R.id.tv_content);
        if (content.getLive() == null){
        tvOnline.setText("离线");
        }else {
        if (content.getLive().equals("ON")){
        tvOnline.setText("在线");
        }else {
        tvOnline.setText("离线");
        }
        }
        // The swi codes are "1" single press, "2" double press, "16" long press down and "17" long
        // press released. Any other code leaves tv_content as it was.
        String attrsA = content.getAttrsA();
        try {
        JSONObject jsonObject = new JSONObject(attrsA);
        String swi = jsonObject.getString("swi");
        if (swi.equals("1")){
        tvContent.setText("单击");
        }else if (swi.equals("2")){
        tvContent.setText("双击");
        }else if (swi.equals("16")){
        tvContent.setText("长按按下");
        }else if (swi.equals("17")){
        tvContent.setText("长按松开");
        }
        } catch (JSONException e) {
        e.printStackTrace();
        }
        tvName.setText(content.getNam());
        } else if (type.equals("PM2.5")){
        TextView tvName = (TextView) holder.getView(R.id.tv_name);
        TextView tvOnline = (TextView)holder.getView(R.id.tv_isOnline);
        TextView tvContent = (TextView) holder.getView(R.id.tv_content);
        if (content.getLive() == null){
        tvOnline.setText("离线");
        }else {
        if (content.getLive().equals("ON")){
        tvOnline.setText("在线");
        }else {
        tvOnline.setText("离线");
        }
        }
        // All three keys are read before any text is set, so one missing key throws and leaves
        // tv_content unchanged. For example, temperature 25, humidity 60 and PM25 35 give "温度：25℃
        // 湿度：60%" on the first line and "PM：35" on the second.
        String attrsA = content.getAttrsA();
        try {
        JSONObject jsonObject = new JSONObject(attrsA);
        String CurrentHumidity = jsonObject.getString("CurrentHumidity");
        String CurrentTemperature = jsonObject.getString("CurrentTemperature");
        String PM25 = jsonObject.getString("PM25");
        tvContent.setText("温度："+CurrentTemperature+"℃"+"  湿度："+CurrentHumidity+"%"+"\n"+"PM："+PM25);
        } catch (JSONException e) {
        e.printStackTrace();
        }
        tvName.setText(content.getNam());
        } else if (type.equals("oneswi")){
        TextView tvName = (TextView) holder.getView(R.id.tv_name);
        TextView tvOnline = (TextView)holder.getView(R.id.tv_isOnline);
        TextView tvState = (TextView) holder.getView(R.id.tv_state);
        if (content.getLive() == null){
        tvOnline.setText("离线");
        }else {
        if (content.getLive().equals("ON")){
        tvOnline.setText("在线");
        }else {
        tvOnline.setText("离线");
        }
        }
        tvName.setText(content.getNam());
        // Status "1" shows 开, "0" shows 关 and null clears the text; other values keep the recycled
        // text.
        if (content.getStatus() == null){
        tvState.setText("");
        }else if (content.getStatus().equals("1")){
        tvState.setText("开");
        }else if (content.getStatus().equals("0")){
        tvState.setText("关");
        }
        }else if (type.equals("socket")){
        TextView tvName = (TextView) holder.getView(R.id.tv_name);
        TextView tvOnline = (TextView)holder.getView(R.id.tv_isOnline);
        TextView tvContent = (TextView) holder.getView(R.id.tv_content);
        if (content.getLive() == null){
        tvOnline.setText("离线");
        }else {
        if (content.getLive().equals("ON")){
        tvOnline.setText("在线");
        }else {
        tvOnline.setText("离线");
        }
        }
        // SumElectric is shown as received, followed by "W". For example, "120" gives "用电量：120W".
        String attrsA = content.getAttrsA();
        try {
        JSONObject jsonObject = new JSONObject(attrsA);
        String sumElectric = jsonObject.getString("SumElectric");
        tvContent.setText("用电量："+sumElectric+"W");
        } catch (JSONException e) {
        e.printStackTrace();
        }
        tvName.setText(content.getNam());
        }
        // The handler captures the position passed to this bind, so a click reports the position
        // the row had when it was bound. While no listener is registered, a recycled row keeps
        // whatever handler an earlier bind gave it.
        if (onItemClickListener != null){
        viewHolder.itemView.setOnClickListener(new View.OnClickListener(){
@Override
public void onClick(View v) {
        onItemClickListener.onItemClick(viewHolder.itemView,position);
        }
        });
        }
        }

@Override
public int getItemViewType(int position) {
        // The match is exact and case-sensitive, and it must use the same strings as the branches
        // in onBindViewHolder.
        String type = list.get(position).getType();
        if (type.equals("infraredForward")){
        return VIEW_TYPE_INFAREDFORWARD;
        }else if (type.equals("light")){
        return VIEW_TYPE_LIGHT;
        }else if (type.equals("fourKeyPanel")){
        return VIEW_TYPE_FOURKEYPANEL;
        }else if (type.equals("curtain")){
        return VIEW_TYPE_CUTTAIN;
        }else if (type.equals("glystro")){
        return VIEW_TYPE_GLYSTRO;
        }else if (type.equals("tempControl")){
        return VIEW_TYPE_TEMPCONTROL;
        }else if (type.equals("sixControl")){
        return VIEW_TYPE_SIXCONTROL;
        }else if (type.equals("infraredSensor")){
        return VIEW_TYPE_INFRAREDSENSOR;
        }else if (type.equals("humitureSensor")){
        return VIEW_TYPE_HUMITURESENSOR;
        }else if (type.equals("peopleSensor")){
        return VIEW_TYPE_PEOPLESENSOR;
        }else if (type.equals("smokeSensor")){
        return VIEW_TYPE_SMOKESENSOR;
        }else if (type.equals("doorSener")){
        return VIEW_TYPE_DOORSENSOR;
        }else if (type.equals("waterSensor")){
        return VIEW_TYPE_WATERSENSOR;
        }else if (type.equals("wirelessswi")){
        return VIEW_TYPE_WIRELESSSWI;
        }else if (type.equals("PM2.5")){
        return VIEW_TYPE_PM25;
        }else if (type.equals("oneswi")){
        return VIEW_TYPE_ONESWI;
        }else if (type.equals("socket")){
        return VIEW_TYPE_SOCKET;
        }else {
        // An unknown type gets the infrared forwarder layout, but onBindViewHolder has no branch
        // for it, so only the click listener is attached and the row's texts are not set.
        return VIEW_TYPE_INFAREDFORWARD;
        }
        }

@Override
public int getItemCount() {
        // A null list counts as zero rows, so the other methods are not asked for any position.
        return list == null ? 0 : list.size();
        }


//    监听接口
public interface OnItemClickListener{
    /**
     * Receives the row's root view and the position captured when that row was bound.
     */
    void onItemClick(View view , int position);
    }
}
