/*
 * When a bottom sheet dialog is shown, this listener sets the host's behavior to state 3, which is
 * BottomSheetBehavior's expanded state, and gives the parent view a transparent background. The
 * mode value decides which host type is expected: 0 for PackageInclusionSheet, 1 for
 * BookingSlotBottomSheet, and any other value for SelectPaymentModeBottomSheet. A host of a
 * different type throws ClassCastException.
 */
package app.address

import android.content.DialogInterface
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.ViewGroup
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.misabex.app.ui.bottomsheet.SelectPaymentModeBottomSheet

class DialogShowListener(
    val host: BottomSheetDialogFragment,
    val mode: Int,
) : DialogInterface.OnShowListener {

    override fun onShow(dialog: DialogInterface) {
        when (mode) {
            0 -> {
                // Unlike the other two branches, this one leaves skipCollapsed at whatever value
                // the behavior already has.
                val host = host as PackageInclusionSheet
                (host.dialog as BottomSheetDialog).behavior.state = 3
                (host.view?.parent as ViewGroup).background = ColorDrawable(Color.TRANSPARENT)
            }

            // No branch here catches an error, so a null host.view makes the ViewGroup cast throw
            // out of onShow.
            1 -> {
                val host = host as BookingSlotBottomSheet
                (host.dialog as BottomSheetDialog).behavior.skipCollapsed = false
                (host.dialog as BottomSheetDialog).behavior.state = 3
                (host.view?.parent as ViewGroup).background = ColorDrawable(Color.TRANSPARENT)
            }

            else -> {
                val host = host as SelectPaymentModeBottomSheet
                (host.dialog as BottomSheetDialog).behavior.skipCollapsed = false
                (host.dialog as BottomSheetDialog).behavior.state = 3
                (host.view?.parent as ViewGroup).background = ColorDrawable(Color.TRANSPARENT)
            }
        }
    }
}
