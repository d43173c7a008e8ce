// Stand-in for com.lei.lib.java.rxcache.RxCache (not served here): a process-wide key-value cache
// whose entries expire, read and written through RxJava 2 Observables. Kept in memory.
package com.lei.lib.java.rxcache;

import com.lei.lib.java.rxcache.entity.CacheResponse;

import java.util.concurrent.Callable;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentMap;

import io.reactivex.Observable;

public final class RxCache {
    private static final RxCache INSTANCE = new RxCache();

    private final ConcurrentMap<String, Entry> entries = new ConcurrentHashMap<>();

    private static final class Entry {
        final Object value;
        final long expiresAt;

        Entry(Object value, long lifetime) {
            this.value = value;
            this.expiresAt = System.currentTimeMillis() + lifetime;
        }
    }

    private RxCache() {
    }

    public static RxCache getInstance() {
        return INSTANCE;
    }

    /**
     * Stores value under key for lifetime milliseconds, at once (subscribing is not needed); the
     * Observable then reports true. A null value removes the key.
     */
    public <T> Observable<Boolean> put(String key, T value, long lifetime) {
        if (value == null) {
            entries.remove(key);
        } else {
            entries.put(key, new Entry(value, lifetime));
        }
        return Observable.just(Boolean.TRUE);
    }

    /**
     * Reads key when subscribed to. A missing or expired entry, or one of another type, gives a
     * response with null data. renew is ignored (every caller passes false).
     */
    public <T> Observable<CacheResponse<T>> get(final String key, final boolean renew, final Class<T> type) {
        return Observable.fromCallable(new Callable<CacheResponse<T>>() {
            @Override
            public CacheResponse<T> call() {
                Entry entry = entries.get(key);
                if (entry == null || System.currentTimeMillis() >= entry.expiresAt) {
                    if (entry != null) {
                        entries.remove(key, entry);
                    }
                    return new CacheResponse<>(null);
                }
                return new CacheResponse<>(type.isInstance(entry.value) ? type.cast(entry.value) : null);
            }
        });
    }
}
