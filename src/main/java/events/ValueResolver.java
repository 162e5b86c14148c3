/*
 * Maps a string key to an AccessKey for BaseDispatcher's session adapter.
 */
package events;

import model.AccessKey;

public interface ValueResolver {
    AccessKey resolve(String str);
}
