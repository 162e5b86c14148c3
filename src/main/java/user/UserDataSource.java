/*
 * Declares five asynchronous user-data operations in the Kotlin suspend-function shape, each
 * taking its Continuation last and returning Object. updateSettings sends a map of string pairs
 * and completes with Void.
 */
package user;

import com.galvito.me.model.UserInfo;
import com.galvito.serviceapi.bean.nps.RateSwitchBody;

import kotlin.Unit;

import usermodel.PostInfo;

import kotlin.coroutines.Continuation;

import java.util.Map;

public interface UserDataSource {
	 Object updateSettings(Map<String, String> p0, Continuation<? super Void> p1);
	
	 Object switchRate(RateSwitchBody p0, Continuation<? super Unit> p1);
	
	 Object getUserInfo(Continuation<? super UserInfo> p0);
	
	 Object fetchStatus(Continuation<? super PostInfo> p0);
	
	 Object resolveValue(String p0, Continuation<? super String> p1);
}
