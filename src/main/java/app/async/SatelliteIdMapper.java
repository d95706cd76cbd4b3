/*
 * Maps a Satellite to the value returned by its getSoft(); input of any other type makes the cast
 * throw.
 */
package app.async;

import com.dorsano.entity.Satellite;

import java.util.function.Function;

public final class SatelliteIdMapper implements Function {
    @Override // java.util.function.Function
    public final Object apply(Object obj) {
        return ((Satellite) obj).getSoft();
    }
}
