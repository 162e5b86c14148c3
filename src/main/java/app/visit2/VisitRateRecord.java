/*
 * Turns a rate-record bean into a small value holding a score rounded to one decimal place and a
 * success flag. A null record gives a null result, a missing score becomes 0, and success is true
 * only when the status is FINISHED.
 */
package app.visit2;

import com.galvito.serviceapi.bean.visit.RateRecordBean;
import com.galvito.serviceapi.bean.visit.RateRecordStatus;

import java.math.RoundingMode;

import kotlin.jvm.internal.Intrinsics;

public final class VisitRateRecord {

    public static final VisitRateRecordFactory factory = new VisitRateRecordFactory();

    public final float score;

    public final boolean isSuccess;

    public float getScore() {
        return score;
    }

    public boolean isSuccess() {
        return isSuccess;
    }

    public VisitRateRecord(float score, boolean isSuccess) {
        this.score = score;
        this.isSuccess = isSuccess;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof VisitRateRecord)) {
            return false;
        }
        VisitRateRecord other = (VisitRateRecord) o;
        // Boxed Float equality compares bit patterns, so NaN equals NaN but 0.0 and -0.0 differ.
        // This matches floatToIntBits in hashCode.
        if (!Intrinsics.areEqual(Float.valueOf(score), Float.valueOf(other.score))) {
            return false;
        }
        return isSuccess == other.isSuccess;
    }

    @Override
    public int hashCode() {
        return Float.floatToIntBits(score) * 31 + (isSuccess ? 1 : 0);
    }

    @Override
    public String toString() {
        return "VisitRateRecord(score=" + score + ", isSuccess=" + isSuccess + ")";
    }

    public static final class VisitRateRecordFactory {
        /**
         * The score is rounded half-up to one place before it becomes a float, so 4.25 gives 4.3
         * and 4.24 gives 4.2. Callers must handle a null return for a null record.
         */
        public VisitRateRecord fromRateRecord(RateRecordBean rateRecord) {
            return rateRecord == null
                ? null
                : new VisitRateRecord(rateRecord.getScore() != null ? rateRecord.getScore().setScale(1, RoundingMode.HALF_UP).floatValue() : 0f, rateRecord.getStatus() == RateRecordStatus.FINISHED);
        }
    }
}
