package com.talmefen.app.utils;

import java.io.IOException;
import java.io.InputStream;

/**
 * Tells a file's type from its first bytes; the suffix without the dot, "" when unknown.
 */
public final class FileTypeDetector {

    private FileTypeDetector() {
    }

    public static String fileType(InputStream inputStream) throws IOException {
        byte[] head = new byte[12];
        int read = 0;
        while (read < head.length) {
            int n = inputStream.read(head, read, head.length - read);
            if (n < 0) {
                break;
            }
            read += n;
        }
        if (read >= 3 && (head[0] & 0xFF) == 0xFF && (head[1] & 0xFF) == 0xD8 && (head[2] & 0xFF) == 0xFF) {
            return "jpg";
        }
        if (read >= 4 && (head[0] & 0xFF) == 0x89 && head[1] == 'P' && head[2] == 'N' && head[3] == 'G') {
            return "png";
        }
        if (read >= 4 && head[0] == 'G' && head[1] == 'I' && head[2] == 'F' && head[3] == '8') {
            return "gif";
        }
        if (read >= 2 && head[0] == 'B' && head[1] == 'M') {
            return "bmp";
        }
        if (read >= 12 && head[0] == 'R' && head[1] == 'I' && head[2] == 'F' && head[3] == 'F'
                && head[8] == 'W' && head[9] == 'E' && head[10] == 'B' && head[11] == 'P') {
            return "webp";
        }
        if (read >= 8 && head[4] == 'f' && head[5] == 't' && head[6] == 'y' && head[7] == 'p') {
            return "mp4";
        }
        return "";
    }
}
