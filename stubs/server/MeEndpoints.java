// Stand-in for the Galvito backend, which cannot be had: the Me area's endpoints of the API stand-in server (ApiServer):
// changing the mobile (verify the old one, a code for the new one, the change), the NPS survey, and signed uploads
// (the profile photo; a refund request's photos, several at once) that are PUT to this server on loopback and read back
// from it. Answers are computed from the State.
package server;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import server.ApiServer.ApiError;
import server.ApiServer.Raw;
import server.ApiServer.Req;

import static server.Endpoints.arr;
import static server.Endpoints.notFound;
import static server.Endpoints.obj;
import static server.State.str;

final class MeEndpoints {
    private final State st;
    private final ApiServer server;
    /** User id → phone key of the old mobile that the user has just confirmed. */
    private final Map<String, String> verifiedOld = new HashMap<>();
    private final Set<String> signedUploads = new HashSet<>();

    private MeEndpoints(ApiServer server) { this.st = server.state(); this.server = server; }

    static void register(ApiServer s) {
        MeEndpoints e = new MeEndpoints(s);
        s.route("POST", "v1/verify-mobile", e::verifyMobile)
         .route("POST", "v1/change-mobile-verification-code", e::newMobileCode)
         .route("POST", "v1/change-mobile", e::changeMobile)
         .route("GET", "v2/nps/main-question", e::npsQuestion)
         .route("POST", "v2/nps/submit", e::npsSubmit)
         .route("GET", "v2/s3/genUploadSignUrl", e::uploadSign)
         .route("GET", "v2/s3/batchGenUploadSignUrl", e::uploadSigns)
         .route("PUT", "v2/s3/upload/{key}", e::upload)
         .route("GET", "v2/s3/files/{name}", e::file);
    }

    /** The user confirms the mobile of the account: {originalMobile, originalCountryCode}. */
    Object verifyMobile(Req r) {
        String uid = r.requireUser();
        JsonObject body = r.json(), u = st.user(uid);
        String given = State.phoneKey(str(body, "originalCountryCode"), str(body, "originalMobile"));
        if (!given.equals(State.phoneKey(str(u, "phoneCode"), str(u, "mobile"))))
            throw new ApiError(400, "MOBILE_NOT_MATCH", "This is not the mobile number of your account");
        verifiedOld.put(uid, given);
        return null;
    }

    /** A code for the new mobile {mobile, countryCode}, once the old one is confirmed; the number must be free. */
    Object newMobileCode(Req r) {
        String uid = r.requireUser();
        JsonObject body = r.json();
        if (!verifiedOld.containsKey(uid)) throw new ApiError(400, "OLD_MOBILE_NOT_VERIFIED", "Please confirm your current mobile number first");
        String mobile = str(body, "mobile"), cc = str(body, "countryCode");
        if (mobile == null || mobile.replaceAll("\\D", "").length() < 5) throw new ApiError(400, "INVALID_MOBILE", "Please enter a valid mobile number");
        JsonObject other = st.userByPhone(State.phoneKey(cc, mobile));
        if (other != null) throw new ApiError(409, "MOBILE_USED", "This mobile number is already used by an account");
        st.sendCode(State.phoneKey(cc, mobile));
        return null;
    }

    /** The change: ChangeRequestBean {originalMobile, originalCountryCode, newMobile, newCountryCode, smsCode}. */
    Object changeMobile(Req r) {
        String uid = r.requireUser();
        JsonObject body = r.json(), u = st.user(uid);
        String old = verifiedOld.get(uid);
        String a = State.phoneKey(str(body, "originalCountryCode"), str(body, "originalMobile"));
        String b = State.phoneKey(str(body, "newCountryCode"), str(body, "newMobile"));
        String fresh = a.equals(old) ? b : a, cc = a.equals(old) ? str(body, "newCountryCode") : str(body, "originalCountryCode");
        if (old == null || !(a.equals(old) || b.equals(old))) throw new ApiError(400, "OLD_MOBILE_NOT_VERIFIED", "Please confirm your current mobile number first");
        String sent = st.codes.get(fresh);
        if (sent == null || !sent.equals(str(body, "smsCode"))) throw new ApiError(400, "VERIFICATION_CODE_ERROR", "The verification code is incorrect");
        st.codes.remove(fresh);
        verifiedOld.remove(uid);
        String digits = cc.replaceAll("\\D", "");
        u.addProperty("phoneCode", digits);
        u.addProperty("mobile", fresh.substring(digits.length()));
        return null;
    }

    Object npsQuestion(Req r) {
        r.requireUser();
        return st.seed.getAsJsonObject("nps");
    }

    /** RateSwitchBody {question, score, options, nextQuestion, comment}: the score must be one of the question's. */
    Object npsSubmit(Req r) {
        String uid = r.requireUser();
        JsonObject body = r.json(), nps = st.seed.getAsJsonObject("nps");
        if (!nps.get("question").getAsString().equals(str(body, "question"))) throw new ApiError(400, "BAD_REQUEST", "Unknown question");
        JsonObject option = null;
        for (JsonElement o : nps.getAsJsonArray("option"))
            if (o.getAsJsonObject().get("score").getAsString().equals(str(body, "score"))) option = o.getAsJsonObject();
        if (option == null) throw new ApiError(400, "BAD_REQUEST", "Please choose a score");
        JsonObject answer = body.deepCopy();
        answer.addProperty("userId", uid);
        if (!nps.has("answers")) nps.add("answers", new com.google.gson.JsonArray());
        nps.getAsJsonArray("answers").add(answer);
        return null;
    }

    /** A signed address on this server for one upload, and where the file can then be read. */
    JsonObject uploadSign(Req r) {
        r.requireUser();
        String key = st.newId("upload"), baseUrl = server.baseUrl();
        signedUploads.add(key);
        return obj("presignedUrl", baseUrl + "v2/s3/upload/" + key, "downloadUrl", baseUrl + "v2/s3/files/" + key + ".jpg");
    }

    /** The PUT of a signed upload; a key is good once. */
    Object upload(Req r) {
        String key = r.path("key");
        if (!signedUploads.remove(key)) throw new ApiError(403, "FORBIDDEN", "The upload address is not signed");
        st.uploads.put(key, r.bytes);
        return null;
    }

    /** UploadUrlBean list: batchNumber signed addresses. */
    Object uploadSigns(Req r) {
        List<JsonObject> out = new ArrayList<>();
        for (int i = 0; i < Math.max(1, r.qInt("batchNumber", 1)); i++) out.add(uploadSign(r));
        return arr(out);
    }

    /** A file put to its signed address. */
    Object file(Req r) {
        byte[] file = st.uploads.get(r.path("name").replaceFirst("\\.jpg$", ""));
        if (file == null) throw notFound("File");
        return new Raw("image/jpeg", file);
    }
}
