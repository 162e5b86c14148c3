package app.ble;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * Utilities to process collections.
 */
public class CollectionUtils {

    /**
     * Compare two collections to check if they contain only the same elements.
     *
     * @param c1 first collection.
     * @param c2 second collection.
     * @param <E> type of the elements in the collections.
     * @return true if and only if both collections contain exactly the same elements.
     */
    public static <E> boolean sameElements(final List<E> c1, final List<E> c2) {
        final Set<E> h1 = new HashSet<>(c1);
        final Set<E> h2 = new HashSet<>(c2);

        return h1.equals(h2);
    }
}
