/*
 * Generic envelope for a server reply: a result code, a message, a payload of type T, and a total
 * used for paged lists. Callers check resp_code before deciding whether resp_data is usable.
 */
package com.brarovik.client.network.http;

public class NetworkResult<T> {

    private int         resp_code;  //操作结果码 600 成功 601 失败 602 没有操作权限 603 登录已失效 604 登录失败  605 第三方登录失败
    private String      resp_msg;   //操作返回结果信息
    private T           resp_data;  //操作返回的数据
    /**
     * Its own comment allows either a page count or an item count, so confirm which one an
     * endpoint returns before paging on it.
     */
    private int         total;      //当且仅当用于后台返回列表时的分页 : 数据总页数/总条数

    public NetworkResult(int resp_code, String resp_msg, T resp_data, int total) {
        this.resp_code = resp_code;
        this.resp_msg = resp_msg;
        this.resp_data = resp_data;
        this.total = total;
    }

    public int getResp_code() {
        return resp_code;
    }

    public void setResp_code(int resp_code) {
        this.resp_code = resp_code;
    }

    public String getResp_msg() {
        return resp_msg;
    }

    public void setResp_msg(String resp_msg) {
        this.resp_msg = resp_msg;
    }

    public T getResp_data() {
        return resp_data;
    }

    public void setResp_data(T resp_data) {
        this.resp_data = resp_data;
    }

    public int getTotal() {
        return total;
    }

    public void setTotal(int total) {
        this.total = total;
    }
}
