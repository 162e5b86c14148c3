/*
 * Holds a label's name, parameter and counter, of which only the counter has a setter. Equality
 * and hashing look only at labelParam, so two labels with the same parameter but different names
 * or counts are equal, and a hash set keeps just the first of them.
 */
package app.notification.model;

import kotlin.jvm.internal.Intrinsics;

public final class LabelModel {
    public String labelName;
    public String labelParam;
    public int labelCounterNum;

    public LabelModel(String labelName, String labelParam, int labelCounterNum) {
        // labelName must not be null; labelParam may be null.
        Intrinsics.checkNotNullParameter(labelName, "labelName");
        this.labelName = labelName;
        this.labelParam = labelParam;
        this.labelCounterNum = labelCounterNum;
    }

    public final int getLabelCounterNum() {
        return this.labelCounterNum;
    }

    public final String getLabelName() {
        return this.labelName;
    }

    public final String getLabelParam() {
        return this.labelParam;
    }

    public final void setLabelCounterNum(int labelCounterNum) {
        this.labelCounterNum = labelCounterNum;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        // Two labels whose labelParam is null compare equal.
        return other != null && other instanceof LabelModel ? Intrinsics.areEqual(((LabelModel) other).labelParam, this.labelParam) : false;
    }

    @Override
    public int hashCode() {
        int result = 17;
        int prime = 31;
        String param = this.labelParam;
        // This matches equals by hashing labelParam alone; a null parameter gives 31 * 17 + 0 =
        // 527.
        result = prime * result + (param != null ? param.hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        return "LabelModel(labelName=" + this.labelName + ", labelParam=" + this.labelParam + ", labelCounterNum=" + this.labelCounterNum + ')';
    }
}
