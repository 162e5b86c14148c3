package base;

/** The base of a module's dependency holder (LoginDependencies creates the payment repository). */
public abstract class BaseDependencies {
}
