// Stand-in for the Baidu Map SDK (com.baidu.mapapi, not served): the user's own position as
// the map marks it.
package com.baidu.mapapi.map;

/**
 * Accuracy and direction are stored, but MapView here draws neither, unlike the Baidu map, which
 * shows an accuracy circle and a heading.
 */
public final class MyLocationData {
    public final float accuracy;
    public final float direction;
    public final double latitude;
    public final double longitude;

    MyLocationData(float accuracy, float direction, double latitude, double longitude) {
        this.accuracy = accuracy;
        this.direction = direction;
        this.latitude = latitude;
        this.longitude = longitude;
    }

    public static final class Builder {
        private float accuracy;
        private float direction;
        private double latitude;
        private double longitude;

        public Builder accuracy(float value) {
            accuracy = value;
            return this;
        }

        public Builder direction(float value) {
            direction = value;
            return this;
        }

        public Builder latitude(double value) {
            latitude = value;
            return this;
        }

        public Builder longitude(double value) {
            longitude = value;
            return this;
        }

        public MyLocationData build() {
            return new MyLocationData(accuracy, direction, latitude, longitude);
        }
    }
}
