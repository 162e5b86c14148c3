package factory;

import base.RepositoryFactory;

public final class SecondFactory extends RepositoryFactory {


        @Override
        public final repository.ILoginRepository createDelegate() {
            return new login2.LoginRepository();
        }
}
