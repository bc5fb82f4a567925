/*
 * Unchecked exception for failed API calls, whose message is either supplied directly or looked up
 * from a numeric result code.
 */
package com.brarovik.client.network.http;

public class ApiException extends RuntimeException {

    /**
     * Turns the code into a fixed display message, then delegates to the String constructor; the
     * raw code itself is not kept on the exception.
     */
    public ApiException(int resultCode) {
        this(getApiExceptionMessage(resultCode));
    }

    public ApiException(String detailMessage) {
        super(detailMessage);
    }

    /**
     * 由于服务器传递过来的错误信息直接给用户看的话，用户未必能够理解
     * 需要根据错误码对错误信息进行一个转换，在显示给用户
     */
    private static String getApiExceptionMessage(int code) {
        String message = "";

        switch (code) {
            case 600:
                message = "操作成功";
                break;
            case 601:
                message = "操作失败";
                break;
            case 602:
                message = "没有操作权限";
                break;
            case 603:
                message = "请登录后重试";
                break;
            case 604:
                message = "手机号或密码错误";
                break;
            case 605:
                message = "第三方登录账户不存在";
                break;
            case 606:
                message = "手机号码已存在";
                break;
            // Any code outside 600 to 606, negative ones included, gets the generic fallback
            // message.
            default:
                message = "未知错误";
                break;
        }

        return message;
    }
}
