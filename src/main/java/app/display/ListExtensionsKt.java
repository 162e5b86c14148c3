/*
 * Replaces a list's contents in place: clears it, then appends every element of dataList in order.
 */
package app.display;

import java.util.List;

public final class ListExtensionsKt {
   public static final <E> void replaceContents(List<E> $this$replaceContents, List<E> dataList) {
      $this$replaceContents.clear();
      $this$replaceContents.addAll(dataList);
   }
}
