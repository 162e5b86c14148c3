/*
 * Supplies the login ApiService, building a new TradeRepository on every createRepository call.
 */
package app.login.di;

import base.BaseDependencies;
import app.booking.remote.ApiService;
import app.repository.TradeRepository;

public final class LoginDependencies extends BaseDependencies {
    public final ApiService createRepository() {
        return new TradeRepository();
    }
}
