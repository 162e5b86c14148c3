/*
 * Turns an order Payment into a display record of paid date, paid time, a card label and the
 * nested Method, and carries that record through Android Parcels. fromPayment pulls the local
 * paid-at value, the app or card name and the payment's method bean from one Payment, tolerating a
 * null payment at every step. It then hands the method bean to Method's factory. The parcel layout
 * is three strings followed by the Method's own layout, which its creator reads back in the same
 * order.
 */
package com.galvito.visit.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.galvito.serviceapi.bean.order.Payment;
import com.galvito.serviceapi.bean.payment.AppBean;
import com.galvito.serviceapi.bean.payment.PaymentMethodBean;

import app.util.DateTimeUtil;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class PaymentMethod implements Parcelable {

    public static final PaymentMethod.PaymentMethodFactory factory = new PaymentMethod.PaymentMethodFactory(null);
    public static final Creator<PaymentMethod> CREATOR = new PaymentMethodCreator();
    public String date;
    public String time;
    public String card;
    public Method method;

    public PaymentMethod(String date, String time, String card, Method method) {
        // All four values must be non-null, so whatever DateTimeUtil.reformatDate returns must be
        // non-null or construction throws.
        Intrinsics.checkNotNullParameter(date, "date");
        Intrinsics.checkNotNullParameter(time, "time");
        Intrinsics.checkNotNullParameter(card, "card");
        Intrinsics.checkNotNullParameter(method, "method");
        this.date = date;
        this.time = time;
        this.card = card;
        this.method = method;
    }

    public final String getCard() {
        return this.card;
    }

    public final String getDate() {
        return this.date;
    }

    public final Method getMethod() {
        return this.method;
    }

    public final String getTime() {
        return this.time;
    }

    public int describeContents() {
        return 0;
    }

    public void writeToParcel(Parcel out, int flags) {
        Intrinsics.checkNotNullParameter(out, "out");
        out.writeString(this.date);
        out.writeString(this.time);
        out.writeString(this.card);
        // The Method writes its fields right after the three strings, as PaymentMethodCreator
        // expects.
        this.method.writeToParcel(out, flags);
    }

    public String toString() {
        return "PaymentMethod(date=" + this.date + ", time=" + this.time + ", card=" + this.card + ", method=" + this.method + ")";
    }

    public int hashCode() {
        return ((this.date.hashCode() * 31 + this.time.hashCode()) * 31 + this.card.hashCode()) * 31 + this.method.hashCode();
    }

    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof PaymentMethod) {
                PaymentMethod paymentMethod = (PaymentMethod)other;
                if (Intrinsics.areEqual(this.date, paymentMethod.date) && Intrinsics.areEqual(this.time, paymentMethod.time) && Intrinsics.areEqual(this.card, paymentMethod.card) && Intrinsics.areEqual(this.method, paymentMethod.method)) {
                    return true;
                }
            }

            return false;
        } else {
            return true;
        }
    }



    public static final class PaymentMethodFactory {
        public PaymentMethodFactory() {
        }

        public final PaymentMethod fromPayment(Payment payment) {
            PaymentMethodBean methodBean;
            AppBean appBean;
            // The app comes from the payment's method bean and stays null if either the payment or
            // its method is null.
            if (payment != null && (methodBean = payment.getMethod()) != null) {
                appBean = methodBean.getApp();
            } else {
                appBean = null;
            }
            // Prefer the app name when the payment went through an app, otherwise the card
            String cardName;
            // When an app is present its name is used even if that name is null, and the card
            // value is then not consulted; that null later becomes "".
            if (appBean != null) {
                cardName = appBean.getName();
            } else if (payment != null) {
                cardName = payment.getCard();
            } else {
                cardName = null;
            }
            // Date and time both come from the same local paid-at value, reformatted once with the
            // medium date format and once with the time-with-seconds format.
            String date = DateTimeUtil.reformatDate(DateTimeUtil.createMediumDateFormat(), DateTimeUtil.createIsoDateTimeFormat(), payment != null ? payment.getLocalPaidAt() : null);
            String time = DateTimeUtil.reformatDate(DateTimeUtil.createTimeSecondsFormat(), DateTimeUtil.createIsoDateTimeFormat(), payment != null ? payment.getLocalPaidAt() : null);
            String card = cardName;
            if (cardName == null) {
                card = "";
            }

            // A null payment passes a null bean on, so the Method gets an empty id, a null type,
            // empty company and app names and false.
            return new PaymentMethod(date, time, card, Method.factory.fromBean(payment != null ? payment.getMethod() : null));
        }

        public PaymentMethodFactory(DefaultConstructorMarker marker) {
            this();
        }
    }


    public static final class PaymentMethodCreator implements Creator<PaymentMethod> {
        public final PaymentMethod createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // Reads date, time and card in write order, then lets Method's creator consume the
            // rest.
            return new PaymentMethod(parcel.readString(), parcel.readString(), parcel.readString(), Method.CREATOR.createFromParcel(parcel));
        }

        public final PaymentMethod[] newArray(int size) {
            return new PaymentMethod[size];
        }
    }
}
