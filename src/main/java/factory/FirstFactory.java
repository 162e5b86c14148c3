/*
 * Supplies the repository factory's delegate by creating a new login2.CountryCodeImpl on every
 * createDelegate call.
 */
package factory;

import base.RepositoryFactory;

public final class FirstFactory extends RepositoryFactory {
    @Override
    public final app.login.repository.CountryCodeRepository createDelegate() {
            return new login2.CountryCodeImpl();
        }
}
