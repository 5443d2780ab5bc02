// Stand-in for UMP's UserMessagingPlatform (Google User Messaging Platform, not served here): one consent record per process.
package com.google.android.ump;

import android.content.Context;

public final class UserMessagingPlatform {
    private static ConsentInformation consentInformation;

    public static synchronized ConsentInformation getConsentInformation(Context context) {
        if (consentInformation == null) consentInformation = new ConsentInformation() { };
        return consentInformation;
    }
}
