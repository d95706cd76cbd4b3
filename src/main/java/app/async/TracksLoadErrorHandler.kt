package app.async

/**
 * Failures are dropped, so no error page or message appears.
 */
fun tracksLoadErrorHandler(it: Throwable?) {
    // errors are ignored for this request
}
