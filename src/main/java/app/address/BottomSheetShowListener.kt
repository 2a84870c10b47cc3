package app.address

import android.content.DialogInterface
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.ViewGroup

class BottomSheetShowListener(
    val host: BaseBottomSheet,
    val mode: Int,
) : DialogInterface.OnShowListener {

    override fun onShow(dialog: DialogInterface) {
        // The mode must match the host's concrete class. Any value other than 0 or 1 is cast to
        // PaymentDetailsSheet, and a mismatch throws ClassCastException.
        when (mode) {
            0 -> {
                val host = host as AddressBottomSheet
                host.dialog.m().K = true
                host.dialog.m().C(false)
                host.dialog.m().E(3)

                // Only this branch swallows a failed parent cast, leaving the background
                // unchanged.
                try {
                    (host.V?.parent as ViewGroup).background = ColorDrawable(Color.TRANSPARENT)
                } catch (e: Exception) { }
            }

            1 -> {
                val host = host as AlertMessageSheet
                host.dialog.m().K = false
                host.dialog.m().E(3)

                (host.V?.parent as ViewGroup).background = ColorDrawable(Color.TRANSPARENT)
            }

            else -> {
                val host = host as PaymentDetailsSheet
                host.dialog.m().E(3)

                (host.V?.parent as ViewGroup).background = ColorDrawable(Color.TRANSPARENT)
            }
        }
    }
}
