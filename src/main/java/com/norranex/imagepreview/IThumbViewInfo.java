/*
 * Supplies each preview image's address; GPreviewBuilder turns null into an empty string.
 */
package com.norranex.imagepreview;

/**
 * 预览中的一张图片：实现者给出图片地址。
 */
public interface IThumbViewInfo {

    String getUrl();
}
