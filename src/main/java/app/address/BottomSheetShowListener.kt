/*
 * Once the dialog is shown, this listener sets the host sheet's behavior to state 3, which is
 * BottomSheetBehavior's expanded state, and makes the parent view's background transparent. The
 * mode value decides which sheet type the host is cast to: 0 for AddressBottomSheet, 1 for
 * AlertMessageSheet, and any other value for PaymentDetailsSheet. A host of a different type
 * throws ClassCastException.
 */
package app.address

import android.content.DialogInterface
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.ViewGroup
import com.google.android.material.bottomsheet.BottomSheetDialog

class BottomSheetShowListener(
    val host: BaseBottomSheet,
    val mode: Int,
) : DialogInterface.OnShowListener {

    override fun onShow(dialog: DialogInterface) {
        when (mode) {
            0 -> {
                // This sheet also turns off dragging and skips the collapsed state.
                val host = host as AddressBottomSheet
                (host.dialog as BottomSheetDialog).behavior.skipCollapsed = true
                (host.dialog as BottomSheetDialog).behavior.isDraggable = false
                (host.dialog as BottomSheetDialog).behavior.state = 3

                // Only this branch catches a null view or a parent that is not a ViewGroup; the
                // other branches let that exception escape onShow.
                try {
                    (host.view?.parent as ViewGroup).background = ColorDrawable(Color.TRANSPARENT)
                } catch (e: Exception) { }
            }

            1 -> {
                val host = host as AlertMessageSheet
                (host.dialog as BottomSheetDialog).behavior.skipCollapsed = false
                (host.dialog as BottomSheetDialog).behavior.state = 3

                (host.view?.parent as ViewGroup).background = ColorDrawable(Color.TRANSPARENT)
            }

            else -> {
                val host = host as PaymentDetailsSheet
                (host.dialog as BottomSheetDialog).behavior.state = 3

                (host.view?.parent as ViewGroup).background = ColorDrawable(Color.TRANSPARENT)
            }
        }
    }
}
