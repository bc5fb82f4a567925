/*
 * Plain holder for a device's ids, AES key, sub-domain and online status value.
 */
package galbetia.matrix.model;

public class Device {
    public static final int CLOUD_ONLINE = 0x01;
    public static final int LOCAL_ONLINE = 0x02;
    public long deviceId;
    public String physicalDeviceId;
    public String aesKey;
    public String subDomainName;
    private long subDomainId;
    private String name;
    private long owner;
    public int status;
}
