/*
 * Two account kinds, personal or business, that tag a payment group.
 */
package payment.model;

public enum  AccountType{
    PERSONAL,
    BUSINESS
}
