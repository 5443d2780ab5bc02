// Stand-in for the ad library's context holder (he.AdContext, not served here).
package he

import android.content.Context

class AdContext(val context: Context) {
    var consentStore: ConsentStore? = null
}
