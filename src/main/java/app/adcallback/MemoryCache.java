package app.adcallback;

import android.graphics.Bitmap;
import android.util.LruCache;

/**
 * Bitmap cache held by the shared router; entries are weighed by their byte count, so the size
 * given is a byte budget and the least recently used bitmaps go first.
 */
public final class MemoryCache extends LruCache<String, Bitmap> {

    public MemoryCache(int maxSizeBytes) {
        super(maxSizeBytes);
    }

    @Override
    protected int sizeOf(String key, Bitmap value) {
        return value.getByteCount();
    }
}
