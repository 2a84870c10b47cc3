package sms.retriever;

import g5.d_2;

public final class SmsFeatures
{
    public static final d_2 userConsentFeature;
    /**
     * Holds only userConsentFeature; SmsRetrieverClient.y returns this array.
     */
    public static final d_2[] features;

    static
    {
        userConsentFeature = new d_2("user_consent", 2L);
        d_2[] featureArray = new d_2[1];
        featureArray[0] = userConsentFeature;
        features = featureArray;
    }
}
