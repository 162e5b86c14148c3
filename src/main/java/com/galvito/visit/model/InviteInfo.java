/*
 * Summarises invites: how many were sent, the limit, the remaining count and the history of
 * invited addresses as InviteEmail entries. The factory builds an instance from an InviteBean,
 * turning each history string into an unselected InviteEmail and working out the remaining count.
 * writeToParcel and the nested creator move the whole structure, list included, through an Android
 * Parcel. Equality and hashing cover all four fields, including every entry of the history list.
 */
package com.galvito.visit.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.galvito.serviceapi.bean.visit.InviteBean;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class InviteInfo implements Parcelable {

    /**
     * Shared factory instance; the marker constructor just delegates to the plain one.
     */
    public static final InviteInfo.InviteInfoFactory factory = new InviteInfoFactory(null);
    public static final Creator<InviteInfo> CREATOR = new InviteInfoCreator();
    public final int inviteNumber;
    public final int inviteLimit;
    /**
     * The constructor stores the list reference it is given, so the caller's list and this object
     * see the same entries.
     */
    public final List<InviteEmail> inviteHistoryList;
    public final int inviteResidueNum;

    public InviteInfo(int inviteNumber, int inviteLimit, List<InviteEmail> inviteHistoryList, int inviteResidueNum) {
        Intrinsics.checkNotNullParameter(inviteHistoryList, "inviteHistoryList");
        this.inviteNumber = inviteNumber;
        this.inviteLimit = inviteLimit;
        this.inviteHistoryList = inviteHistoryList;
        this.inviteResidueNum = inviteResidueNum;
    }

    public final List<InviteEmail> getInviteHistoryList() {
        return this.inviteHistoryList;
    }

    public final int getInviteLimit() {
        return this.inviteLimit;
    }

    public final int getInviteResidueNum() {
        return this.inviteResidueNum;
    }

    public int describeContents() {
        return 0;
    }

    public void writeToParcel(Parcel out, int flags) {
        Intrinsics.checkNotNullParameter(out, "out");
        out.writeInt(this.inviteNumber);
        out.writeInt(this.inviteLimit);
        List<InviteEmail> historyList = this.inviteHistoryList;
        // The entry count goes first so the creator knows how many InviteEmail records follow
        // before the residue number.
        out.writeInt(historyList.size());

        for (InviteEmail inviteEmail : historyList) {
            // Each entry writes its email and then its selected flag inline, with no per-entry
            // header.
            inviteEmail.writeToParcel(out, flags);
        }

        out.writeInt(this.inviteResidueNum);
    }

    public String toString() {
        return "InviteInfo(inviteNumber=" + this.inviteNumber + ", inviteLimit=" + this.inviteLimit + ", inviteHistoryList=" + this.inviteHistoryList + ", inviteResidueNum=" + this.inviteResidueNum + ")";
    }

    public int hashCode() {
        return ((this.inviteNumber * 31 + this.inviteLimit) * 31 + this.inviteHistoryList.hashCode()) * 31 + this.inviteResidueNum;
    }

    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof InviteInfo) {
                InviteInfo info = (InviteInfo)other;
                if (this.inviteNumber == info.inviteNumber && this.inviteLimit == info.inviteLimit && Intrinsics.areEqual(this.inviteHistoryList, info.inviteHistoryList) && this.inviteResidueNum == info.inviteResidueNum) {
                    return true;
                }
            }

            return false;
        } else {
            return true;
        }
    }

    public static final class InviteInfoFactory {
        public InviteInfoFactory() {
        }

        public final InviteInfo fromBean(InviteBean bean) {
            // A null bean yields 0 for both counts, an empty list and a residue of 0.
            int inviteNumber = bean != null ? bean.getInviteNumber() : 0;
            int inviteLimit = bean != null ? bean.getInviteLimit() : 0;
            List<InviteEmail> inviteHistoryList = new ArrayList();
            if (bean != null) {
                Iterable<String> inviteHistoryListTemp = bean.getInviteHistoryList();
                if (inviteHistoryListTemp != null) {
                    Iterator iterator = inviteHistoryListTemp.iterator();
                    while (iterator.hasNext()) {
                        String email = (String) iterator.next();
                        // Every address from the bean starts with its selected flag false.
                        InviteEmail inviteEmail = new InviteEmail(email, false);
                        inviteHistoryList.add(inviteEmail);
                    }
                }
            }

            // Computed as limit minus number rather than read from the bean, with no lower bound:
            // a limit of 5 with 2 sent gives 3, while 6 sent gives -1.
            int inviteResidueNum = bean != null ? bean.getInviteLimit() - bean.getInviteNumber() : 0;
            return new InviteInfo(inviteNumber, inviteLimit, inviteHistoryList, inviteResidueNum);
        }

        public InviteInfoFactory(DefaultConstructorMarker marker) {
            this();
        }
    }

    public static final class InviteInfoCreator implements Creator<InviteInfo> {
        public final InviteInfo createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            int inviteNumber = parcel.readInt();
            int inviteLimit = parcel.readInt();
            int historySize = parcel.readInt();
            // Sized to the count read just before; the three leading ints must be read in the
            // order writeToParcel wrote them.
            ArrayList historyList = new ArrayList(historySize);

            for(int index = 0; index != historySize; ++index) {
                // Delegates to InviteEmail's creator, which consumes one string and one int per
                // entry.
                historyList.add(InviteEmail.CREATOR.createFromParcel(parcel));
            }

            // The last int is the residue number, read only after all history entries have been
            // consumed.
            return new InviteInfo(inviteNumber, inviteLimit, (List)historyList, parcel.readInt());
        }

        public final InviteInfo[] newArray(int size) {
            return new InviteInfo[size];
        }
    }
}
