package poi;

/** The kind of place a MyPoi holds; FAILED marks one that could not be resolved. */
public enum PoiType {
    FAILED
}
