package constant;

/** What HomeActivity.searchAddress does with the address it finds: start or stop a track. */
public enum RecordAction {
    START_RECORD_TRAJECTORY,
    STOP_RECORD_TRAJECTORY
}
