/*
 * Delivers pushed device data to listeners kept in memory. The constructor makes this manager the
 * socket manager's device-data receiver. The subscribe methods build property or status topics for
 * a subDomain and deviceId and pass them to the inherited subscribe and unsubscribe. onReceive
 * dispatches each incoming TopicData by its type to the matching listener list.
 */
package galbetia.matrix.app;

import galbetia.matrix.MatrixCallback;
import galbetia.matrix.MatrixReceiver;
import galbetia.matrix.subscription.DeviceTopic;
import galbetia.matrix.subscription.TopicData;
import galbetia.matrix.util.GsonUtil;

import java.util.ArrayList;
import java.util.List;

public class DeviceDataManager extends AbsDataManager implements MatrixReceiver<TopicData> {

    /**
     * Plain lists, so a receiver added twice is called twice per message, and remove drops only
     * one occurrence.
     */
    private List<PropertyReceiver> mPropertyReceivers;
    private List<OnlineStatusListener> mOnlineStatusListeners;

    DeviceDataManager() {
        super();
        mPropertyReceivers = new ArrayList<>();
        mOnlineStatusListeners = new ArrayList<>();
        Matrix.socketManager().setDeviceDataReceiver(this);
    }

    public void subscribeProperty(String subDomain, long deviceId, MatrixCallback<Void> callback) {
        subscribe(DeviceTopic.property(subDomain, deviceId), callback);
    }

    public void unsubscribeProperty(String subDomain, long deviceId, MatrixCallback<Void> callback) {
        unsubscribe(DeviceTopic.property(subDomain, deviceId), callback);
    }

    public void unsubscribeAllProperty() {
        // Removes every subscription of the "zc-property" type, the same string onReceive matches,
        // and unsubscribeAllOnlineStatus does the same for "zc-status".
        unsubscribeAllType("zc-property");
    }

    public void registerPropertyReceiver(PropertyReceiver receiver) {
        mPropertyReceivers.add(receiver);
    }

    public void unregisterPropertyReceiver(PropertyReceiver receiver) {
        mPropertyReceivers.remove(receiver);
    }

    public void subscribeOnlineStatus(String subDomain, long deviceId, MatrixCallback<Void> callback) {
        subscribe(DeviceTopic.status(subDomain, deviceId), callback);
    }

    public void unsubscribeOnlineStatus(String subDomain, long deviceId, MatrixCallback<Void> callback) {
        unsubscribe(DeviceTopic.status(subDomain, deviceId), callback);
    }

    public void unsubscribeAllOnlineStatus() {
        unsubscribeAllType("zc-status");
    }

    public void registerOnlineStatusListener(OnlineStatusListener listener) {
        mOnlineStatusListeners.add(listener);
    }

    public void unregisterOnlineStatusListener(OnlineStatusListener listener) {
        mOnlineStatusListeners.remove(listener);
    }

    @Override
    public void onReceive(TopicData data) {
        switch (data.getType()) {
            case "zc-property": {
                for (PropertyReceiver receiver : mPropertyReceivers) {
                    // The topic key is parsed as the numeric device ID, so a non-numeric key
                    // throws NumberFormatException. The value is passed on as the raw property
                    // string.
                    receiver.onPropertyReceive(data.getSubDomain(), Long.valueOf(data.getKey()), data.getValue());
                }
                break;
            }
            case "zc-status": {
                // The "online" flag is parsed once per message, before the loop, and the same
                // value goes to every listener.
                boolean online = GsonUtil.parseBoolean(data.getValue(), "online");
                for (OnlineStatusListener listener : mOnlineStatusListeners) {
                    listener.onStatusChanged(data.getSubDomain(), Long.valueOf(data.getKey()), online);
                }
                break;
            }
            default:
                break;
        }
    }

    public interface PropertyReceiver {
        void onPropertyReceive(String subDomain, long deviceId, String property);
    }

    public interface OnlineStatusListener {
        void onStatusChanged(String subDomain, long deviceId, boolean online);
    }


}
