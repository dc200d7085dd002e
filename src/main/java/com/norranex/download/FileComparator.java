/*
 * Decides through compare whether an existing file can be reused; the factory creates comparators.
 */
package com.norranex.download;

import java.io.File;

/**
 * 判断已下载的文件与要下载的是否相同（按 md5）
 */
public interface FileComparator {

    /**
     * @return 1：相同，可直接使用；其他：不同，需要重新下载
     */
    int compare(String path, File file, String oldMd5, String newMd5);

    interface FileComparatorFactory {
        FileComparator newFileComparator();
    }
}
