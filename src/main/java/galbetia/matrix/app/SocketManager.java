/*
 * Keeps one WebSocket to the gateway, logs in over it, keeps it alive with heartbeats, reconnects
 * with growing delays and routes server frames to callbacks and receivers. subscribe and
 * unsubscribe start a connection if none exists, and buildRequest signs each frame. sendRequest
 * parks frames until login succeeds, or gives them a sequence id, records them in mRequestQueue
 * and sends their JSON. onOpen triggers login, and a successful login starts the heartbeat,
 * flushes parked frames and notifies listeners. Incoming text is matched to its request by
 * sequence id. A main-looper Handler runs the heartbeat and reconnect timers and delivers pushed
 * data.
 */
package galbetia.matrix.app;

import galbetia.matrix.MatrixCallback;
import galbetia.matrix.MatrixError;
import galbetia.matrix.MatrixReceiver;
import galbetia.matrix.service.MatrixCore;
import galbetia.matrix.subscription.Topic;
import galbetia.matrix.subscription.TopicData;
import galbetia.matrix.util.LogUtil;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.WebSocket;
import okhttp3.WebSocketListener;

/**
 * SocketManager
 */
class SocketManager {
    private static final String TAG = "SocketManager"; // LogCat标签

    // Frame name
    private static final String FRAME_HEARTBEAT = "heartbeat"; // 心跳帧
    /**
     * Frame names are both sent as the request name and matched against the name of incoming
     * frames in handleMessage.
     */
    private static final String FRAME_LOGIN = "loginWithSign"; // 登录帧
    private static final String FRAME_SUBSCRIBE = "subscribe"; // 订阅帧
    private static final String FRAME_UNSUBSCRIBE = "unSubscribe"; // 取消订阅帧

    /**
     * resetConnection closes with this code, and onClosed reconnects only for other codes.
     */
    private static final int WS_CLOSE_NORMAL = 1000; // WebSocket 正常关闭码

    // Reconnect parameter
    private static final long HEARTBEAT_PERIOD_MS = TimeUnit.MINUTES.toMillis(2);// 心跳包时间
    /**
     * 120000 × 1.5 = 180000 ms. With a check every 2 minutes, one unanswered heartbeat is enough:
     * a reply at 2 min seen by the check at 4 min passes, but no reply leaves a 4 min gap, above 3
     * min, and triggers a reconnect.
     */
    private static final long HEARTBEAT_TIMEOUT_MS = (long) (HEARTBEAT_PERIOD_MS * 1.5);// 心跳包相应超时时间
    /**
     * Backoff bounds: the first retry waits 0 ms, later ones 2000, 4000, 8000, then 16000 ms from
     * then on.
     */
    private static final long BASE_RETRY_DELAY_MS = TimeUnit.SECONDS.toMillis(2);// 重连时间
    private static final long MAX_RETRY_DELAY_MS = TimeUnit.SECONDS.toMillis(16);
    private static final int MSG_HEARTBEAT = 0; // 心跳超时消息
    private static final int MSG_RECONNECT = 1; // 重连消息
    /**
     * Read and written only through the synchronized getState and setState, since socket callbacks
     * and the main thread both touch it.
     */
    private State state; // 连接状态
    /**
     * Given out under the object lock in sendRequest, set to 0 only in the constructor, so ids
     * keep growing across reconnects.
     */
    private int frameSeqId; // 消息帧序号
    /**
     * Zero means the next reconnect fires at once; onOpen and disconnect put it back to zero.
     */
    private long retryDelay; // 重连时间
    private long lastHeartBeatResponse; // 上次心跳回应的System.currentTimeMillis()

    // 订阅相关回调接口
    private MatrixReceiver<ClassData> mClassDataReceiver;
    /**
     * Each receiver is set through its setter; while one is null, pushed frames of that kind are
     * parsed and then dropped.
     */
    private MatrixReceiver<TopicData> mDeviceDataReceiver;
    private MatrixReceiver<TopicData> mCustomDataReceiver;

    // 待响应请求队列，key 为 SeqId
    private Map<Integer, SocketRequest> mRequestQueue = new ConcurrentHashMap<>();

    // 连接建立前暂存的请求，登录成功后发送
    private Map<Integer, SocketRequest> mPendingRequestQueue = new ConcurrentHashMap<>();

    // 连接转台监听器
    private List<ConnectionListener> mConnectionListeners = new ArrayList<>();

    // WebSocket 相关
    private final OkHttpClient client;
    /**
     * Built once from the gateway address and reused by every connect.
     */
    private final Request request;
    /**
     * Replaced on each connect; resetConnection closes the previous one first.
     */
    private WebSocket socket;

    // 处理连接相关操作的 Handler
    private Handler handler = new Handler(Looper.getMainLooper()) {
        // Bound to the main looper, so heartbeat checks, reconnects and everything posted from
        // handleMessage run on the main thread.
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case MSG_HEARTBEAT:
                    //检查心跳包
                    if (System.currentTimeMillis() - lastHeartBeatResponse > HEARTBEAT_TIMEOUT_MS) {
                        // The state is set first because the MSG_RECONNECT case connects only
                        // while Disconnected.
                        setState(State.Disconnected);
                        reconnect();//心跳超时重连
                    } else {
                        try {
                            // false means a heartbeat made while not connected is dropped, not
                            // parked; a MatrixError comes from signing in buildRequest.
                            sendRequest(buildRequest(FRAME_HEARTBEAT, null, null, null), false);//发送心跳包，并安排下一次心跳
                            handler.sendEmptyMessageDelayed(MSG_HEARTBEAT, HEARTBEAT_PERIOD_MS);
                        } catch (MatrixError e) {
                            // disconnect schedules no reconnect, so a signing failure ends the
                            // heartbeat cycle for good.
                            disconnect();//心跳失败
                        }
                    }
                    break;
                case MSG_RECONNECT:
                    // Skips the retry when a connect already started or succeeded while the
                    // message waited.
                    if (getState() == State.Disconnected) {
                        connect();
                    }
                    break;
            }
        }
    };

    SocketManager() {
        // A read timeout of 0 turns it off, so an idle socket is not closed by OkHttp; liveness is
        // checked by the heartbeat.
        client = new OkHttpClient.Builder().
                readTimeout(0, TimeUnit.MILLISECONDS).
                build();//创建连接对象

        // Read once here, so a later change to the gateway address is not seen by this instance.
        String url = MatrixCore.sConfiguration.getGatewayAddress();//获得连接路径
        request = new Request.Builder().
                url(url)
                .build();//创建通信对象

        state = State.Disconnected;//初始连接状态

        frameSeqId = 0;//协议序列
    }

    /**
     * Returns whether the state actually changed; connect and disconnect use this to act only on a
     * real transition.
     */
    private synchronized boolean setState(State state) {
        boolean ret = this.state != state;//状态是否改变

        this.state = state;//设置传入状态
        return ret;
    }

    private synchronized State getState() {
        return state;//获得连接状态
    }

    /**
     * 订阅数据
     *
     * @param topic    数据主题
     * @param callback 回调接口
     */
    public void subscribe(Topic topic, final MatrixCallback<Void> callback) {
        // connect only starts the handshake, so normally the state is still Connecting when
        // sendRequest runs and the frame is parked until login.
        if (getState() == State.Disconnected) {

            connect();//如果是断线，重新连接
        }
        try {
            sendRequest(buildRequest(FRAME_SUBSCRIBE, topic.subDomain, topic, callback), true);
            //未连接时请求先暂存，登录成功后再发送
        } catch (MatrixError e) {
            // Signing errors from buildRequest reach the caller's callback directly.
            callback.error(e);
        }
    }

    /**
     * 取消订阅
     *
     * @param topic    数据主题
     * @param callback 回调接口
     */
    public void unsubscribe(Topic topic, final MatrixCallback<Void> callback) {
        if (getState() == State.Disconnected) {
            connect();
        }
        try {
            sendRequest(buildRequest(FRAME_UNSUBSCRIBE, topic.subDomain, topic, callback), true);
        } catch (MatrixError e) {
            callback.error(e);
        }
    }

    /**
     * The signature comes fresh from the account manager for every frame, including heartbeats and
     * logins; a null subDomain leaves the field unset.
     */
    private SocketRequest buildRequest(String name, String subDomain, Object payload, MatrixCallback<Void> callback) throws MatrixError {
        SocketRequest request = new SocketRequest(name);//创建请求对象

        if (subDomain != null) {
            request.setSubDomain(subDomain);//添加目标域
        }

        String signature = Matrix.accountManager().signAccessToken();//获得签名
        request.setSignature(signature);//添加认证
        request.setPayload(payload);//添加负载
        request.setCallback(callback);//添加回调
        return request;
    }

    private void sendRequest(SocketRequest request, boolean needEnqueue) {
        // Both Connecting and Disconnected count as not connected.
        if (getState() != State.Connected) {

            if (needEnqueue) {
                // The key is the map's current size, so parked frames get 0, 1, 2… until
                // handleLogin clears the map.
                mPendingRequestQueue.put(mPendingRequestQueue.size(), request);
                // 连接未完成时暂存请求
            }
            // Frames sent with needEnqueue false, such as heartbeat and login, are simply
            // discarded here.
            return;
        }

        int seqId;
        // Uses the same lock as setState and getState.
        synchronized (this) {
            seqId = frameSeqId++;//获得帧id
        }
        request.setSeqId(seqId);//设置id
        // Registered before sending so the reply can be matched by seqId; it stays in the map
        // until a frame with that seqId arrives.
        mRequestQueue.put(seqId, request);//放入暂时队列

        String m = request.toJson();//获得json
        LogUtil.d(TAG, "send request: seqId(" + seqId + ")");
        socket.send(m);//传输消息帧
    }

    private void connect() {
        // Returns when the state is already Connecting, so repeated calls during a handshake open
        // no second socket.
        if (!setState(State.Connecting)) {
            return;
        }

        LogUtil.d(TAG, "connect");

        // The old socket is closed with code 1000, so its onClosed notifies listeners but
        // schedules no reconnect.
        resetConnection();//重置之前
        socket = client.newWebSocket(request, new WebSocketListener() {
            @Override
            public void onOpen(WebSocket webSocket, Response response) {
                LogUtil.d(TAG, "onOpen: " + webSocket.toString());
                // onOpen 之后才能认为连接成功
                setState(State.Connected);//连接成功

                // Leftover timers from the old connection are cleared; the heartbeat starts again
                // only after login succeeds.
                handler.removeMessages(MSG_HEARTBEAT);//清除心跳包超时信息
                handler.removeMessages(MSG_RECONNECT);//清除重连消息帧
                // A zero delay makes the first retry after a later outage immediate.
                retryDelay = 0;//重置重连时间

                login();//serv认证
            }

            @Override
            public void onMessage(WebSocket webSocket, String text) {
                // Runs on OkHttp's thread; login and heartbeat replies are handled here directly,
                // while data and request callbacks are posted to the main handler.
                handleMessage(text);//消息帧处理
            }

            @Override
            public void onClosed(WebSocket webSocket, int code, String reason) {
                LogUtil.d(TAG, "onClose: code(" + code + ") reason(" + reason + ")");
                // Listeners are called on OkHttp's thread, not through the handler.
                for (ConnectionListener listener : mConnectionListeners) {
                    listener.onDisconnected();//连接关闭
                }

                if (code != WS_CLOSE_NORMAL) {// 非正常关闭时自动重新连接
                    setState(State.Disconnected);
                    reconnect();
                }
            }

            @Override
            public void onFailure(WebSocket webSocket, Throwable t, Response response) {
                // 连接失败（含 Server 无效、连接被拒、超时等）时重新连接
                LogUtil.d(TAG, "onFailure: exception(" + t.getClass() + ") message(" + t.getMessage() + ")");
                // Any failure marks the connection as lost and schedules a reconnect.
                setState(State.Disconnected);
                reconnect();//服务不可用重新来连接
            }
        });
    }

    private void resetConnection() {
        handler.removeMessages(MSG_HEARTBEAT);//清除心跳包超时消息
        if (socket != null) {
            socket.close(WS_CLOSE_NORMAL, "Reset connection");//关闭旧连接
        }
        handler.removeMessages(MSG_RECONNECT);//移除消息
    }

    /**
     * A second call while a reconnect is pending changes neither the timer nor the delay.
     */
    private void reconnect() {
        if (handler.hasMessages(MSG_RECONNECT)) {
            // Reconnect already scheduled.
            return;
        }
        // The current delay is used before it grows: 0, then 2000, 4000, 8000 and 16000 ms; 16000
        // is not below the maximum, so it stays there.
        handler.sendEmptyMessageDelayed(MSG_RECONNECT, retryDelay);
        //延迟多少毫秒发送一条空消息，到时候自动在handleMessage()中对该消息进行处理。

        if (retryDelay == 0) {
            retryDelay = BASE_RETRY_DELAY_MS;//第一次重连
        } else if (retryDelay < MAX_RETRY_DELAY_MS) {
            retryDelay *= 2;//第n次重连
        }
    }

    private void disconnect() {
        // Acts only on a real change into Disconnected, and schedules no reconnect, unlike the
        // timeout and failure paths.
        if (!setState(State.Disconnected)) {
            return;
        }

        LogUtil.d(TAG, "disconnect");

        // Reset so a later subscribe that reconnects starts the backoff from zero.
        retryDelay = 0;
        resetConnection();//重新设置连接
    }

    private void login() {
        // Also guards the retry after a token refresh if the connection dropped meanwhile.
        if (getState() != State.Connected) {
            return;
        }
        Map<String, Object> payload = new HashMap<>();
        // Tells the server the heartbeat period in seconds: 120000 ms becomes 120.
        payload.put("keepAlive", TimeUnit.MILLISECONDS.toSeconds(HEARTBEAT_PERIOD_MS));
        try {
            // Sent without a callback but still recorded in mRequestQueue, so handleLogin gets a
            // null callback.
            sendRequest(buildRequest(FRAME_LOGIN, null, payload, null), false);
        } catch (MatrixError e) {
            disconnect();
        }
    }

    private void handleMessage(String text) {
        final SocketMessage msg = new Gson().fromJson(text, SocketMessage.class);//解析json
        // Removing the entry means each seqId is answered once; a frame whose seqId matches
        // nothing gets a null callback.
        SocketRequest request = mRequestQueue.remove(msg.getSeqId());//取出对应序号的请求
        MatrixCallback<Void> callback = request != null ? request.getCallback() : null;
        //判断是否有回调

        String name = msg.getName();
        final int errCode = msg.getErrCode();
        LogUtil.d(TAG, "handleMessage: name(" + name + ") errCode(" + errCode + ") callback(" + callback + ")");
        switch (name) {
            case FRAME_LOGIN:
                handleLogin(msg, callback);//消息请求回调
                break;
            case FRAME_HEARTBEAT:
                handleHeartbeat(msg);//消息心跳处理
                break;
            // Pushed data with a nonzero errCode is dropped with no callback.
            case "classData": {
                if (errCode == 0) {
                    final ClassData data = new Gson().fromJson(msg.getPayload(), ClassData.class);//获得消息内容
                    handler.post(new Runnable() {
                        @Override
                        public void run() {
                            if (mClassDataReceiver != null) {
                                mClassDataReceiver.onReceive(data);//返回报文
                            }
                        }
                    });
                }
                break;
            }
            case "deviceData": {
                if (errCode == 0) {
                    final TopicData data = new Gson().fromJson(msg.getPayload(), TopicData.class);//获得消息内容
                    // The sub-domain is taken from the frame envelope, not from the parsed
                    // payload.
                    data.setSubDomain(msg.getSubDomain());//获得订阅数据主题
                    handler.post(new Runnable() {
                        @Override
                        public void run() {
                            if (mDeviceDataReceiver != null) {
                                mDeviceDataReceiver.onReceive(data);//订阅数据发布，实时返回设备数据
                            }
                        }
                    });
                }
                break;
            }
            case "customData": {
                if (msg.getErrCode() == 0) {
                    final TopicData data = new Gson().fromJson(msg.getPayload(), TopicData.class);//报文数据获取
                    data.setSubDomain(msg.getSubDomain());//获得订阅数据主题
                    handler.post(new Runnable() {
                        @Override
                        public void run() {
                            if (mCustomDataReceiver != null) {
                                mCustomDataReceiver.onReceive(data);//返回自定义数据
                            }
                        }
                    });
                }
                break;
            }
            case FRAME_SUBSCRIBE:
            case FRAME_UNSUBSCRIBE:
            // Subscribe, unsubscribe and any unknown name all end here; only frames matched to a
            // request with a callback produce a result.
            default: {
                if (callback != null) {
                    final MatrixCallback<Void> finalCallback = callback;
                    handler.post(new Runnable() {
                        @Override
                        public void run() {
                            if (errCode == 0) {
                                finalCallback.success(null);
                            } else {
                                MatrixError error = msg.getError();
                                finalCallback.error(error);
                            }
                        }
                    });
                }
                break;
            }
        }
    }

    /**
     * Runs on the socket thread, so a login callback would not be moved to the main thread.
     */
    private void handleLogin(SocketMessage msg, MatrixCallback<Void> callback) {
        switch (msg.getErrCode()) {
            case 0: {
                if (callback != null) {
                    callback.success(null);//返回成功
                }
                lastHeartBeatResponse = System.currentTimeMillis();//登录成功后开始心跳计时
                // Starts the cycle that MSG_HEARTBEAT keeps rescheduling every 2 minutes.
                handler.sendEmptyMessageDelayed(MSG_HEARTBEAT, HEARTBEAT_PERIOD_MS);
                //发送空消息，到handleMessage中对消息进行处理
                for (SocketRequest request : mPendingRequestQueue.values()) {
                    sendRequest(request, false);//发送连接前暂存的请求
                }
                // Cleared only after sending, so the flush loop sends each parked frame once.
                mPendingRequestQueue.clear();//发送后清空暂存队列
                for (ConnectionListener listener : mConnectionListeners) {
                    listener.onConnected();//通知连接成功
                }
                break;
            }
            // The token is refreshed here and login is sent again on the same connection.
            case 3515: {//token失效
                try {
                    LogUtil.d(TAG, "updateAccessToken");
                    Matrix.accountManager().updateAccessToken();//更新token
                    // buildRequest signs again, so the repeated login carries a signature made
                    // with the refreshed token.
                    login();
                } catch (MatrixError e) {
                    disconnect();//断开连接
                }
                break;
            }
            default: { // 鉴权失败，SDK 后续的所有与服务器的交互都将无法完成
                // Any other login error disconnects without scheduling a reconnect.
                disconnect();//断掉连接
                break;
            }
        }
    }

    private void handleHeartbeat(SocketMessage msg) {
        // Only a reply with errCode 0 moves the timestamp the heartbeat check compares against.
        if (msg.getErrCode() == 0) {
            lastHeartBeatResponse = System.currentTimeMillis();//记录心跳回应时间
        } else { // 心跳回应出错
            // A heartbeat error marks the state Disconnected so that MSG_RECONNECT connects again.
            setState(State.Disconnected);
            reconnect();//心跳重新连接
        }
    }

    /**
     * 设置类别数据监听
     *
     * @param receiver 订阅数据接收器
     */
    void setClassDataReceiver(MatrixReceiver<ClassData> receiver) {
        // Holds one receiver per kind; setting a new one replaces the last, and null stops
        // delivery.
        mClassDataReceiver = receiver;
    }

    /**
     * 设置设备数据监听
     *
     * @param receiver 订阅数据接收器
     */
    void setDeviceDataReceiver(MatrixReceiver<TopicData> receiver) {
        mDeviceDataReceiver = receiver;
    }

    /**
     * 设置自定义数据监听
     *
     * @param receiver 订阅数据接收器
     */
    void setCustomDataReceiver(MatrixReceiver<TopicData> receiver) {
        mCustomDataReceiver = receiver;
    }

    /**
     * 添加连接状态监听器
     *
     * @param listener 连接状态监听器
     */
    void addConnectionListener(ConnectionListener listener) {
        mConnectionListeners.add(listener);
    }

    /**
     * 移除连接状态监听器
     *
     * @param listener 连接状态监听器
     */
    void removeConnectionListener(ConnectionListener listener) {
        mConnectionListeners.remove(listener);
    }

    /**
     * Connecting is set only by connect, Connected only by onOpen, and Disconnected by failures,
     * closes, heartbeat timeouts and disconnect.
     */
    private enum State {
        Connecting, // 连接中
        Connected, // 连接
        Disconnected // 断开
    }

   /**
    * onDisconnected fires from onClosed for every close, including normal ones; onConnected fires
    * only after a successful login.
    */
   interface ConnectionListener {
        void onConnected();//连接成功

        void onDisconnected();//断开连接
    }
}
