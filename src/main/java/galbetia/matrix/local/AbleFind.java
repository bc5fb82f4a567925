/*
 * Discovers devices on the local network. The constructor builds a code 30 finder message for a
 * broadcast task, and a listen task passes incoming messages back to this object's onReceive.
 * execute starts the listen task and then the broadcast task with the same callback; cancel stops
 * both. Replies with code 31 are parsed into a LocalDevice. A device is passed to the receiver
 * only if its main domain is 0 or equals this domain.
 */
package galbetia.matrix.local;

import galbetia.matrix.DeviceMessage;
import galbetia.matrix.MatrixCallback;
import galbetia.matrix.MatrixReceiver;

import java.net.InetAddress;
import java.net.UnknownHostException;
import java.nio.ByteBuffer;

/**
 * Ability to search for devices on the local network.
 */
public class AbleFind implements MatrixReceiver<DeviceMessage> {
    protected final MatrixReceiver<LocalDevice> receiver;
    private final BroadcastTask broadcastTask;
    private final ListenTask listenTask;

    public AbleFind(int listenPort, int broadcastPort, MatrixReceiver<LocalDevice> receiver) {
        listenTask = new ListenTask(listenPort, broadcastPort, this);
        // The body is the domain id shifted left 16 bits, written big-endian into 8 bytes; for
        // example, domain 5 becomes 0x50000.
        byte[] send = ByteBuffer.allocate(8).putLong(MatrixLocal.domainId << 16).array();
        DeviceMessage finder = new DeviceMessage(30, send);

        broadcastTask = new BroadcastTask(listenPort, broadcastPort, finder);
        this.receiver = receiver;
    }

    /**
     * 解析设备
     *
     * @param bytes   设备字符串
     * @param version 协议版本
     * @return 设备对象
     */
    static LocalDevice parseFindDevice(byte[] bytes, byte version) {
        // Every version starts with a 4-byte IPv4 address; the order of the remaining fields
        // depends on the version.
        ByteBuffer buffer = ByteBuffer.wrap(bytes);
        String ip = "";
        byte[] address = LocalUtils.iterateBytes(buffer, 4);
        try {
            ip = InetAddress.getByAddress(address).getHostAddress();
        } catch (UnknownHostException e) {
            e.printStackTrace();
        }
        // tail keeps 0 and status keeps -1 unless the version is above 4.
        byte tail = 0;
        byte status = -1;
        String iccid;
        byte[] deviceIdBytes;
        byte[] mainDomainIdBytes;
        if (version == 1) {
            // Version 1 puts a fixed 16-byte iccid before the device id and the 2-byte domain.
            iccid = new String(LocalUtils.iterateBytes(buffer, 16));
            deviceIdBytes = LocalUtils.iterateBytes(buffer, 6);
            mainDomainIdBytes = LocalUtils.iterateBytes(buffer, 2);
        } else {
            deviceIdBytes = LocalUtils.iterateBytes(buffer, 6);
            mainDomainIdBytes = LocalUtils.iterateBytes(buffer, 2);
            // Versions above 4 put tail and status after the domain, then two bytes that are
            // skipped; all remaining bytes form the iccid.
            if (version > 4) {
                tail = buffer.get();
                status = buffer.get();
                buffer.get();
                buffer.get();
            }
            iccid = new String(LocalUtils.iterateBytes(buffer, buffer.remaining()));
        }
        long deviceId = LocalUtils.parseLong(deviceIdBytes);
        long mainDomainId = LocalUtils.parseLong(mainDomainIdBytes);
        return new LocalDevice(ip, deviceId, mainDomainId, iccid, tail, status);
    }

    static boolean isValid(LocalDevice device) {
        // A main domain of 0 is accepted as well as this SDK's own domain.
        return device.mainDomainId == 0 || device.mainDomainId == MatrixLocal.domainId;
    }

    public void execute(MatrixCallback<Void> callback) {
        listenTask.execute(callback);
        broadcastTask.execute(callback);
    }

    @Override
    public void onReceive(DeviceMessage message) {
        // Only code 31 replies are parsed; all other codes are ignored.
        if (message.code == 31) {
            LocalDevice device = parseFindDevice(message.getContent(), message.version);
            if (isValid(device) && receiver != null) {
                receiver.onReceive(device);
            }
        }
    }

    public void cancel() {
        listenTask.cancel();
        broadcastTask.cancel();
    }
}
