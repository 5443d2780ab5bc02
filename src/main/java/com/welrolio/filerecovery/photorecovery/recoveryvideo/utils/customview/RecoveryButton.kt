package com.welrolio.filerecovery.photorecovery.recoveryvideo.utils.customview

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatButton

/** The rating dialog's rate button. */
class RecoveryButton(context: Context, attrs: AttributeSet?) : AppCompatButton(context, attrs)
