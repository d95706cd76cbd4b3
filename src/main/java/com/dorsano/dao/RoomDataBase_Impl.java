/*
 * Builds the Room invalidation tracker for this database, which watches two tables, Trajectory and
 * TrackPoints, with no shadow tables and no views.
 */
package com.dorsano.dao;

import androidx.annotation.NonNull;

import java.util.HashMap;
import java.util.Set;

import androidx.room.InvalidationTracker;

@SuppressWarnings({"unchecked", "deprecation"})
public abstract class RoomDataBase_Impl extends RoomDataBase {
  @Override
  @NonNull
  public final InvalidationTracker createInvalidationTracker() {
    // Both maps start with capacity zero because there are no shadow tables and no view-to-table
    // mappings to add.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // Only these two table names are tracked, so observers are told about changes to these tables
    // and no others.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "Trajectory","TrackPoints");
  }
}
