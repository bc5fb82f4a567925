/*
 * Models a scheduled task that sends a device command. setCommand stores the message code as text
 * and its content as Base64 inside nested Command and DeviceCmd objects. setTimeRule stores a
 * formatted time point and the cycle text. setDeviceId and setTimeZone write into the objects that
 * setCommand and setTimeRule create. They must be called after those setters, or they throw
 * NullPointerException.
 */
package galbetia.matrix.model;

import galbetia.matrix.MatrixMessage;

import android.util.Base64;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.TimeZone;

/**
 * 定时任务
 */
@SuppressWarnings("unused")
public class DeviceTask {
    private Long id;
    private String name;
    private String desc;
    private Command command;
    private String createTime;
    private String modifyTime;
    private TimeRule timeRule;
    private Integer status;

    public DeviceTask() {
    }

    public DeviceTask(String taskName) {
        this.name = taskName;
    }

    public Long getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public DeviceTask setName(String name) {
        this.name = name;
        return this;
    }

    public DeviceTask setCommand(MatrixMessage message) {
        command = new Command();
        command.deviceCmd = new DeviceCmd();
        command.deviceCmd.code = String.valueOf(message.code);
        // NO_WRAP produces Base64 text on a single line, with no line breaks.
        command.deviceCmd.binary = Base64.encodeToString(message.getContent(), Base64.NO_WRAP);
        return this;
    }

    public long getDeviceId() {
        // deviceId is a Long; if it was never set, unboxing it throws NullPointerException.
        return command.deviceCmd.deviceId;
    }

    public void setDeviceId(long deviceId) {
        command.deviceCmd.deviceId = deviceId;
    }

    public DeviceTask setTimeRule(long time, TimeCycle timeCycle) {
        timeRule = new TimeRule(time, timeCycle);
        return this;
    }

    public void setTimeZone(TimeZone timeZone) {
        timeRule.timeZone = timeZone.getID();
    }

    public DeviceTask setDesc(String desc) {
        this.desc = desc;
        return this;
    }

    private static class TimeRule {

        /**
         * Formatting and parsing use the default time zone and second precision.
         */
        private static final SimpleDateFormat FORMAT = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");

        private TimeRule(long time, TimeCycle timeCycle) {
            // Milliseconds are dropped; for example, 1500 ms formats the same as 1000 ms.
            timePoint = FORMAT.format(new Date(time));
            this.timeCycle = timeCycle.content;
        }

        private String timeZone;
        private String timePoint;
        private String timeCycle;

        public long getTimePoint() {
            try {
                // Returns 0 if the stored text cannot be parsed.
                return FORMAT.parse(timePoint).getTime();
            } catch (ParseException e) {
                e.printStackTrace();
                return 0;
            }
        }

        public TimeCycle getTimeCycle() {
            // Returns null when the stored text is not a known cycle.
            return TimeCycle.parse(timeCycle);
        }
    }

    private static class Command {
        public DeviceCmd deviceCmd;
        public final String name = "device-command";
    }

    private static class DeviceCmd {
        public String code;
        public String binary;
        public Long deviceId;
    }
}
