/*
 * Contract for processing one job item, whose handle method may throw any exception.
 */
package app.ble;

public interface ItemHandler<C extends Job> extends Lifecycle2 {
    void handle(final C item) throws Exception;
}
