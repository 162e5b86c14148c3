package base;

/** Creates the repository that a view model delegates its requests to. */
public abstract class RepositoryFactory {
    public abstract Object createDelegate();
}
