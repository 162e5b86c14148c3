/*
 * Coroutine-style contract for account operations: login, registration, sending and verifying
 * codes, password change and profile update. Each method takes a Continuation as its last argument
 * and returns Object, following the Kotlin suspend convention. Under it the typed result is either
 * returned directly or delivered later through the continuation.
 */
package app.login.repository;

import com.galvito.login.model.Login;
import com.galvito.login.model.LoginModel;
import com.galvito.serviceapi.bean.login.ChangeRequestBean;

import kotlin.coroutines.Continuation;

import java.util.Map;

public interface LoginRepository {

    Object changePassword(ChangeRequestBean changeRequestBean, Continuation<? super Boolean> continuation);

    Object login(String str, String str2, String str3, Login.LoginType loginType, Continuation<? super LoginModel> continuation);

    Object register(String str, String str2, Continuation<? super Boolean> continuation);

    Object sendCode(String str, String str2, Continuation<? super Boolean> continuation);

    Object updateProfile(Map<String, String> map, Continuation<? super Void> continuation);

    Object verifyCode(String str, String str2, Continuation<? super Boolean> continuation);
}
