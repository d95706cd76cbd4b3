/*
 * Backs the cookie jar in CacheOperations with a lazily opened DiskLruCache in the given directory
 * and a per-host memory map. The static helpers serialize a host's cookies as a count followed by
 * one line per cookie. They read them back by parsing each line against the request URL, and
 * filter cookies for a request by match, path, secure flag and expiry. getCache opens the disk
 * cache on first use, picking the constructor or a reflective factory by OkHttp version, and
 * returns null when no directory was given.
 */
package httpcache;

import kotlin.text.StringsKt;

import rxhttp.wrapper.OkHttpCompat;

import okio.Okio;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import okhttp3.Cookie;
import okhttp3.HttpUrl;

import okhttp3.internal.cache.DiskLruCache;

import okhttp3.internal.concurrent.TaskRunner;

import okhttp3.internal.io.FileSystem;

import kotlin.jvm.internal.Intrinsics;

import okio.BufferedSink;
import okio.BufferedSource;
import okio.Sink;
import okio.Source;

public final class HttpCache implements CacheOperations {
    public final File directory;
    public DiskLruCache cache;
    /**
     * The size limit is Integer.MAX_VALUE bytes widened to long, about 2 GiB.
     */
    public final long maxSize = Integer.MAX_VALUE;
    /**
     * Maps each host name to a ConcurrentHashMap of its cookies, keyed by formatMetadata.
     */
    public final ConcurrentHashMap entries = new ConcurrentHashMap();

    public HttpCache(File directory) {
        this.directory = directory;
    }

    public static void abortQuietly(DiskLruCache.Editor editor) {
        if (editor != null) {
            try {
                editor.abort();
            } catch (Exception e) {
            }
        }
    }

    public static String formatMetadata(Cookie entry) {
        // For example, a cookie named sid for example.com on path / without the secure flag gives
        // "sid; example.com; /; false".
        return entry.name() + "; " + entry.domain() + "; " + entry.path() + "; " + entry.secure();
    }

    public static List matchingEntries(HttpUrl url, Map e) {
        ArrayList result = new ArrayList();
        for (Cookie entry : (Collection<Cookie>) e.values()) {
            Intrinsics.checkNotNullParameter(url, "url");
            boolean s = entry.matches(url);
            boolean isFinal = false;
            if (s) {
                String actualPath = url.encodedPath();
                String str = entry.path();
                // The request path must equal the cookie path, or begin with it where the cookie
                // path ends in a slash or the next request character is one. For example, cookie
                // path /a matches /a and /a/b but not /ab.
                if (Intrinsics.areEqual(actualPath, str) || (StringsKt.startsWith(actualPath, str, false) && (StringsKt.endsWith(str, "/", false) || actualPath.charAt(str.length()) == '/'))) {
                    // A secure cookie is returned only over HTTPS.
                    isFinal = !entry.secure() || url.isHttps();
                }
            }
            if (isFinal) {
                long currentTime = System.currentTimeMillis();
                // Expired cookies are filtered out at read time; they stay in the memory map and
                // on disk.
                if (entry.expiresAt() > currentTime) {
                    result.add(entry);
                }
            }
        }
        return Collections.unmodifiableList(result);
    }

    public static ArrayList readEntries(HttpUrl url, Source source) throws IOException {
        ArrayList result = new ArrayList();
        try {
            BufferedSource bufferedSource = Okio.buffer(source);
            // The first four bytes hold the cookie count written by writeEntries, and that many
            // lines follow.
            int sizeInt = bufferedSource.readInt();
            for (int i = 0; i < sizeInt; i++) {
                // readUtf8LineStrict throws when a line end is missing, so a truncated entry
                // aborts the read with an exception.
                String str = bufferedSource.readUtf8LineStrict();
                result.add(Cookie.Companion.parse(url, str));
            }
        } finally {
            // Closing the raw source in finally releases it even when parsing fails midway.
            source.close();
        }
        return result;
    }

    public static void writeEntries(DiskLruCache.Editor editor, ConcurrentHashMap m) throws IOException {
        Sink sink = editor.newSink(0);
        BufferedSink bufferedSink = Okio.buffer(sink);
        // The count comes first, so two cookies give a 4-byte 2 followed by two lines of
        // Cookie.toString text, each ended by byte 10, a newline.
        bufferedSink.writeInt(m.size());
        for (Cookie cacheEntry : (Collection<Cookie>) m.values()) {
            bufferedSink.writeUtf8(cacheEntry.toString());
            bufferedSink.writeByte(10);
        }
        // Closing the buffered sink flushes it into the editor's file; the caller's commit must
        // follow for the entry to become visible.
        bufferedSink.close();
    }

    /**
     * synchronized so that concurrent first calls open the cache only once.
     */
    public final synchronized DiskLruCache getCache() {
        File fileFile = this.directory;
        if (fileFile == null) {
            return null;
        }
        if (this.cache == null) {
            FileSystem fileSystem = FileSystem.SYSTEM;
            long maxSize = this.maxSize;
            // The arguments 1 and 1 are the app version and the value count, so each entry has a
            // single value at index 0, as read and written above.
            if (OkHttpCompat.okHttpVersionCompare("4.3.0") >= 0) {
                this.cache = new DiskLruCache(fileSystem, fileFile, 1, 1, maxSize, TaskRunner.INSTANCE);
            } else {
                // older OkHttp versions only offer the static factory, reached by reflection
                try {
                    Object created;
                    // In 4.x before 4.3.0, create lives on the Kotlin Companion object; before
                    // 4.0.0 it is a static method, hence the null receiver.
                    if (OkHttpCompat.okHttpVersionCompare("4.0.0") >= 0) {
                        created = DiskLruCache.Companion.class.getDeclaredMethod("create", FileSystem.class, File.class, int.class, int.class, long.class).invoke(DiskLruCache.Companion, fileSystem, fileFile, 1, 1, maxSize);
                    } else {
                        created = DiskLruCache.class.getDeclaredMethod("create", FileSystem.class, File.class, int.class, int.class, long.class).invoke(null, fileSystem, fileFile, 1, 1, maxSize);
                    }
                    this.cache = (DiskLruCache) created;
                } catch (Throwable e) {
                    e.printStackTrace();
                    // Any failure, including a missing create method, surfaces as a
                    // RuntimeException asking for a newer OkHttp.
                    throw new RuntimeException("Please upgrade OkHttp to V3.12.0 or higher");
                }
            }
        }
        return this.cache;
    }
}
