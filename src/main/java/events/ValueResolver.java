package events;

import eventmodel.AccessKey;

public interface ValueResolver {
    AccessKey resolve(String str);
}
