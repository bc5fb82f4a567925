/*
 * Carries a device list reply whose retCode is read beside data, a list of Content entries whose
 * fields are all kept as raw strings, state attributes included, with no setters.
 */
package com.brarovik.client.network.bean.device;

import java.util.List;

/**
 * Device list response (not wrapped in NetworklResult).
 */
public class DeviceNewResult {

    /**
     * retCode is an int that reads 0 when absent; check it before trusting data, which may be
     * null.
     */
    private int retCode;
    private List<Content> data;

    public int getRetCode() {
        return retCode;
    }

    /**
     * Returns the held list itself, not a copy, so a caller's edits change this result.
     */
    public List<Content> getData() {
        return data;
    }

    /**
     * A device with its state attributes.
     */
    public static class Content {

        /**
         * name and nam are separate fields with separate getters; reading one never falls back to
         * the other.
         */
        private String name;
        private String nam;
        private String type;
        private String hwType;
        private String supplier;
        private String sourceId;
        private String mac;
        /**
         * live, status and the three attrs fields are plain strings, so any structure or number
         * inside them is left to the caller to parse.
         */
        private String live;
        private String status;
        private String attrs;
        private String attrsA;
        private String lastAttrs;

        public String getName() {
            return name;
        }

        public String getNam() {
            return nam;
        }

        public String getType() {
            return type;
        }

        public String getHwType() {
            return hwType;
        }

        public String getSupplier() {
            return supplier;
        }

        public String getSourceId() {
            return sourceId;
        }

        public String getMac() {
            return mac;
        }

        public String getLive() {
            return live;
        }

        public String getStatus() {
            return status;
        }

        public String getAttrs() {
            return attrs;
        }

        public String getAttrsA() {
            return attrsA;
        }

        public String getLastAttrs() {
            return lastAttrs;
        }
    }
}
