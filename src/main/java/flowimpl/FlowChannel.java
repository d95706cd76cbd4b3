/*
 * Combines collecting and emitting in one type, with close to end it.
 */
package flowimpl;

public interface FlowChannel<T> extends FlowCollector, FlowEmitter {
    void close();
}
