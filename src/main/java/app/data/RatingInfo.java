/*
 * Holds a numeric overall score and vote count alongside preformatted strings for the vote count
 * and the cleanliness, service and booth scores. The four strings are checked non-null at
 * construction. The float and int are primitives, so no field can be null. Equality, hash and text
 * use all six fields in constructor order.
 */
package app.data;

import kotlin.jvm.internal.Intrinsics;

public final class RatingInfo {
    public final String boothScore;
    public final float score;
    public final String serviceScore;
    public final String cleanlinessScore;
    public final int voteCount;
    public final String voteCountValue;

    /**
     * Argument order differs from field declaration order: score and voteCount come first, then
     * the four strings; passing them in field order would swap the string values.
     */
    public RatingInfo(float score, int voteCount, String voteCountValue, String cleanlinessScore, String serviceScore, String boothScore) {
        Intrinsics.checkNotNullParameter(voteCountValue, "voteCountValue");
        Intrinsics.checkNotNullParameter(cleanlinessScore, "cleanlinessScore");
        Intrinsics.checkNotNullParameter(serviceScore, "serviceScore");
        Intrinsics.checkNotNullParameter(boothScore, "boothScore");
        this.score = score;
        this.voteCount = voteCount;
        this.voteCountValue = voteCountValue;
        this.cleanlinessScore = cleanlinessScore;
        this.serviceScore = serviceScore;
        this.boothScore = boothScore;
    }

    public final String getBoothScore() {
        return this.boothScore;
    }

    public final String getCleanlinessScore() {
        return this.cleanlinessScore;
    }

    public final float getScore() {
        return this.score;
    }

    public final String getServiceScore() {
        return this.serviceScore;
    }

    public final int getVoteCount() {
        return this.voteCount;
    }

    public final String getVoteCountValue() {
        return this.voteCountValue;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof RatingInfo)) {
            return false;
        }
        RatingInfo ratingInfo = (RatingInfo) obj;
        // Boxing then equals compares float bit patterns, so NaN equals NaN while 0.0f and -0.0f
        // differ, matching floatToIntBits in hashCode.
        if (!Intrinsics.areEqual(Float.valueOf(this.score), Float.valueOf(ratingInfo.score))) {
            return false;
        }
        if (this.voteCount != ratingInfo.voteCount) {
            return false;
        }
        if (!Intrinsics.areEqual(this.voteCountValue, ratingInfo.voteCountValue)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.cleanlinessScore, ratingInfo.cleanlinessScore)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.serviceScore, ratingInfo.serviceScore)) {
            return false;
        }
        return Intrinsics.areEqual(this.boothScore, ratingInfo.boothScore);
    }

    public int hashCode() {
        // Folds score bits, vote count and the four strings with multiplier 31 in constructor
        // order; int overflow wraps without error.
        return (((((((((Float.floatToIntBits(this.score) * 31) + this.voteCount) * 31) + this.voteCountValue.hashCode()) * 31) + this.cleanlinessScore.hashCode()) * 31) + this.serviceScore.hashCode()) * 31) + this.boothScore.hashCode();
    }

    public String toString() {
        return "RatingInfo(score=" + this.score + ", voteCount=" + this.voteCount + ", voteCountValue=" + this.voteCountValue + ", cleanlinessScore=" + this.cleanlinessScore + ", serviceScore=" + this.serviceScore + ", boothScore=" + this.boothScore + ")";
    }
}
