// Stand-in for the Galvito backend, which cannot be had: the business-profile endpoints of the API stand-in server
// (ApiServer): individual business profiles (create, read, update, remove, receipt frequencies), joining a company with
// its invitation code (verify, create the profile, its e-mail), company profiles and their available locations.
// Profiles live in the State's business profiles, which the payment method lists read. Answers are computed from the State.
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

import server.ApiServer.ApiError;
import server.ApiServer.Req;

import static server.Endpoints.arr;
import static server.Endpoints.notFound;
import static server.Endpoints.obj;
import static server.State.bool;
import static server.State.find;
import static server.State.str;

final class EnterpriseEndpoints {
    private final State st;
    private final List<JsonObject> companies;

    private EnterpriseEndpoints(ApiServer server) {
        this.st = server.state();
        this.companies = st.list("companies");
    }

    static void register(ApiServer s) {
        EnterpriseEndpoints e = new EnterpriseEndpoints(s);
        s.route("GET", "v1/payment/profile/exists", e::exists)
         .route("GET", "v1/payment/profile/receipt/frequency/options", e::frequencyOptions)
         .route("POST", "v1/payment/profile/create", e::createIndividual)
         .route("POST", "v1/payment/profile/update/{profileId}", e::updateIndividual)
         .route("GET", "v1/payment/profile/get", e::getIndividual)
         .route("DELETE", "v1/payment/profile/remove/{profileId}", e::removeIndividual)
         .route("POST", "v2/invitation/verify", e::verifyInvitation)
         .route("POST", "v2/business-profiles", e::joinCompany)
         .route("GET", "v2/business-profiles/{id}", e::companyProfile)
         .route("PATCH", "v1/business-profiles/{id}", e::updateCompanyProfile)
         .route("DELETE", "v1/business-profiles/{id}", e::removeCompanyProfile)
         .route("GET", "v1/join-requests/{id}", e::companyProfile)
         .route("PATCH", "v1/join-requests/{id}", e::updateCompanyProfile)
         .route("DELETE", "v1/join-requests/{id}", e::removeCompanyProfile)
         .route("GET", "v2/business-profiles/{id}/available-locations", e::availableLocations);
    }

    JsonObject individual(String uid) {
        for (JsonObject p : st.businessProfiles)
            if (uid.equals(str(p, "userId")) && "INDIVIDUAL_BUSINESS".equals(str(p, "profileType"))) return p;
        return null;
    }

    JsonObject own(List<JsonObject> in, String uid, String id) {
        JsonObject p = find(in, "profileId", id);
        if (p == null || !uid.equals(str(p, "userId"))) throw notFound("Business profile");
        return p;
    }

    /** ExistedBean: whether the user has an individual business profile (one per user). */
    Object exists(Req r) {
        return obj("existed", individual(r.requireUser()) != null);
    }

    /** The receipt frequencies a profile may choose, none chosen. */
    Object frequencyOptions(Req r) {
        r.requireUser();
        return st.seed.getAsJsonArray("receiptFrequencies");
    }

    /** CreateIndividualBusinessProfileBean: e-mail, receipt frequencies, the personal card that pays; the profile is active, its e-mail unverified. */
    Object createIndividual(Req r) {
        String uid = r.requireUser();
        JsonObject body = r.json();
        if (individual(uid) != null) throw new ApiError(409, "PROFILE_EXISTED", "You already have an individual business profile");
        String email = str(body, "email");
        if (email == null || !email.matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+")) throw new ApiError(400, "INVALID_EMAIL", "Please enter a valid e-mail address");
        JsonObject card = find(st.paymentMethods, "id", str(body, "paymentMethodId"));
        if (card == null || !uid.equals(str(card, "userId"))) throw new ApiError(400, "PAYMENT_CARD_NOT_EXIST", "Choose one of your cards");
        JsonObject p = obj("profileId", st.newId("ibp"), "userId", uid, "profileType", "INDIVIDUAL_BUSINESS",
                "name", "Individual business profile", "email", email, "status", "ACTIVATED", "emailVerifyStatus", "UNVERIFIED",
                "corporateOwned", false, "paymentMethodId", str(card, "id"),
                "receiptFrequencies", body.has("receiptFrequencies") ? body.get("receiptFrequencies") : new JsonArray());
        st.businessProfiles.add(p);
        return individualBean(p);
    }

    /** Either the receipt frequencies ({receiptFrequencies}) or fields: email (unverified again when changed), profileName, paymentMethodId. */
    Object updateIndividual(Req r) {
        String uid = r.requireUser();
        JsonObject p = own(st.businessProfiles, uid, r.path("profileId")), body = r.json();
        if (body.has("receiptFrequencies")) p.add("receiptFrequencies", body.get("receiptFrequencies"));
        String email = str(body, "email"), name = str(body, "profileName"), pm = str(body, "paymentMethodId");
        if (email != null) {
            if (!email.matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+")) throw new ApiError(400, "INVALID_EMAIL", "Please enter a valid e-mail address");
            if (!email.equals(str(p, "email"))) p.addProperty("emailVerifyStatus", "UNVERIFIED");
            p.addProperty("email", email);
        }
        if (name != null) {
            if (name.trim().isEmpty()) throw new ApiError(400, "INVALID_NAME", "Please enter a profile name");
            p.addProperty("name", name.trim());
        }
        if (pm != null) p.addProperty("paymentMethodId", pm);
        return null;
    }

    Object getIndividual(Req r) {
        return individualBean(own(st.businessProfiles, r.requireUser(), r.q("profileId")));
    }

    Object removeIndividual(Req r) {
        st.businessProfiles.remove(own(st.businessProfiles, r.requireUser(), r.path("profileId")));
        return null;
    }

    /** IndividualBusinessProfileBean; emailVerifyStatus as a number (1: verified). */
    JsonObject individualBean(JsonObject p) {
        JsonObject card = find(st.paymentMethods, "id", str(p, "paymentMethodId"));
        JsonObject c = card == null ? null : card.getAsJsonObject("card");
        return obj("profileId", str(p, "profileId"), "profileName", str(p, "name"), "profileType", str(p, "profileType"),
                "paymentMethodName", c == null ? null : str(c, "brand").toUpperCase() + " •••• " + str(c, "last4"),
                "email", str(p, "email"), "emailVerifyStatus", "VERIFIED".equals(str(p, "emailVerifyStatus")) ? "1" : "0",
                "receiptFrequencies", p.get("receiptFrequencies"));
    }

    JsonObject company(String code) {
        for (JsonObject c : companies)
            if (code != null && code.trim().equalsIgnoreCase(str(c, "invitationCode"))) return c;
        throw new ApiError(400, "INVITATION_CODE_INVALID", "This invitation code is not valid");
    }

    /** BusinessBean of the company whose invitation code is given: its legal entities and business units, what it verifies. */
    Object verifyInvitation(Req r) {
        JsonObject u = st.user(r.requireUser()), c = company(str(r.json(), "invitationCode"));
        return obj("emailDomain", str(c, "emailDomain"), "enableEmailVerify", bool(c, "enableEmailVerify"),
                "enableFullNameVerify", bool(c, "enableFullNameVerify"), "invitationCode", str(c, "invitationCode"),
                "legalEntities", c.get("legalEntities"), "userFirstName", str(u, "firstName"), "userLastName", str(u, "lastName"));
    }

    /** Joins the company of the invitation code (with the work e-mail when it verifies e-mails): a profile, active once its e-mail is verified. */
    Object joinCompany(Req r) {
        String uid = r.requireUser();
        JsonObject body = r.json(), c = company(str(body, "invitationCode"));
        String email = str(body, "email");
        boolean verify = bool(c, "enableEmailVerify");
        if (verify && (email == null || !email.toLowerCase().endsWith("@" + str(c, "emailDomain"))))
            throw new ApiError(400, "INVALID_EMAIL", "Please enter your e-mail at " + str(c, "emailDomain"));
        for (JsonObject p : st.businessProfiles)
            if (uid.equals(str(p, "userId")) && str(c, "id").equals(str(p, "companyId")))
                throw new ApiError(409, "PROFILE_EXISTED", "You have already joined " + str(c, "name"));
        JsonObject p = obj("profileId", st.newId("bp"), "userId", uid, "profileType", "business_profiles", "companyId", str(c, "id"),
                "name", str(c, "name"), "email", email, "status", verify ? "INACTIVATED" : "ACTIVATED",
                "emailVerifyStatus", verify ? "UNVERIFIED" : "VERIFIED", "corporateOwned", false, "paymentMethodId", st.newId("pm-co"),
                "legalEntityId", str(body, "legalEntityId"), "businessUnitId", str(body, "businessUnitId"));
        st.businessProfiles.add(p);
        return null;
    }

    /** CompanyBean of the user's company profile. */
    Object companyProfile(Req r) {
        JsonObject p = own(st.businessProfiles, r.requireUser(), r.path("id"));
        JsonObject c = find(companies, "id", str(p, "companyId"));
        if (c == null) throw notFound("Business profile");
        return obj("id", str(p, "profileId"), "name", str(p, "name"), "email", str(p, "email"), "invitationCode", str(c, "invitationCode"),
                "status", str(p, "status"), "emailVerifyStatus", str(p, "emailVerifyStatus"), "countries", c.get("countries"),
                "scope", c.get("scope"), "currency", str(c, "currency"), "monthlyQuota", c.get("monthlyQuota"),
                "remainingQuota", c.get("monthlyQuota"), "profileId", str(p, "profileId"), "profileType", str(p, "profileType"));
    }

    /** The profile's work e-mail: unverified again when changed. */
    Object updateCompanyProfile(Req r) {
        JsonObject p = own(st.businessProfiles, r.requireUser(), r.path("id"));
        String email = str(r.json(), "email");
        if (email != null && !email.equals(str(p, "email"))) {
            p.addProperty("email", email);
            p.addProperty("emailVerifyStatus", "UNVERIFIED");
        }
        return null;
    }

    Object removeCompanyProfile(Req r) {
        st.businessProfiles.remove(own(st.businessProfiles, r.requireUser(), r.path("id")));
        return null;
    }

    /** AvailableSpaceBean list: the spaces the company's profile may book. */
    Object availableLocations(Req r) {
        JsonObject p = own(st.businessProfiles, r.requireUser(), r.path("id"));
        JsonObject c = find(companies, "id", str(p, "companyId"));
        List<JsonObject> out = new ArrayList<>();
        if (c != null)
            for (JsonElement id : c.getAsJsonArray("spaceIds")) {
                JsonObject s = st.space(id.getAsString());
                JsonObject city = st.city(str(s, "city"));
                out.add(obj("name", str(s, "name"), "type", str(s, "type"), "typeFormatted", Endpoints.label(str(s, "type")),
                        "cityFormatted", city == null ? null : str(city, "name"), "address", str(s, "address"), "brand", str(s, "brand")));
            }
        return arr(out);
    }
}
