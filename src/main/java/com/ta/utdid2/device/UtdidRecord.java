/*
 * Immutable holder of one device identifier string, returned by the provider.
 */
package com.ta.utdid2.device;

/**
 * 一条设备标识（utdid）记录
 */
public class UtdidRecord {

    private final String utdid;

    public UtdidRecord(String utdid) {
        this.utdid = utdid;
    }

    public String getUtdid() {
        return utdid;
    }
}
