package com.brarovik.client.network.subscribers;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Handler;
import android.os.Looper;

import com.brarovik.client.log.LogUtils;
import com.brarovik.client.network.bean.device.DeviceNewResult;
import com.brarovik.client.network.http.ApiException;
import com.brarovik.client.network.http.NetworkResult;
import com.brarovik.client.network.http.NetworklResult;
import com.brarovik.client.network.progress.ProgressCancelListener;
import com.brarovik.client.utils.ToastUtils;

import org.greenrobot.eventbus.EventBus;

import java.net.ConnectException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;
import retrofit2.HttpException;
import rx.Subscriber;

/**
 * Subscriber for one NetworkManager request, usable with both the RxJava 1 (network/service) and
 * the RxJava 2 (network/api) interfaces. While the request runs it shows a ProgressDialog with the
 * given text (when asked); cancelling the dialog stops the request. The result goes to the onNext
 * listener, a failure to the error listener (or a toast when there is none).
 * <p>
 * When the server says the sign-in has expired for a request that carried a token (HTTP 401, or
 * result code 603 "请登录后重试"), the EventBus string "601" is posted; MyApplication.onEvent
 * then signs the user out. Code 601 itself means an ordinary failed operation and is left to the
 * callers.
 */
public class ProgressSubscriber<T> extends Subscriber<T> implements Observer<T>, ProgressCancelListener {

    /** Result code of the envelopes meaning "please sign in again". */
    private static final int CODE_LOGIN_EXPIRED = 603;
    /** EventBus string that MyApplication.onEvent handles by signing the user out. */
    private static final String EVENT_LOGIN_EXPIRED = "601";

    private final Context context;
    private final SubscriberOnNextListener onNextListener;
    private final SubscriberOnErrorListener onErrorListener;
    private final boolean showProgress;
    private final String progressText;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    private ProgressDialog progressDialog;
    private Disposable disposable;
    private boolean tokenSent;

    public ProgressSubscriber(Context context, SubscriberOnNextListener onNextListener,
                              SubscriberOnErrorListener onErrorListener, boolean showProgress,
                              String progressText) {
        this.context = context;
        this.onNextListener = onNextListener;
        this.onErrorListener = onErrorListener;
        this.showProgress = showProgress;
        this.progressText = progressText;
    }

    public ProgressSubscriber(Context context, SubscriberOnNextListener onNextListener,
                              boolean showProgress, String progressText) {
        this(context, onNextListener, null, showProgress, progressText);
    }

    /**
     * Set by NetworkManager: whether the request carries the user's token, so that a "sign in
     * again" answer means the stored sign-in has expired.
     */
    public void setTokenSent(boolean tokenSent) {
        this.tokenSent = tokenSent;
    }

    // RxJava 1 start
    @Override
    public void onStart() {
        showProgressDialog();
    }

    // RxJava 2 start
    @Override
    public void onSubscribe(Disposable d) {
        disposable = d;
        showProgressDialog();
    }

    @SuppressWarnings("unchecked")
    @Override
    public void onNext(T t) {
        if (tokenSent && resultCode(t) == CODE_LOGIN_EXPIRED) {
            EventBus.getDefault().post(EVENT_LOGIN_EXPIRED);
        }
        if (onNextListener != null) {
            onNextListener.onNext(t);
        }
    }

    @Override
    public void onError(Throwable e) {
        dismissProgressDialog();
        LogUtils.e("ProgressSubscriber", String.valueOf(e));
        Throwable error = e;
        if (e instanceof HttpException && ((HttpException) e).code() == 401 && tokenSent) {
            EventBus.getDefault().post(EVENT_LOGIN_EXPIRED);
            error = new ApiException(CODE_LOGIN_EXPIRED);
        }
        if (onErrorListener != null) {
            onErrorListener.OnError(error);
        } else {
            ToastUtils.showToast(errorText(error));
        }
    }

    // RxJava 1 end
    @Override
    public void onCompleted() {
        dismissProgressDialog();
    }

    // RxJava 2 end
    @Override
    public void onComplete() {
        dismissProgressDialog();
    }

    @Override
    public void onCancelProgress() {
        if (!isUnsubscribed()) {
            unsubscribe();
        }
        if (disposable != null && !disposable.isDisposed()) {
            disposable.dispose();
        }
    }

    private static int resultCode(Object result) {
        if (result instanceof NetworklResult) {
            return ((NetworklResult) result).getRetCode();
        }
        if (result instanceof NetworkResult) {
            return ((NetworkResult) result).getResp_code();
        }
        if (result instanceof DeviceNewResult) {
            return ((DeviceNewResult) result).getRetCode();
        }
        return 0;
    }

    private static String errorText(Throwable e) {
        if (e instanceof ApiException) {
            return e.getMessage();
        }
        if (e instanceof SocketTimeoutException) {
            return "网络连接超时";
        }
        if (e instanceof ConnectException || e instanceof UnknownHostException) {
            return "网络连接失败";
        }
        if (e instanceof HttpException) {
            return "服务器错误 " + ((HttpException) e).code();
        }
        return "请求失败";
    }

    private void showProgressDialog() {
        if (!showProgress || context == null) {
            return;
        }
        runOnMain(new Runnable() {
            @Override
            public void run() {
                if (progressDialog == null) {
                    progressDialog = new ProgressDialog(context);
                    progressDialog.setCancelable(true);
                    progressDialog.setCanceledOnTouchOutside(false);
                    progressDialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
                        @Override
                        public void onCancel(DialogInterface dialog) {
                            onCancelProgress();
                        }
                    });
                }
                progressDialog.setMessage(progressText);
                if (!progressDialog.isShowing()) {
                    progressDialog.show();
                }
            }
        });
    }

    private void dismissProgressDialog() {
        runOnMain(new Runnable() {
            @Override
            public void run() {
                if (progressDialog != null && progressDialog.isShowing()) {
                    progressDialog.dismiss();
                }
                progressDialog = null;
            }
        });
    }

    private void runOnMain(Runnable runnable) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            runnable.run();
        } else {
            mainHandler.post(runnable);
        }
    }
}
