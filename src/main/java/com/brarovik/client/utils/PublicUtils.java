/*
 * Checks e-mail and phone input through VerificationUtil and shares an invitation or video link.
 * The WeChat shares build a media message and hand it to sendToWX, which checks the app is
 * installed, registers the app id and sends the message to a single chat. The QQ share instead
 * sends plain text to QQ's own share activity.
 */
package com.brarovik.client.utils;

import android.content.Context;
import android.content.Intent;

import com.brarovik.client.wxchUtils.Constants;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXVideoObject;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

/**
 * 校验与分享
 */
public class PublicUtils {
    private static final String QQ_PACKAGE = "com.tencent.mobileqq";

    public static boolean EmailTest(String email) {
        return VerificationUtil.isEmail(email);
    }

    public static boolean PhoneTest(String phone) {
        return VerificationUtil.isMobilePhoneNumber(phone);
    }

    /**
     * 邀请函链接分享到微信好友
     */
    public static void ShareToWX(Context context, String companyName, String url) {
        WXWebpageObject webpage = new WXWebpageObject();
        webpage.webpageUrl = url;
        WXMediaMessage message = new WXMediaMessage(webpage);
        message.title = "邀请函";
        message.description = "一封来自" + companyName + "的邀请函";
        // The type string becomes the prefix of the request's transaction id.
        sendToWX(context, message, "webpage");
    }

    /**
     * 视频链接分享到微信好友
     */
    public static void ShareToWXVideo(Context context, String title, String videoUrl) {
        WXVideoObject video = new WXVideoObject();
        video.videoUrl = videoUrl;
        WXMediaMessage message = new WXMediaMessage(video);
        message.title = title;
        sendToWX(context, message, "video");
    }

    /**
     * 邀请函链接分享到QQ (through QQ's own share screen)
     */
    public static void ShareToQQ(Context context, String companyName, String url) {
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("text/plain");
        intent.setPackage(QQ_PACKAGE);
        intent.putExtra(Intent.EXTRA_SUBJECT, "邀请函");
        intent.putExtra(Intent.EXTRA_TEXT, "一封来自" + companyName + "的邀请函 " + url);
        // When no activity in the QQ package accepts the text, the user is told QQ is missing
        // instead of the start failing.
        if (intent.resolveActivity(context.getPackageManager()) == null) {
            ToastUtils.showToast("您尚未安装QQ");
            return;
        }
        if (!(context instanceof android.app.Activity)) {
            // Starting an activity from a context that is not an Activity needs a new task.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    private static void sendToWX(Context context, WXMediaMessage message, String type) {
        // The last argument asks the SDK to check the app signature.
        IWXAPI api = WXAPIFactory.createWXAPI(context, Constants.WINXIN_APPID, true);
        if (!api.isWXAppInstalled()) {
            ToastUtils.showToast("您尚未安装微信");
            return;
        }
        api.registerApp(Constants.WINXIN_APPID);
        SendMessageToWX.Req req = new SendMessageToWX.Req();
        // Gives e.g. "webpage1600000000000"; the time keeps each request's id distinct.
        req.transaction = type + System.currentTimeMillis();
        req.message = message;
        // WXSceneSession sends to a friend chat rather than to Moments.
        req.scene = SendMessageToWX.Req.WXSceneSession;
        api.sendReq(req);
    }
}
