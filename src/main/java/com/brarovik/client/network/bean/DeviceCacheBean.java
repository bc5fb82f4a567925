/*
 * Holds an id, name and type string with an int count; each setter returns this, so an update like
 * setCount(getCount() + 1) can chain with others.
 */
package com.brarovik.client.network.bean;

public class DeviceCacheBean {
    private String id;
    private String name;
    private String type;
    private int count;


    /**
     * The three string arguments are positional, so passing name before id compiles and silently
     * swaps them.
     */
    public DeviceCacheBean(String id, String name, String type, int count) {
        this.id = id;
        this.name = name;
        this.type = type;
        this.count = count;
    }

    public String getName() {
        return name;
    }

    public DeviceCacheBean setName(String name) {
        this.name = name;
        return this;
    }

    public String getId() {
        return id;
    }

    public DeviceCacheBean setId(String id) {
        this.id = id;
        return this;
    }

    public String getType() {
        return type;
    }

    public DeviceCacheBean setType(String type) {
        this.type = type;
        return this;
    }

    public int getCount() {
        return count;
    }

    public DeviceCacheBean setCount(int count) {
        this.count = count;
        return this;
    }
}
