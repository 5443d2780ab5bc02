// Stand-in for the ad library's "loading ads" dialog (he.LoadingAdsDialog, not served here): a plain dialog with a spinner.
package he

import android.app.Activity
import android.app.Dialog
import android.widget.ProgressBar

class LoadingAdsDialog(activity: Activity) {
    val dialog: Dialog? = Dialog(activity).apply {
        setContentView(ProgressBar(activity))
        setCancelable(false)
    }

    fun dismiss() {
        dialog?.dismiss()
    }
}
