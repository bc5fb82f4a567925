/*
 * Wraps the remote "zc-bind" service. Each public method checks its arguments, fills a parameter
 * map and makes one asynchronous request through the shared MatrixService. It then turns the JSON
 * string reply into the value type that the caller's callback expects. The anonymous callbacks
 * hand service errors to the caller unchanged, and the void operations pass their callback to
 * DelegateCallback instead. listDevices also pushes each device's key into the local device
 * manager, and sendDevice sends a message locally, by cloud, or by one and then the other, as Mode
 * selects.
 */
package galbetia.matrix.app;

import galbetia.matrix.MatrixCallback;
import galbetia.matrix.MatrixError;
import galbetia.matrix.MatrixMessage;
import galbetia.matrix.local.LocalDeviceManager;
import galbetia.matrix.local.MatrixLocal;
import galbetia.matrix.model.Device;
import galbetia.matrix.model.User;
import galbetia.matrix.service.BinaryRequest;
import galbetia.matrix.service.MatrixService;
import galbetia.matrix.service.ServiceApi;
import galbetia.matrix.service.StringRequest;
import galbetia.matrix.util.DelegateCallback;
import galbetia.matrix.util.GsonUtil;
import galbetia.matrix.util.Utils;

import com.google.gson.reflect.TypeToken;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class BindManager {

    /**
     * Each constant names the remote method that one operation calls, and the field names do not
     * always match the strings: FETCH_SHARE_CODE calls getShareCode, SHARE_DEVICE calls
     * bindDeviceWithUser and CHANGE_NAME calls modifyDevice, so trace a request to the service by
     * its string.
     */
    private static final ServiceApi LIST_DEVICES_EXT = new ServiceApi("listDevicesExt");
    private static final ServiceApi GET_ONLINE_STATUS = new ServiceApi("isDeviceOnline");
    private static final ServiceApi GET_BOUND_STATUS = new ServiceApi("isDeviceBound");
    private static final ServiceApi LIST_USERS = new ServiceApi("listUsers");
    private static final ServiceApi BIND_DEVICE = new ServiceApi("bindDevice");
    private static final ServiceApi UNBIND_DEVICE = new ServiceApi("unbindDevice");
    private static final ServiceApi FETCH_SHARE_CODE = new ServiceApi("getShareCode");
    private static final ServiceApi ADOPT_SHARE_CODE = new ServiceApi("bindDeviceWithShareCode");
    private static final ServiceApi SHARE_DEVICE = new ServiceApi("bindDeviceWithUser");
    private static final ServiceApi UNSHARE_DEVICE = new ServiceApi("unbindDeviceWithUser");
    private static final ServiceApi CHANGE_OWNER = new ServiceApi("changeOwner");
    private static final ServiceApi CHANGE_NAME = new ServiceApi("modifyDevice");
    private static final ServiceApi SEND_DEVICE = new ServiceApi("sendToDevice");

    /**
     * One service instance, set in the constructor, carries every request made by this manager,
     * including the cloud leg of sendDevice.
     */
    private final MatrixService service;

    /**
     * Package-private, so instances come only from inside galbetia.matrix.app; version 1 of
     * "zc-bind" is used for every call here.
     */
    BindManager() {
        this.service = new MatrixService("zc-bind", 1);
    }

    /**
     * 获取用户所有已绑定设备
     *
     * @param callback 获取结果或错误信息
     */
    public void listDevices(final MatrixCallback<List<Device>> callback) {
        Map<String, Object> params = new HashMap<>();
        params.put("status", true);
        service.requestAsync(LIST_DEVICES_EXT, params, new MatrixCallback<String>() {
            @Override
            public void success(String data) {
                // The reply is read as a "devices" array, and the caller gets the list only after
                // the local key table has been updated, so code in the caller's success callback
                // already sees the new keys.
                List<Device> devices = GsonUtil.parseJsonList(data, "devices", new TypeToken<List<Device>>() {
                });
                // Keys are indexed by physical device ID, not by the numeric deviceId the other
                // methods take. If two entries share a physical ID, the later one's aesKey wins,
                // and an empty list still sends an empty map to updateDeviceToken.
                HashMap<String, String> devicesToken = new HashMap<>();
                for (Device device : devices) {
                    devicesToken.put(device.physicalDeviceId, device.aesKey);
                }
                MatrixLocal.localDeviceManager().updateDeviceToken(devicesToken);
                callback.success(devices);
            }

            @Override
            public void error(MatrixError error) {
                callback.error(error);
            }
        });
    }

    /**
     * 获取设备在线状态
     *
     * @param deviceId 设备ID
     * @param callback 获取结果或错误信息
     */
    public void getOnlineStatus(long deviceId, final MatrixCallback<Boolean> callback) {
        Utils.assertNumberDefined(deviceId, "DeviceId");
        Map<String, Object> params = new HashMap<>();
        params.put("deviceId", deviceId);
        service.requestAsync(GET_ONLINE_STATUS, params, new MatrixCallback<String>() {
            @Override
            public void success(String data) {
                // Only the "online" field of the reply is read, and any other fields are dropped.
                callback.success(GsonUtil.parseBoolean(data, "online"));
            }

            @Override
            public void error(MatrixError error) {
                callback.error(error);
            }
        });
    }

    /**
     * 获取设备绑定状态
     *
     * @param physicalDeviceId 设备物理ID
     * @param callback         获取结果或错误信息
     */
    public void getBoundStatus(String physicalDeviceId, final MatrixCallback<Boolean> callback) {
        // Takes the physical ID string rather than the numeric deviceId, and reads the "bound"
        // field of the reply.
        Utils.assertNotEmpty(physicalDeviceId, "PhysicalDeviceId");
        HashMap<String, Object> params = new HashMap<>();
        params.put("physicalDeviceId", physicalDeviceId);
        service.requestAsync(GET_BOUND_STATUS, params, new MatrixCallback<String>() {
            @Override
            public void success(String data) {
                callback.success(GsonUtil.parseBoolean(data, "bound"));
            }

            @Override
            public void error(MatrixError error) {
                callback.error(error);
            }
        });
    }

    /**
     * 列出已绑定设备的用户
     *
     * @param deviceId 设备ID
     * @param callback 获取结果或错误信息
     */
    public void listUsers(long deviceId, final MatrixCallback<List<User>> callback) {
        Utils.assertNumberDefined(deviceId, "DeviceId");
        Map<String, Object> params = new HashMap<>();
        params.put("deviceId", deviceId);
        service.requestAsync(LIST_USERS, params, new MatrixCallback<String>() {
            @Override
            public void success(String data) {
                // Users are parsed from the reply's "users" array, and no local state is touched,
                // unlike listDevices.
                callback.success(GsonUtil.parseJsonList(data, "users", new TypeToken<List<User>>() {
                }));
            }

            @Override
            public void error(MatrixError error) {
                callback.error(error);
            }
        });
    }

    /**
     * 绑定设备
     *
     * @param subDomain        组织名称
     * @param physicalDeviceId 设备物理ID
     * @param name             绑定后为设备设置的新名称
     * @param callback         获取结果或错误信息
     */
    public void bindDevice(String subDomain, String physicalDeviceId, String name, final MatrixCallback<Device> callback) {
        Utils.assertNotEmpty(subDomain, "SubDomain");
        Utils.assertNotEmpty(physicalDeviceId, "PhysicalDeviceId");
        HashMap<String, Object> params = new HashMap<>();
        params.put("physicalDeviceId", physicalDeviceId);
        // The name is optional: when Utils.isEmpty reports it empty, the "name" key is left out of
        // the request rather than sent with an empty value.
        if (!Utils.isEmpty(name)) {
            params.put("name", name);
        }
        // This is the only string request here built as a StringRequest, so it can carry
        // subDomain. The other string calls pass only the ServiceApi and the parameter map.
        service.requestAsync(new StringRequest(BIND_DEVICE, subDomain, params), new MatrixCallback<String>() {

            @Override
            public void success(String data) {
                // The bound device is read from the reply's "device" object, and adoptShareCode
                // parses its reply the same way.
                Device device = GsonUtil.parseJsonObject(data, "device", new TypeToken<Device>() {
                });
                callback.success(device);
            }

            @Override
            public void error(MatrixError error) {
                callback.error(error);
            }
        });
    }

    /**
     * 取消绑定设备
     *
     * @param deviceId 设备ID
     * @param callback 获取结果或错误信息
     */
    public void unbindDevice(long deviceId, MatrixCallback<Void> callback) {
        Utils.assertNumberDefined(deviceId, "DeviceId");
        Map<String, Object> params = new HashMap<>();
        params.put("deviceId", deviceId);
        // The caller's Void callback is wrapped in DelegateCallback, which receives the service
        // reply, and this method reads nothing from it.
        service.requestAsync(UNBIND_DEVICE, params, new DelegateCallback(callback));
    }

    /**
     * 获取设备分享码
     *
     * @param deviceId 设备ID
     * @param callback 获取结果或错误信息
     */
    public void fetchShareCode(long deviceId, final MatrixCallback<String> callback) {
        Utils.assertNumberDefined(deviceId, "DeviceId");
        Map<String, Object> params = new HashMap<>();
        params.put("deviceId", deviceId);
        service.requestAsync(FETCH_SHARE_CODE, params, new MatrixCallback<String>() {

            @Override
            public void success(String data) {
                // Only the "shareCode" string is returned. Passing it to adoptShareCode binds a
                // device through that code.
                callback.success(GsonUtil.parseString(data, "shareCode"));
            }

            @Override
            public void error(MatrixError error) {
                callback.error(error);
            }
        });
    }

    /**
     * 通过分享码绑定设备
     *
     * @param shareCode 设备分享码
     * @param callback  获取结果或错误信息
     */
    public void adoptShareCode(String shareCode, final MatrixCallback<Device> callback) {
        Utils.assertNotEmpty(shareCode, "ShareCode");
        Map<String, Object> params = new HashMap<>();
        params.put("shareCode", shareCode);
        service.requestAsync(ADOPT_SHARE_CODE, params, new MatrixCallback<String>() {
            @Override
            public void success(String data) {
                Device device = GsonUtil.parseJsonObject(data, "device", new TypeToken<Device>() {
                });
                callback.success(device);
            }

            @Override
            public void error(MatrixError error) {
                callback.error(error);
            }
        });
    }

    /**
     * 将设备分享给其他用户
     *
     * @param deviceId 设备ID
     * @param account  要分享的用户账号
     * @param callback 获取结果或错误信息
     */
    public void shareDevice(long deviceId, String account, MatrixCallback<Void> callback) {
        // Sharing names the target user by account string, while unshareDevice and changeOwner
        // name the user by numeric userId.
        Utils.assertNumberDefined(deviceId, "DeviceId");
        Utils.assertNotEmpty(account, "Account");
        Map<String, Object> params = new HashMap<>();
        params.put("deviceId", deviceId);
        params.put("account", account);
        service.requestAsync(SHARE_DEVICE, params, new DelegateCallback(callback));
    }

    /**
     * 取消分享设备给其他用户
     *
     * @param deviceId 设备ID
     * @param userId   要取消分享设备的用户ID
     * @param callback 获取结果或错误信息
     */
    public void unshareDevice(long deviceId, long userId, MatrixCallback<Void> callback) {
        Utils.assertNumberDefined(deviceId, "DeviceId");
        Utils.assertNumberDefined(userId, "UserId");
        Map<String, Object> params = new HashMap<>();
        params.put("deviceId", deviceId);
        params.put("userId", userId);
        service.requestAsync(UNSHARE_DEVICE, params, new DelegateCallback(callback));
    }

    /**
     * 变更设备拥有者
     *
     * @param deviceId 设备ID
     * @param userId   要变更的新的拥有者用户ID
     * @param callback 获取结果或错误信息
     */
    public void changeOwner(long deviceId, long userId, MatrixCallback<Void> callback) {
        Utils.assertNumberDefined(deviceId, "DeviceId");
        Utils.assertNumberDefined(userId, "UserId");
        Map<String, Object> params = new HashMap<>();
        params.put("deviceId", deviceId);
        params.put("userId", userId);
        service.requestAsync(CHANGE_OWNER, params, new DelegateCallback(callback));
    }

    /**
     * 变更设备名称
     *
     * @param deviceId 设备ID
     * @param name     要变更的设备名称
     * @param callback 获取结果或错误信息
     */
    public void changeName(long deviceId, String name, MatrixCallback<Void> callback) {
        Utils.assertNumberDefined(deviceId, "DeviceId");
        Utils.assertNotEmpty(name, "Name");
        Map<String, Object> params = new HashMap<>();
        params.put("deviceId", deviceId);
        params.put("name", name);
        service.requestAsync(CHANGE_NAME, params, new DelegateCallback(callback));
    }

    /**
     * 发送消息到设备
     *
     * @param subDomain        组织名称
     * @param physicalDeviceId 设备物理ID
     * @param sendMode         消息发送模式
     * @param message          消息内容
     * @param callback         发送成功后会收到设备反馈的消息
     */
    public void sendDevice(final String subDomain, final String physicalDeviceId, final Mode sendMode,
                           final MatrixMessage message, final MatrixCallback<MatrixMessage> callback) {
        Utils.assertNotEmpty(subDomain, "SubDomain");
        Utils.assertNotEmpty(physicalDeviceId, "PhysicalDeviceId");
        // Held in a final local because the CLOUD_FIRST fallback callback below uses it after this
        // method has returned.
        final LocalDeviceManager localDeviceManager = MatrixLocal.localDeviceManager();
        // A null sendMode makes this switch throw NullPointerException, after the argument checks
        // above have already run.
        switch (sendMode) {
            case LOCAL_ONLY:
                localDeviceManager.sendDevice(physicalDeviceId, message, callback);
                break;
            case CLOUD_ONLY:
                sendDeviceByCloud(subDomain, physicalDeviceId, message, callback);
                break;
            case LOCAL_FIRST:
                // LOCAL_FIRST drops any local error and sends the same message by cloud with the
                // caller's callback. The caller therefore sees a single result: the local reply,
                // the cloud reply, or the cloud error.
                localDeviceManager.sendDevice(physicalDeviceId, message, new MatrixCallback<MatrixMessage>() {
                    @Override
                    public void success(MatrixMessage data) {
                        callback.success(data);
                    }

                    @Override
                    public void error(MatrixError error) {
                        sendDeviceByCloud(subDomain, physicalDeviceId, message, callback);
                    }
                });
                break;
            case CLOUD_FIRST:
                // CLOUD_FIRST mirrors LOCAL_FIRST: a cloud error is dropped and the local device
                // manager gets the caller's own callback, so a failure reported to the caller is
                // the local one.
                sendDeviceByCloud(subDomain, physicalDeviceId, message, new MatrixCallback<MatrixMessage>() {
                    @Override
                    public void success(MatrixMessage data) {
                        callback.success(data);
                    }

                    @Override
                    public void error(MatrixError error) {
                        localDeviceManager.sendDevice(physicalDeviceId, message, callback);
                    }
                });
                break;
            default:
                break;
        }
    }

    /**
     * Sends the message bytes as the body of a BinaryRequest and wraps the device's binary reply
     * in a new MatrixMessage. subDomain travels both in the parameter map and in the request
     * itself.
     */
    private void sendDeviceByCloud(String subDomain, String physicalDeviceId, MatrixMessage message,
                                   final MatrixCallback<MatrixMessage> callback) {
        Map<String, Object> params = new HashMap<>();
        params.put("subDomain", subDomain);
        params.put("physicalDeviceId", physicalDeviceId);
        // message.code goes in the parameters while the payload from getContent goes in the body,
        // so a null message fails here with NullPointerException.
        params.put("messageCode", message.code);
        service.requestAsync(new BinaryRequest(SEND_DEVICE, subDomain, params, message.getContent()), new MatrixCallback<byte[]>() {
            @Override
            public void success(byte[] data) {
                callback.success(new MatrixMessage(data));
            }

            @Override
            public void error(MatrixError error) {
                callback.error(error);
            }
        });
    }

    /**
     * Chooses the route in sendDevice. The _FIRST modes try one route and fall back to the other
     * only on error, never after a success.
     */
    public enum Mode {
        LOCAL_ONLY, CLOUD_ONLY, LOCAL_FIRST, CLOUD_FIRST
    }
}
