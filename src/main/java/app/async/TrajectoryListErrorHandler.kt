package app.async

// Load errors are ignored for this list.
suspend fun TrajectoryListErrorHandler(exception: Throwable) {
}
