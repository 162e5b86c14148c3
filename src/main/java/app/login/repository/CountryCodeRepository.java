/*
 * Coroutine-style source of country codes; the list is delivered through the Continuation
 * parameter.
 */
package app.login.repository;

import com.galvito.login.model.CountryCode;

import kotlin.coroutines.Continuation;

import java.util.List;

public interface CountryCodeRepository {

    Object getCountryCodes(Continuation<? super List<CountryCode>> continuation);
}
