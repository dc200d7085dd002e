package com.norranex.deviceid;

public final class R {

    private R() {
        // Protect constructor
    }
}
