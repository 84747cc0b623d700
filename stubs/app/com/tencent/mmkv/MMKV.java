/*
 * Stand-in for MMKV (com.tencent:mmkv), whose real library loads libmmkv.so, which a JVM cannot load.
 * A key-value store kept in memory, one per storage root (the app's files folder given to initialize),
 * with the members the app calls.
 */
package com.tencent.mmkv;

import android.content.Context;
import android.os.Parcel;
import android.os.Parcelable;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

public class MMKV {
    public static final int SINGLE_PROCESS_MODE = 1;
    public static final int MULTI_PROCESS_MODE = 2;

    /**
     * Values live only in this map, so nothing outlasts the process. MMKV, by contrast, keeps each
     * store in a memory-mapped file under the root folder, where it persists across restarts.
     */
    private static final Map<String, Map<String, Object>> STORES = new HashMap<>();
    /**
     * Nothing checks that initialize ran. A store used before it is filed under a key without the
     * root folder, whereas MMKV throws IllegalStateException when asked for a store before
     * initialize.
     */
    private static String rootDir = "";

    private final String id;

    private MMKV(String id) {
        this.id = id;
    }

    public static String initialize(Context context) {
        rootDir = context.getFilesDir().getAbsolutePath() + "/mmkv";
        return rootDir;
    }

    /**
     * The mode argument is ignored. MULTI_PROCESS_MODE shares nothing with other processes here,
     * unlike MMKV, whose multi-process mode lets processes see each other's writes.
     */
    public static MMKV mmkvWithID(String mmapID, int mode) {
        return new MMKV(mmapID);
    }

    private Map<String, Object> store() {
        synchronized (STORES) {
            return STORES.computeIfAbsent(rootDir + "/" + id, k -> new HashMap<>());
        }
    }

    private boolean put(String key, Object value) {
        synchronized (STORES) {
            store().put(key, value);
        }
        return true;
    }

    @SuppressWarnings("unchecked")
    private <T> T read(String key, Class<T> type, T defaultValue) {
        synchronized (STORES) {
            Object v = store().get(key);
            return type.isInstance(v) ? (T) v : defaultValue;
        }
    }

    public boolean containsKey(String key) {
        synchronized (STORES) {
            return store().containsKey(key);
        }
    }

    public boolean encode(String key, String value) { return put(key, value); }
    public boolean encode(String key, float value) { return put(key, value); }
    public boolean encode(String key, boolean value) { return put(key, value); }
    public boolean encode(String key, int value) { return put(key, value); }
    public boolean encode(String key, long value) { return put(key, value); }
    public boolean encode(String key, double value) { return put(key, value); }
    public boolean encode(String key, byte[] value) { return put(key, value == null ? null : value.clone()); }
    public boolean encode(String key, Set<String> value) { return put(key, value == null ? null : new HashSet<>(value)); }

    public boolean encode(String key, Parcelable value) {
        Parcel parcel = Parcel.obtain();
        value.writeToParcel(parcel, 0);
        byte[] bytes = parcel.marshall();
        parcel.recycle();
        return put(key, new ParcelBytes(bytes));
    }

    public String decodeString(String key, String defaultValue) { return read(key, String.class, defaultValue); }
    public float decodeFloat(String key, float defaultValue) { return read(key, Float.class, defaultValue); }
    public boolean decodeBool(String key, boolean defaultValue) { return read(key, Boolean.class, defaultValue); }
    public int decodeInt(String key, int defaultValue) { return read(key, Integer.class, defaultValue); }
    public long decodeLong(String key, long defaultValue) { return read(key, Long.class, defaultValue); }
    public double decodeDouble(String key, double defaultValue) { return read(key, Double.class, defaultValue); }

    public byte[] decodeBytes(String key) {
        byte[] v = read(key, byte[].class, null);
        return v == null ? null : v.clone();
    }

    @SuppressWarnings("unchecked")
    public Set<String> decodeStringSet(String key, Set<String> defaultValue) {
        Set<String> v = read(key, Set.class, null);
        return v == null ? defaultValue : new HashSet<>(v);
    }

    @SuppressWarnings("unchecked")
    public <T extends Parcelable> T decodeParcelable(String key, Class<T> tClass) {
        ParcelBytes v = read(key, ParcelBytes.class, null);
        if (v == null) return null;
        try {
            Parcelable.Creator<T> creator = (Parcelable.Creator<T>) tClass.getField("CREATOR").get(null);
            Parcel parcel = Parcel.obtain();
            parcel.unmarshall(v.bytes, 0, v.bytes.length);
            parcel.setDataPosition(0);
            T t = creator.createFromParcel(parcel);
            parcel.recycle();
            return t;
        } catch (ReflectiveOperationException e) {
            return null;
        }
    }

    public void removeValueForKey(String key) {
        synchronized (STORES) {
            store().remove(key);
        }
    }

    public void clearAll() {
        synchronized (STORES) {
            store().clear();
        }
    }

    private static final class ParcelBytes {
        final byte[] bytes;

        ParcelBytes(byte[] bytes) {
            this.bytes = bytes;
        }
    }
}
