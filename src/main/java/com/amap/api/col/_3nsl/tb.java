package com.amap.api.col._3nsl;

/** Shared snippets of the app's generated code (the name is the one the optimizer gave it). */
public final class tb {
    /** One step of a data-class hashCode: (acc + o.hashCode()) * p. */
    public static int c(Object o, int acc, int p) {
        return (acc + o.hashCode()) * p;
    }

    public static String d(String a, Object b) {
        return a + b;
    }
}
