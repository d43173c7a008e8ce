// Stand-in for com.lei.lib.java.rxcache.entity.CacheResponse (RxCache, not served here): the
// answer of a cache read; getData() is null when the key is missing or expired (RxJava 2 streams
// cannot carry null themselves).
package com.lei.lib.java.rxcache.entity;

public class CacheResponse<T> {
    private final T data;

    public CacheResponse(T data) {
        this.data = data;
    }

    public T getData() {
        return data;
    }
}
