package model;

/** The next screen of joining a company, once its invitation code (or the user's full name) is known. */
public enum EnterStep {
    ENTER_FULL_NAME,
    SELECT_COMPANY,
    SELECT_BUSINESS_UNIT,
    ENTER_EMAIL,
    SUCCEED
}
