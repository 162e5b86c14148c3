/*
 * Keeps one static SharedHolder reference. The static getInstance and the companion's getInstance
 * both return it unchanged, and it stays null until something assigns instance.
 */
package app.display;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class SharedHolder {
    public static final Companion Companion = new Companion(null);
    // Shared instance; assigned outside this class.
    public static SharedHolder instance;

    public static final class Companion {
        public Companion() {
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        public final SharedHolder getInstance() {
            return SharedHolder.getInstance();
        }
    }

    public static final SharedHolder getInstance() {
        return instance;
    }
}
