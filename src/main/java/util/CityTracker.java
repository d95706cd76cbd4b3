package util;

import java.util.LinkedList;

/** The cities of one day's trips, collected in order and joined into the day title. */
public final class CityTracker {
    public static LinkedList<String> cities;
    public static final Joiner joiner = new Joiner();

    public static final class Joiner {
        public String join() {
            return cities == null ? "" : String.join("-", cities);
        }
    }
}
