package com.norranex.download;

/**
 * 随下载回调一起交给监听者的附加信息
 */
public class Extra {
}
