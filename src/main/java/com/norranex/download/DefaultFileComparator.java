/*
 * Compares a stored checksum against an expected one, returning 1 on a case-insensitive match
 * after trimming the stored value, otherwise 3. The nested factory returns a new comparator on
 * each call.
 */
package com.norranex.download;

import java.io.File;

public class DefaultFileComparator implements FileComparator {

    @Override
    public int compare(String path, File file, String oldMd5, String newMd5) {
        // A null stored value becomes "", so it matches only an empty newMd5. newMd5 itself is not
        // trimmed.
        if (oldMd5 == null) oldMd5 = "";
        // 1 when the checksums match, otherwise 3
        if (oldMd5.trim().equalsIgnoreCase(newMd5)) {
            return 1;
        }
        return 3;
    }

    static class DefaultFileComparatorFactory implements FileComparatorFactory {

        @Override
        public FileComparator newFileComparator() {
            return new DefaultFileComparator();
        }
    }
}
