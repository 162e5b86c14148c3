package factory;

import base.RepositoryFactory;

public final class FirstFactory extends RepositoryFactory {
    @Override
    public final repository.ICountryCodeRepository createDelegate() {
            return new login2.CountryCodeRepository();
        }
}
