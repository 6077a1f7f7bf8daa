package com.normero.im.lib.utils;

import android.graphics.Bitmap;
import android.util.LruCache;

/**
 * Memory cache of decoded chat images keyed by file path, bounded to an eighth of the heap.
 */
public class IMImageCache {
    private static final IMImageCache sInstance = new IMImageCache();

    private final LruCache<String, Bitmap> mCache;

    private IMImageCache() {
        int maxKb = (int) Math.max(Runtime.getRuntime().maxMemory() / 1024 / 8, 1024);
        mCache = new LruCache<String, Bitmap>(maxKb) {
            @Override
            protected int sizeOf(String key, Bitmap bitmap) {
                return Math.max(bitmap.getByteCount() / 1024, 1);
            }
        };
    }

    public static IMImageCache getInstance() {
        return sInstance;
    }

    /** Null when the path was never put or has been evicted. */
    public Bitmap get(String path) {
        return path == null ? null : mCache.get(path);
    }

    public Bitmap put(String path, Bitmap bitmap) {
        if (path == null || bitmap == null) {
            return null;
        }
        return mCache.put(path, bitmap);
    }
}
