// Stand-in for the Baidu Location SDK (com.baidu.location, not served): one position fix.
package com.baidu.location;

public class BDLocation {
    private final double latitude;
    private final double longitude;
    private final String address;
    private final float radius;
    private final float direction;

    BDLocation(double latitude, double longitude, String address, float radius, float direction) {
        this.latitude = latitude;
        this.longitude = longitude;
        this.address = address;
        this.radius = radius;
        this.direction = direction;
    }

    public double getLatitude() {
        return latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    public String getAddrStr() {
        return address;
    }

    /** The accuracy in metres. */
    public float getRadius() {
        return radius;
    }

    /** The heading in degrees. */
    public float getDirection() {
        return direction;
    }
}
