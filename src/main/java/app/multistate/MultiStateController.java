/*
 * Defines the state-switching contract for multi-state pages: a generic show keyed by a MultiState
 * subclass, plus shortcuts for error, skeleton, empty and success. The nested defaults class
 * supplies the bodies. Each shortcut calls show$default with its state class and a mask that nulls
 * the arguments it doesn't use, and each $default variant fills omitted arguments before calling
 * back into the interface. MultiStateHost implements show and forwards each shortcut to these
 * helpers, so control ends in its show.
 */
package app.multistate;

import com.galvito.widget.multistatepage.MultiState;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public interface MultiStateController {
    <T extends MultiState> void show(
            Class<T> clazz,
            Integer stateResId,
            Integer errorResId,
            Function0<Unit> function0,
            Function1<? super MultiState, Unit> function1);

    void showError(Integer num, Function1<? super MultiState, Unit> function1, Function0<Unit> function0);

    void showSkeleton(int i, int i2);

    void showEmpty(Integer num, Function1<? super MultiState, Unit> function1);

    void showSuccess(Integer num, Function1<? super MultiState, Unit> function1);

    public static final class MultiStateControllerDefaults {
        /**
         * Bits 2, 4, 8 and 16 null out stateResId, errorResId, function0 and function1, and the
         * class always passes through. A non-null obj throws, since super calls with default
         * arguments are unsupported.
         */
        public static void show$default(MultiStateController multiStateController, Class cls, Integer num, Integer num2, Function0 function0, Function1 function1, int i, Object obj) {
            if (obj != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: show");
            }
            multiStateController.show(cls, (i & 2) == 0 ? num : null, (i & 4) == 0 ? num2 : null, (i & 8) == 0 ? function0 : null, (i & 16) == 0 ? function1 : null);
        }

        public static void showEmpty(MultiStateController multiStateController, Integer num, Function1<? super MultiState, Unit> function1) {
            // Mask 12 (4+8) drops errorResId and function0, so an empty state gets only its layout
            // id and the view callback.
            show$default(multiStateController, MultiState.Empty.class, num, null, null, function1, 12, null);
        }

        public static void showEmpty$default(MultiStateController multiStateController, Integer num, Function1 function1, int i, Object obj) {
            if (obj != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: showEmpty");
            }
            multiStateController.showEmpty((i & 1) == 0 ? num : null, (i & 2) == 0 ? function1 : null);
        }

        public static void showError(MultiStateController multiStateController, Integer num, Function1<? super MultiState, Unit> function1, Function0<Unit> retry) {
            // Mask 4 drops only errorResId; the retry callback travels as function0.
            show$default(multiStateController, MultiState.Error.class, num, null, retry, function1, 4, null);
        }

        public static void showError$default(MultiStateController multiStateController, Integer num, Function1 function1, Function0 function0, int i, Object obj) {
            if (obj != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: showError");
            }
            // The retry callback is passed through unmasked, so it has no default.
            multiStateController.showError((i & 1) == 0 ? num : null, (i & 2) == 0 ? function1 : null, function0);
        }

        public static void showSkeleton(MultiStateController multiStateController, int i, int i2) {
            // Mask 24 (8+16) drops both callbacks; the two ints box to Integer, with i2 sent in
            // the errorResId slot.
            show$default(multiStateController, MultiState.Skeleton.class, i, i2, null, null, 24, null);
        }

        public static void showSkeleton$default(MultiStateController multiStateController, int i, int i2, int i3, Object obj) {
            if (obj != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: showSkeleton");
            }
            // When bit 2 is set the second int defaults to 1.
            multiStateController.showSkeleton(i, (i3 & 2) != 0 ? 1 : i2);
        }

        public static void showSuccess(MultiStateController multiStateController, Integer num, Function1<? super MultiState, Unit> function1) {
            // Same mask as showEmpty: Success gets its layout id and view callback only.
            show$default(multiStateController, MultiState.Success.class, num, null, null, function1, 12, null);
        }

        public static void showSuccess$default(MultiStateController multiStateController, Integer num, Function1 function1, int i, Object obj) {
            if (obj != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: showSuccess");
            }
            multiStateController.showSuccess((i & 1) == 0 ? num : null, (i & 2) == 0 ? function1 : null);
        }
    }
}
