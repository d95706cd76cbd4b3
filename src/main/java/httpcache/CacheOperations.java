/*
 * Gives HttpCache a cookie jar. Cookies are kept in memory per host, keyed by name, domain, path
 * and secure flag, and each host's whole set is written to a disk cache entry keyed by the MD5 hex
 * of the host. Saving merges the new cookies into the host map and rewrites the disk entry.
 * Loading uses the memory map first, falls back to disk, and then returns the cookies that match
 * the URL.
 */
package httpcache;

import okhttp3.internal.Util;

import okio.ByteString;

import okhttp3.Cookie;
import okhttp3.CookieJar;
import okhttp3.HttpUrl;

import okhttp3.internal.cache.DiskLruCache;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public interface CacheOperations extends CookieJar {
    @Override
    default void saveFromResponse(HttpUrl url, List<Cookie> addedEntries) {
        // The default methods assume the implementor is an HttpCache; any other class fails here
        // with ClassCastException.
        HttpCache cache = (HttpCache) this;
        String str = url.host();
        ConcurrentHashMap memEntries = cache.entries;
        ConcurrentHashMap c;
        if (memEntries != null) {
            c = (ConcurrentHashMap) memEntries.get(str);
            if (c == null) {
                c = new ConcurrentHashMap();
                // putIfAbsent settles a race between two saves for one host: the losing call
                // adopts the map that won, so cookies are not split across two maps.
                ConcurrentHashMap existing = (ConcurrentHashMap) memEntries.putIfAbsent(str, c);
                if (existing != null) {
                    c = existing;
                }
            }
        } else {
            // Without a memory map the cookies still reach disk, but only those from this call,
            // since nothing earlier is kept.
            c = new ConcurrentHashMap();
        }
        for (Cookie e : addedEntries) {
            // Keys combine name, domain, path and secure flag, so a cookie with the same four
            // values replaces the older one.
            c.put(HttpCache.formatMetadata(e), e);
        }
        DiskLruCache diskCache = cache.getCache();
        if (diskCache != null) {
            DiskLruCache.Editor editor = null;
            try {
                // edit returns null while another edit of this key is open, and in that case the
                // save to disk is skipped.
                editor = diskCache.edit(ByteString.Companion.encodeUtf8(str).md5().hex());
                if (editor != null) {
                    HttpCache.writeEntries(editor, c);
                    editor.commit();
                }
            } catch (Exception e2) {
                e2.printStackTrace();
            } finally {
                // After a commit the editor is already done, and abortQuietly swallows whatever
                // abort then throws; after a failure it discards the partial entry.
                HttpCache.abortQuietly(editor);
            }
        }
    }

    @Override
    default List<Cookie> loadForRequest(HttpUrl url) {
        HttpCache cache = (HttpCache) this;
        String str = url.host();
        ConcurrentHashMap memEntries = cache.entries;
        Map hostEntries;
        // The assignment inside the condition means the disk is read only when the host has no map
        // in memory.
        if (memEntries == null || (hostEntries = (Map) memEntries.get(str)) == null) {
            ConcurrentHashMap diskEntries = new ConcurrentHashMap();
            hostEntries = diskEntries;
            DiskLruCache diskCache = cache.getCache();
            if (diskCache != null) {
                DiskLruCache.Snapshot snapshot = null;
                try {
                    snapshot = diskCache.get(ByteString.Companion.encodeUtf8(str).md5().hex());
                    if (snapshot == null) {
                        // A host with no disk entry gets an empty list, and the memory map is left
                        // untouched.
                        return Collections.emptyList();
                    }
                    for (Cookie cacheEntry : (ArrayList<Cookie>) HttpCache.readEntries(url, snapshot.getSource(0))) {
                        diskEntries.put(HttpCache.formatMetadata(cacheEntry), cacheEntry);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                } finally {
                    if (snapshot != null) Util.closeQuietly(snapshot);
                }
            }
            // Only a non-empty disk result is kept in memory, so a host whose read failed or gave
            // no cookies is looked up on disk again next time.
            if (memEntries != null && !diskEntries.isEmpty()) {
                Map existing = (Map) memEntries.putIfAbsent(str, hostEntries);
                if (existing != null) {
                    hostEntries = existing;
                }
            }
        }
        // Whatever the source, matching by URL, path, secure flag and expiry happens on each
        // request.
        return HttpCache.matchingEntries(url, hostEntries);
    }
}
