/*
 * Declares the wallet API feature descriptors as named constants, each a Feature with a name and a
 * version number, and gathers all six in one array.
 */
package wallet.parcel;

import com.google.android.gms.common.Feature;

public final class WalletFeatures {

    public static final Feature walletFeature = new Feature("wallet",1L);
    public static final Feature biometricAuthKeysFeature = new Feature("wallet_biometric_auth_keys",1L);
    public static final Feature paymentDynamicUpdateFeature = new Feature("wallet_payment_dynamic_update",2L);
    public static final Feature initializeBuyflowFeature = new Feature("wallet_1p_initialize_buyflow",1L);
    public static final Feature warmUpUiProcessFeature = new Feature("wallet_warm_up_ui_process",1L);
    public static final Feature setupWizardIntentFeature = new Feature("wallet_get_setup_wizard_intent",2L);

    /**
     * The array holds the same six instances as the fields above, so a new feature constant must
     * be added here too to appear in it.
     */
    public static final Feature[] allFeatures = {
            walletFeature, biometricAuthKeysFeature, paymentDynamicUpdateFeature,
            initializeBuyflowFeature, warmUpUiProcessFeature, setupWizardIntentFeature
    };
}
