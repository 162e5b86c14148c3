/*
 * Describes a payment method: an id, an optional MethodType, the owning Company, the App it runs
 * through and whether it is the default. The factory flattens a possibly null PaymentMethodBean
 * into this shape, replacing every missing value with an empty string, false or a null type.
 * writeToParcel nests Company and App records inside its own output, and the creator reads them
 * back through their CREATORs in the same order, so all three classes' parcel layouts must stay in
 * step.
 */
package com.galvito.visit.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.galvito.serviceapi.bean.enterprise.CompanyBean;
import com.galvito.serviceapi.bean.payment.AppBean;
import com.galvito.serviceapi.bean.payment.MethodType;
import com.galvito.serviceapi.bean.payment.PaymentMethodBean;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class Method implements Parcelable {

    public static final Method.MethodFactory factory = new MethodFactory(null);
    public static final Creator<Method> CREATOR = new MethodCreator();

    public String id;
    /**
     * The only field that may be null; the constructor checks id, company and app but not type.
     */
    public MethodType type;
    public Company company;

    public final App getApp() {
        return this.app;
    }

    public final Company getCompany() {
        return this.company;
    }

    public App app;
    public boolean defaultMethod;

    public final MethodType getType() {
        return this.type;
    }

    // Default-argument constructor: each set bit of the mask replaces that argument with its default
    public Method(String id, MethodType type, Company company, App app, boolean defaultMethod, int mask, DefaultConstructorMarker marker) {
        this((mask & 1) != 0 ? "" : id,
                (mask & 2) != 0 ? null : type,
                (mask & 4) != 0 ? new Company(null, 1, null) : company,
                (mask & 8) != 0 ? new App(null, 1, null) : app,
                (mask & 16) != 0 ? false : defaultMethod);
    }

    public Method() {
        // Mask 31 sets all five bits, giving id "", a null type, a Company and an App each with an
        // empty name, and false.
        this(null, null, null, null, false, 31, null);
    }

    public int describeContents() {
        return 0;
    }

    public Method(String id, MethodType type, Company company, App app, boolean defaultMethod) {
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(company, "company");
        Intrinsics.checkNotNullParameter(app, "app");
        this.id = id;
        this.type = type;
        this.company = company;
        this.app = app;
        this.defaultMethod = defaultMethod;
    }

    public void writeToParcel(Parcel out, int flags) {
        Intrinsics.checkNotNullParameter(out, "out");
        out.writeString(this.id);
        MethodType methodType;
        // A null type is marked by a single 0; otherwise a 1 is followed by the constant's name,
        // which the creator turns back with MethodType.valueOf.
        if ((methodType = this.type) == null) {
            out.writeInt(0);
        } else {
            out.writeInt(1);
            out.writeString(methodType.name());
        }

        // Company and App append their own strings here, in the spot the creator expects them.
        this.company.writeToParcel(out, flags);
        this.app.writeToParcel(out, flags);
        out.writeInt(this.defaultMethod ? 1 : 0);
    }

    public String toString() {
        return "Method(id=" + this.id + ", type=" + this.type + ", company=" + this.company + ", app=" + this.app + ", defaultMethod=" + this.defaultMethod + ")";
    }

    public int hashCode() {
        int result = this.id.hashCode() * 31;
        MethodType methodType = this.type;
        // A null type counts as 0 in the hash, matching equals, which treats two null types as
        // equal.
        result = (((result + (methodType == null ? 0 : methodType.hashCode())) * 31 + this.company.hashCode()) * 31 + this.app.hashCode()) * 31;

        int defaultHash;
        if ((defaultHash = this.defaultMethod ? 1 : 0) != 0) {
            defaultHash = 1;
        }

        return result + defaultHash;
    }

    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof Method) {
                Method method = (Method)other;
                if (Intrinsics.areEqual(this.id, method.id) && Intrinsics.areEqual(this.type, method.type) && Intrinsics.areEqual(this.company, method.company) && Intrinsics.areEqual(this.app, method.app) && this.defaultMethod == method.defaultMethod) {
                    return true;
                }
            }

            return false;
        } else {
            return true;
        }
    }

    public static final class MethodFactory
    {
        public MethodFactory() {
        }

        public final Method fromBean(PaymentMethodBean bean) {
            String id = bean != null ? bean.getId() : null;
            // Both a null bean and a bean with a null id end up with an empty id, since the
            // constructor rejects null.
            if (id == null) {
                id = "";
            }

            MethodType type = bean != null ? bean.getType() : null;
            CompanyBean companyBean = bean != null ? bean.getCompany() : null;
            String companyName = companyBean != null ? companyBean.getName() : null;
            if (companyName == null) {
                companyName = "";
            }
            // Always built, with an empty name when the bean, its company or that company's name
            // is null.
            Company company = new Company(companyName);
            String appName = "";
            if (bean != null) {
                AppBean appBean;
                if ((appBean = bean.getApp()) != null) {
                    String name = appBean.getName();
                    if (name != null) {
                        appName = name;
                    }
                }
            }
            App app = new App(appName);
            Boolean defaultMethodValue = bean != null ? bean.getDefaultMethod() : null;
            // A null Boolean from the bean counts as false.
            boolean defaultMethod = defaultMethodValue != null && defaultMethodValue;
            return new Method(id, type, company, app, defaultMethod);
        }

        public MethodFactory(DefaultConstructorMarker marker) {
            this();
        }
    }

    public static final class MethodCreator implements Parcelable.Creator<Method> {
        public final Method createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // Arguments are read left to right: id, presence flag, type name only if the flag is
            // non-zero, then Company, App and the default flag. MethodType.valueOf throws
            // IllegalArgumentException if the stored name matches no constant.
            return new Method(parcel.readString(), parcel.readInt() == 0 ? null : MethodType.valueOf(parcel.readString()), Company.CREATOR.createFromParcel(parcel), App.CREATOR.createFromParcel(parcel), parcel.readInt() != 0);
        }

        public final Method[] newArray(int size) {
            return new Method[size];
        }
    }
}
