/*
 * Carries the string values of one payment request. Nine required values come through the
 * constructor and can be replaced by setters, while four more have getters only. No code here
 * assigns g_id, path, body or tn, so on an instance built with the constructor their getters
 * return null.
 */
package com.talmefen.app.home.bean;

import kotlin.jvm.internal.Intrinsics;

/**
 * Holds nine strings, none of which may be null. The constructor and every setter reject null, so
 * their getters never return null. Empty strings are not rejected. The other channels' fields
 * (g_id, path, body, tn) come only from the server's answer and may be null.
 */
public final class PayInfo {
    private String appId;
    private String msgType;
    private String nonceStr;
    private String packageValue;
    private String partnerId;
    private String prepayId;
    private String qrCode;
    private String sign;
    private String timeStamp;
    // Read by PayManager for the other pay channels; absent from a WeChat answer, so nullable.
    private String g_id;
    private String path;
    private String body;
    private String tn;

    /**
     * Parameter order differs from field order: msgType and qrCode come first and sign comes last.
     * All nine parameters are String, so swapping two arguments still compiles and only shows up
     * as wrong values.
     */
    public PayInfo(String msgType, String qrCode, String appId, String partnerId, String prepayId, String packageValue,
                   String timeStamp, String nonceStr, String sign) {
        // Checks run in parameter order before any field is set, so the message names the first
        // null argument. For example, if both appId and sign are null, the error names appId and
        // no object is built.
        Intrinsics.checkNotNullParameter(msgType, "msgType");
        Intrinsics.checkNotNullParameter(qrCode, "qrCode");
        Intrinsics.checkNotNullParameter(appId, "appId");
        Intrinsics.checkNotNullParameter(partnerId, "partnerId");
        Intrinsics.checkNotNullParameter(prepayId, "prepayId");
        Intrinsics.checkNotNullParameter(packageValue, "packageValue");
        Intrinsics.checkNotNullParameter(timeStamp, "timeStamp");
        Intrinsics.checkNotNullParameter(nonceStr, "nonceStr");
        Intrinsics.checkNotNullParameter(sign, "sign");
        // Assignments follow the constructor's parameter order, and nothing is trimmed or
        // validated beyond the null checks above.
        this.msgType = msgType;
        this.qrCode = qrCode;
        this.appId = appId;
        this.partnerId = partnerId;
        this.prepayId = prepayId;
        this.packageValue = packageValue;
        this.timeStamp = timeStamp;
        this.nonceStr = nonceStr;
        this.sign = sign;
    }

    public final String getAppId() {
        return this.appId;
    }

    public final String getMsgType() {
        return this.msgType;
    }

    public final String getNonceStr() {
        return this.nonceStr;
    }

    public final String getPackageValue() {
        return this.packageValue;
    }

    public final String getPartnerId() {
        return this.partnerId;
    }

    public final String getPrepayId() {
        return this.prepayId;
    }

    public final String getQrCode() {
        return this.qrCode;
    }

    public final String getSign() {
        return this.sign;
    }

    public final String getTimeStamp() {
        return this.timeStamp;
    }

    public final String getG_id() {
        return this.g_id;
    }

    public final String getPath() {
        return this.path;
    }

    public final String getBody() {
        return this.body;
    }

    public final String getTn() {
        return this.tn;
    }

    /**
     * A null here throws with the generic label <set-?> instead of the field name, so the stack
     * trace, not the message, shows which setter failed.
     */
    public final void setAppId(String appId) {
        Intrinsics.checkNotNullParameter(appId, "<set-?>");
        this.appId = appId;
    }

    public final void setMsgType(String msgType) {
        Intrinsics.checkNotNullParameter(msgType, "<set-?>");
        this.msgType = msgType;
    }

    public final void setNonceStr(String nonceStr) {
        Intrinsics.checkNotNullParameter(nonceStr, "<set-?>");
        this.nonceStr = nonceStr;
    }

    public final void setPackageValue(String packageValue) {
        Intrinsics.checkNotNullParameter(packageValue, "<set-?>");
        this.packageValue = packageValue;
    }

    public final void setPartnerId(String partnerId) {
        Intrinsics.checkNotNullParameter(partnerId, "<set-?>");
        this.partnerId = partnerId;
    }

    public final void setPrepayId(String prepayId) {
        Intrinsics.checkNotNullParameter(prepayId, "<set-?>");
        this.prepayId = prepayId;
    }

    /**
     * Replacing qrCode leaves the other eight values as they were, because no setter keeps any two
     * fields in step.
     */
    public final void setQrCode(String qrCode) {
        Intrinsics.checkNotNullParameter(qrCode, "<set-?>");
        this.qrCode = qrCode;
    }

    public final void setSign(String sign) {
        Intrinsics.checkNotNullParameter(sign, "<set-?>");
        this.sign = sign;
    }

    public final void setTimeStamp(String timeStamp) {
        Intrinsics.checkNotNullParameter(timeStamp, "<set-?>");
        this.timeStamp = timeStamp;
    }
}
