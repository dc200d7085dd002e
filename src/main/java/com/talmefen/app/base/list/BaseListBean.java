package com.talmefen.app.base.list;

import java.util.List;

/**
 *@description List 基类
 *
 * A page of a list response: its items and the number of pages. Written in Java so that the
 * subclasses' getList()/getAllPageNum() overrides and the lists' bean.list/bean.allPageNum reads
 * both meet it.
 */
public abstract class BaseListBean<T> {

    // 总页数
    public abstract int getAllPageNum();

    public abstract List<T> getList();

    /**
     * 0 when the text is null or not a number.
     */
    public int stringToInt(String str) {
        try {
            return Integer.parseInt(str);
        } catch (Exception e) {
            return 0;
        }
    }
}
