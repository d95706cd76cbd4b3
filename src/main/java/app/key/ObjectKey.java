/*
 * Wraps any non-null object as a Glide cache key. Its toString() feeds the disk cache digest,
 * while equality and hash code follow the wrapped object.
 */
package app.key;

import com.bumptech.glide.util.Preconditions;

import com.bumptech.glide.load.Key;

import java.security.MessageDigest;

public final class ObjectKey implements Key {
    public final Object object;

    public ObjectKey(Object object) {
        // A null object throws at construction, so the other methods can use object without
        // checks.
        Preconditions.checkNotNull(object);
        this.object = object;
    }

    @Override
    public void updateDiskCacheKey(MessageDigest digest) {
        // Writes the toString() bytes in Key.CHARSET. Two objects with the same string form share
        // a disk entry, so toString must tell apart sources that should be cached separately.
        digest.update(this.object.toString().getBytes(CHARSET));
    }

    @Override
    public boolean equals(Object o) {
        if (o instanceof ObjectKey) {
            ObjectKey other = (ObjectKey) o;
            // Two keys are equal only when they wrap equal objects: wrapping "a" twice gives equal
            // keys, and comparing with anything that is not an ObjectKey gives false.
            return this.object.equals(other.object);
        } else {
            return false;
        }
    }

    @Override
    public int hashCode() {
        // The hash delegates to the same object that equals compares, so equal keys always hash
        // alike.
        return this.object.hashCode();
    }

    @Override
    public String toString() {
        return "ObjectKey{object=" + this.object + '}';
    }
}
