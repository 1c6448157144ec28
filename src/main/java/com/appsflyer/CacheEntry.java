/*
 * Cache record with an expiry time and id, each tagged by Annotations.Key.
 */
package com.appsflyer;

public class CacheEntry {

    @Annotations.Key("")
    public long expireTime;

    @Annotations.Key("")
    public String id;
}
