// Stand-in for the ad library's consent store (he.ConsentStore, not served here): one shared instance.
package he

import android.content.Context

class ConsentStore(val context: Context) {
    companion object {
        @Volatile
        var instance: ConsentStore? = null
    }
}
