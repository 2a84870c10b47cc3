/*
 * Holds the one feature, "user_consent" at version 2, that SmsRetrieverClient returns as its API
 * features.
 */
package sms.retriever;

import com.google.android.gms.common.Feature;

public final class SmsFeatures
{
    public static final Feature userConsentFeature;
    public static final Feature[] features;

    static
    {
        userConsentFeature = new Feature("user_consent", 2L);
        Feature[] featureArray = new Feature[1];
        featureArray[0] = userConsentFeature;
        features = featureArray;
    }
}
