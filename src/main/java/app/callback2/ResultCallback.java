/*
 * Single-method callback that receives one result of type T.
 */
package app.callback2;

public interface ResultCallback<T> {
    void onResult(T result);
}
