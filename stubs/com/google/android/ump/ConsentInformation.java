// Stand-in for UMP's ConsentInformation (Google User Messaging Platform, not served here).
package com.google.android.ump;

public interface ConsentInformation {
}
