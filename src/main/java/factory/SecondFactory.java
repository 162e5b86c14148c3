/*
 * Supplies the repository factory's login repository delegate by creating a new login2.LoginImpl
 * on every createDelegate call.
 */
package factory;

import base.RepositoryFactory;

public final class SecondFactory extends RepositoryFactory {


        @Override
        public final app.login.repository.LoginRepository createDelegate() {
            return new login2.LoginImpl();
        }
}
