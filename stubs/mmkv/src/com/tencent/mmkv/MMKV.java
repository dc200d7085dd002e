/*
 * Stand-in for the MMKV key-value store (com.tencent.mmkv.MMKV), which is not served here.
 * It keeps each store (named by its id) in memory and in a file under the root directory given
 * to initialize(), normally <app files dir>/mmkv, so values survive a restart of the app.
 * It has no native part, so the library loader given to initialize() is not needed.
 */
package com.tencent.mmkv;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

public class MMKV {

    /** Loads a native library by name; this stand-in has none to load. */
    public interface LibLoader {
        void loadLibrary(String libName);
    }

    public static final int SINGLE_PROCESS_MODE = 1;
    public static final int MULTI_PROCESS_MODE = 2;

    private static final String DEFAULT_ID = "mmkv.default";
    private static String sRootDir;
    private static final Map<String, MMKV> sInstances = new HashMap<>();

    private final File mFile;
    private final Map<String, Object> mValues = new LinkedHashMap<>();

    public static String initialize(String rootDir) {
        return initialize(rootDir, null);
    }

    public static synchronized String initialize(String rootDir, LibLoader loader) {
        if (!rootDir.equals(sRootDir)) {
            sInstances.clear();
        }
        sRootDir = rootDir;
        new File(rootDir).mkdirs();
        return rootDir;
    }

    public static String getRootDir() {
        return sRootDir;
    }

    public static MMKV defaultMMKV() {
        return mmkvWithID(DEFAULT_ID);
    }

    public static MMKV mmkvWithID(String mmapID) {
        return mmkvWithID(mmapID, SINGLE_PROCESS_MODE);
    }

    /**
     * The mode is ignored and each store is loaded once and cached per process, so writes from
     * another process are not seen, unlike MMKV, whose MULTI_PROCESS_MODE keeps processes in step.
     */
    public static synchronized MMKV mmkvWithID(String mmapID, int mode) {
        if (sRootDir == null) {
            throw new IllegalStateException("You should Call MMKV.initialize() first.");
        }
        MMKV kv = sInstances.get(mmapID);
        if (kv == null) {
            kv = new MMKV(new File(sRootDir, mmapID));
            sInstances.put(mmapID, kv);
        }
        return kv;
    }

    private MMKV(File file) {
        mFile = file;
        load();
    }

    public String mmapID() {
        return mFile.getName();
    }

    // ---- writing ----

    public boolean encode(String key, boolean value) { return put(key, value); }
    public boolean encode(String key, int value) { return put(key, value); }
    public boolean encode(String key, long value) { return put(key, value); }
    public boolean encode(String key, float value) { return put(key, value); }
    public boolean encode(String key, double value) { return put(key, value); }
    public boolean encode(String key, String value) { return put(key, value); }
    public boolean encode(String key, Set<String> value) {
        return put(key, value == null ? null : new HashSet<>(value));
    }
    public boolean encode(String key, byte[] value) {
        return put(key, value == null ? null : value.clone());
    }

    // ---- reading ----

    public boolean decodeBool(String key) { return decodeBool(key, false); }
    public boolean decodeBool(String key, boolean defaultValue) {
        Object v = get(key);
        return v instanceof Boolean ? (Boolean) v : defaultValue;
    }

    public int decodeInt(String key) { return decodeInt(key, 0); }
    public int decodeInt(String key, int defaultValue) {
        Object v = get(key);
        return v instanceof Number ? ((Number) v).intValue() : defaultValue;
    }

    public long decodeLong(String key) { return decodeLong(key, 0L); }
    public long decodeLong(String key, long defaultValue) {
        Object v = get(key);
        return v instanceof Number ? ((Number) v).longValue() : defaultValue;
    }

    public float decodeFloat(String key) { return decodeFloat(key, 0f); }
    public float decodeFloat(String key, float defaultValue) {
        Object v = get(key);
        return v instanceof Number ? ((Number) v).floatValue() : defaultValue;
    }

    public double decodeDouble(String key) { return decodeDouble(key, 0d); }
    public double decodeDouble(String key, double defaultValue) {
        Object v = get(key);
        return v instanceof Number ? ((Number) v).doubleValue() : defaultValue;
    }

    public String decodeString(String key) { return decodeString(key, null); }
    public String decodeString(String key, String defaultValue) {
        Object v = get(key);
        return v instanceof String ? (String) v : defaultValue;
    }

    public Set<String> decodeStringSet(String key) { return decodeStringSet(key, null); }
    @SuppressWarnings("unchecked")
    public Set<String> decodeStringSet(String key, Set<String> defaultValue) {
        Object v = get(key);
        return v instanceof Set ? new HashSet<>((Set<String>) v) : defaultValue;
    }

    public byte[] decodeBytes(String key) {
        Object v = get(key);
        return v instanceof byte[] ? ((byte[]) v).clone() : null;
    }

    public synchronized boolean containsKey(String key) {
        return mValues.containsKey(key);
    }

    public synchronized String[] allKeys() {
        return mValues.keySet().toArray(new String[0]);
    }

    public synchronized long count() {
        return mValues.size();
    }

    public synchronized void removeValueForKey(String key) {
        if (mValues.remove(key) != null) save();
    }

    public synchronized void removeValuesForKeys(String[] keys) {
        for (String key : keys) mValues.remove(key);
        save();
    }

    public synchronized void clearAll() {
        mValues.clear();
        save();
    }

    // ---- storage ----

    private synchronized Object get(String key) {
        return mValues.get(key);
    }

    /** A null value removes the key, as storing "nothing" does. */
    private synchronized boolean put(String key, Object value) {
        if (key == null) return false;
        if (value == null) {
            mValues.remove(key);
        } else {
            mValues.put(key, value);
        }
        return save();
    }

    private static final byte T_BOOL = 1, T_INT = 2, T_LONG = 3, T_FLOAT = 4, T_DOUBLE = 5,
            T_STRING = 6, T_SET = 7, T_BYTES = 8;

    private void load() {
        if (!mFile.isFile()) return;
        try (DataInputStream in = new DataInputStream(new FileInputStream(mFile))) {
            int n = in.readInt();
            for (int i = 0; i < n; i++) {
                String key = in.readUTF();
                byte type = in.readByte();
                Object v;
                switch (type) {
                    case T_BOOL: v = in.readBoolean(); break;
                    case T_INT: v = in.readInt(); break;
                    case T_LONG: v = in.readLong(); break;
                    case T_FLOAT: v = in.readFloat(); break;
                    case T_DOUBLE: v = in.readDouble(); break;
                    case T_STRING: v = readLongString(in); break;
                    case T_SET: {
                        int size = in.readInt();
                        Set<String> set = new HashSet<>();
                        for (int j = 0; j < size; j++) set.add(readLongString(in));
                        v = set;
                        break;
                    }
                    case T_BYTES: {
                        byte[] b = new byte[in.readInt()];
                        in.readFully(b);
                        v = b;
                        break;
                    }
                    default: throw new IOException("bad type " + type);
                }
                mValues.put(key, v);
            }
        } catch (IOException e) {
            // A damaged file is treated as empty; the next write replaces it.
            mValues.clear();
        }
    }

    @SuppressWarnings("unchecked")
    private boolean save() {
        File parent = mFile.getParentFile();
        if (parent != null) parent.mkdirs();
        File tmp = new File(mFile.getPath() + ".tmp");
        try (DataOutputStream out = new DataOutputStream(new FileOutputStream(tmp))) {
            out.writeInt(mValues.size());
            for (Map.Entry<String, Object> e : mValues.entrySet()) {
                out.writeUTF(e.getKey());
                Object v = e.getValue();
                if (v instanceof Boolean) { out.writeByte(T_BOOL); out.writeBoolean((Boolean) v); }
                else if (v instanceof Integer) { out.writeByte(T_INT); out.writeInt((Integer) v); }
                else if (v instanceof Long) { out.writeByte(T_LONG); out.writeLong((Long) v); }
                else if (v instanceof Float) { out.writeByte(T_FLOAT); out.writeFloat((Float) v); }
                else if (v instanceof Double) { out.writeByte(T_DOUBLE); out.writeDouble((Double) v); }
                else if (v instanceof String) { out.writeByte(T_STRING); writeLongString(out, (String) v); }
                else if (v instanceof Set) {
                    out.writeByte(T_SET);
                    Set<String> set = (Set<String>) v;
                    out.writeInt(set.size());
                    for (String s : set) writeLongString(out, s);
                } else {
                    byte[] b = (byte[]) v;
                    out.writeByte(T_BYTES);
                    out.writeInt(b.length);
                    out.write(b);
                }
            }
        } catch (IOException e) {
            tmp.delete();
            return false;
        }
        return tmp.renameTo(mFile);
    }

    /** writeUTF is limited to 64 KB, so strings are written as length + UTF-8 bytes. */
    private static void writeLongString(DataOutputStream out, String s) throws IOException {
        byte[] b = s.getBytes(java.nio.charset.StandardCharsets.UTF_8);
        out.writeInt(b.length);
        out.write(b);
    }

    private static String readLongString(DataInputStream in) throws IOException {
        byte[] b = new byte[in.readInt()];
        in.readFully(b);
        return new String(b, java.nio.charset.StandardCharsets.UTF_8);
    }
}
