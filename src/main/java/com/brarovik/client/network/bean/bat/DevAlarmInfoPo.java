/*
 * Serializable data holder for one device alarm record: device id, address and name, type codes
 * each paired with a display name, temperature readings with a unit and threshold, an image
 * reference, a time and a person name. It only stores and returns values; nothing is parsed,
 * converted or checked.
 */
package com.brarovik.client.network.bean.bat;

import java.io.Serializable;

/**
 * Every field is a String or int, so the whole record serializes without extra work; no
 * serialVersionUID is declared, so the JVM derives one from the class shape and changing the
 * fields changes it.
 */
public class DevAlarmInfoPo implements Serializable {
    /**
     * Temperatures and the threshold are strings, so any comparison between them needs parsing by
     * the caller; nothing here ties temperature_unit to the readings.
     */
    private String cavity_temoperature;
    private String dev_id;
    private String dev_ip;
    private String dev_name;
    /**
     * Each numeric code (dev_type, main_type, src_type, sub_type) sits beside a name string; they
     * are set independently, so nothing keeps a code and its name in step.
     */
    private int dev_type;
    private String dev_type_name;
    private String envit_temperature;
    private String image_url;
    private int main_type;
    private String main_type_name;
    private int src_id;
    private int src_type;
    private String src_type_name;
    private int sub_type;
    private String sub_type_name;
    private String temperature_unit;
    private String threshold;
    private String time;
    /**
     * peopleName is the only camelCase field; the rest use snake_case and their accessors keep the
     * underscore, e.g. getDev_id for dev_id.
     */
    private String peopleName;

    public String getCavity_temoperature() {
        return cavity_temoperature;
    }

    public void setCavity_temoperature(String cavity_temoperature) {
        this.cavity_temoperature = cavity_temoperature;
    }

    public String getDev_id() {
        return dev_id;
    }

    public void setDev_id(String dev_id) {
        this.dev_id = dev_id;
    }

    public String getDev_ip() {
        return dev_ip;
    }

    public void setDev_ip(String dev_ip) {
        this.dev_ip = dev_ip;
    }

    public String getDev_name() {
        return dev_name;
    }

    public void setDev_name(String dev_name) {
        this.dev_name = dev_name;
    }

    public int getDev_type() {
        return dev_type;
    }

    public void setDev_type(int dev_type) {
        this.dev_type = dev_type;
    }

    public String getDev_type_name() {
        return dev_type_name;
    }

    public void setDev_type_name(String dev_type_name) {
        this.dev_type_name = dev_type_name;
    }

    public String getEnvit_temperature() {
        return envit_temperature;
    }

    public void setEnvit_temperature(String envit_temperature) {
        this.envit_temperature = envit_temperature;
    }

    public String getImage_url() {
        return image_url;
    }

    public void setImage_url(String image_url) {
        this.image_url = image_url;
    }

    public int getMain_type() {
        return main_type;
    }

    public void setMain_type(int main_type) {
        this.main_type = main_type;
    }

    public String getMain_type_name() {
        return main_type_name;
    }

    public void setMain_type_name(String main_type_name) {
        this.main_type_name = main_type_name;
    }

    public int getSrc_id() {
        return src_id;
    }

    public void setSrc_id(int src_id) {
        this.src_id = src_id;
    }

    public int getSrc_type() {
        return src_type;
    }

    public void setSrc_type(int src_type) {
        this.src_type = src_type;
    }

    public String getSrc_type_name() {
        return src_type_name;
    }

    public void setSrc_type_name(String src_type_name) {
        this.src_type_name = src_type_name;
    }

    public int getSub_type() {
        return sub_type;
    }

    public void setSub_type(int sub_type) {
        this.sub_type = sub_type;
    }

    public String getSub_type_name() {
        return sub_type_name;
    }

    public void setSub_type_name(String sub_type_name) {
        this.sub_type_name = sub_type_name;
    }

    public String getTemperature_unit() {
        return temperature_unit;
    }

    public void setTemperature_unit(String temperature_unit) {
        this.temperature_unit = temperature_unit;
    }

    public String getThreshold() {
        return threshold;
    }

    public void setThreshold(String threshold) {
        this.threshold = threshold;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public String getPeopleName() {
        return peopleName;
    }

    public void setPeopleName(String peopleName) {
        this.peopleName = peopleName;
    }
}
