package i3;

/** App constants. MyApplication reads VERSION at start-up. */
public final class Constants {
    public static final int VERSION = 1;
}
