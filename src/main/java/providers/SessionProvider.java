package providers;

import com.amap.api.col._3nsl.b1_2;

/**
 * supplies the session object owned by the implementing object
 */
public interface SessionProvider {
    b1_2 getSession();
}
