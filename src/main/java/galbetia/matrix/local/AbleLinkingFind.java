/*
 * Reports devices once network setup has finished, using the inherited listen and broadcast tasks.
 * For version 4 and below, a code 27 message is parsed with its own layout and passed on directly.
 * For later versions, a valid code 31 find reply triggers a UDP query with code 0x03 to that
 * device. The device is reported only if the reply shows state 6. A rolling sequence makes the
 * request number differ between queries.
 */
package galbetia.matrix.local;

import galbetia.matrix.DeviceMessage;
import galbetia.matrix.MatrixCallback;
import galbetia.matrix.MatrixError;
import galbetia.matrix.MatrixReceiver;

import java.nio.BufferUnderflowException;
import java.nio.ByteBuffer;

public class AbleLinkingFind extends AbleFind {
    private static final int PCT_STATE_CONNECT_CLOUD = 6;
    private int sequence;

    public AbleLinkingFind(int listenPort, int broadcastPort, MatrixReceiver<LocalDevice> receiver) {
        super(listenPort, broadcastPort, receiver);
    }

    private static LocalDevice parseLinkDevice(DeviceMessage message) {
        ByteBuffer buffer = ByteBuffer.wrap(message.getContent());
        long deviceId = LocalUtils.parseLong(LocalUtils.iterateBytes(buffer, 6));
        long mainDomainId = LocalUtils.parseLong(LocalUtils.iterateBytes(buffer, 2));
        // Version 1 takes exactly 16 iccid bytes; other versions take every remaining byte.
        int remaining = (message.version == 1) ? 16 : buffer.remaining();
        byte[] iccidBytes = LocalUtils.iterateBytes(buffer, remaining);
        String iccid = new String(iccidBytes);
        return new LocalDevice(deviceId, mainDomainId, iccid);
    }

    @Override
    public void onReceive(DeviceMessage message) {
        if (message.version <= 4 && message.code == 27) {
            LocalDevice device = parseLinkDevice(message);
            if (isValid(device) && receiver != null) {
                receiver.onReceive(device);
            }
        } else if (message.version > 4 && message.code == 31) {
            /// 通过设备上报的配网状态，来确定是否配网成功
            final LocalDevice device = parseFindDevice(message.getContent(), message.version);
            if (!isValid(device)) {
                return;
            }
            DeviceMessage select = new DeviceMessage(0x03, null);
            // sequence runs 0, 1, …, 11 and then resets to 0, so the number passed is 0x1a23 to
            // 0x1a2e.
            if (sequence > 10) {
                sequence = 0;
            } else {
                sequence++;
            }
            MatrixLocal.localDeviceManager().sendDeviceByUdp(device.ipAddress, select, null, 2000, 0x1a23 + sequence, new MatrixCallback<DeviceMessage>() {
                @Override
                public void success(DeviceMessage response) {
                    try {
                        // The reply's first byte is skipped, the second is read as an unsigned
                        // state, and one byte and then three more are skipped.
                        ByteBuffer buffer = ByteBuffer.wrap(response.getContent());
                        buffer.get();
                        int state = buffer.get() & 0xFF;
                        buffer.get();
                        LocalUtils.iterateBytes(buffer, 3);
                        String iccid = new String(LocalUtils.iterateBytes(buffer, buffer.remaining()));
                        if (state == PCT_STATE_CONNECT_CLOUD && receiver!=null) {
                            receiver.onReceive(device);
                        }
                    } catch (BufferUnderflowException ignored) {
                    }
                }

                @Override
                public void error(MatrixError error) {
                }
            });

        }
    }
}
