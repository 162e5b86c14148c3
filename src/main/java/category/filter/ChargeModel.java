/*
 * Two charge units, per minute or per hour; PER_HR is CategoryFilter's default.
 */
package category.filter;

public enum ChargeModel {
    PER_MINUTE,
    PER_HR
}
