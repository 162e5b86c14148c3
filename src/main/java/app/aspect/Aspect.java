package app.aspect;

import android.os.SystemClock;

import org.aspectj.lang.ProceedingJoinPoint;

/** The click aspect woven around the generated click listeners: a second tap within 500 ms is dropped. */
public final class Aspect {
    private static final Aspect INSTANCE = new Aspect();
    private static final long MIN_INTERVAL_MS = 500L;

    private long lastClick = -MIN_INTERVAL_MS;

    public static Aspect aspectOf() {
        return INSTANCE;
    }

    public void aroundClick(ProceedingJoinPoint point) {
        long now = SystemClock.elapsedRealtime();
        if (now - lastClick < MIN_INTERVAL_MS) {
            return;
        }
        lastClick = now;
        try {
            point.proceed();
        } catch (RuntimeException | Error e) {
            throw e;
        } catch (Throwable e) {
            throw new IllegalStateException(e);
        }
    }
}
