/*
 * Lets an implementor hand out an Okio object through getSession.
 */
package providers;

import okio.Okio;

public interface SessionProvider {
    Okio getSession();
}
