/*
 * An immutable pair of a non-null title and message with value equality. Inside app.data, the
 * simple name Error resolves to this class rather than java.lang.Error.
 */
package app.data;

import kotlin.jvm.internal.Intrinsics;

public final class Error {
    public final String title;
    public final String message;

    public Error(final String title, final String message) {
        super();
        // The null checks and toString use the labels errorTitle and errorMsg, so exceptions and
        // logs show those names instead of the field names.
        Intrinsics.checkNotNullParameter(title, "errorTitle");
        Intrinsics.checkNotNullParameter(message, "errorMsg");
        this.title = title;
        this.message = message;
    }

    public final String getMessage() {
        return this.message;
    }

    public final String getTitle() {
        return this.title;
    }

    @Override
    public boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof Error)) {
            return false;
        }
        final Error other = (Error) o;
        if (!Intrinsics.areEqual(this.title, other.title)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.message, other.message)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // For example, title hash t and message hash m give t*31+m.
        return this.title.hashCode() * 31 + this.message.hashCode();
    }

    @Override
    public String toString() {
        return "Error(errorTitle=" + this.title + ", errorMsg=" + this.message + ")";
    }
}
