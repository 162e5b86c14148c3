/*
 * Lets callers such as NetworkClient.init poll whether work was cancelled.
 */
package app.core;

public interface Cancelable {
  boolean isCancelled();
}
