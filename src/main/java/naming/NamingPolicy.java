/*
 * Lists the naming policies, from no policy to lowercase with underscores.
 */
package naming;

/**
 * 命名策略
 */
public enum NamingPolicy {
    NO_POLICY,
    IDENTITY,
    CAMEL_CASE,
    PASCAL_CASE,
    LOWER_CASE_WITH_UNDERSCORES
}
