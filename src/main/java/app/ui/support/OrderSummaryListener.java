/*
 * Declares one callback receiving the order summary fragment as its source.
 */
package app.ui.support;

import com.misabex.app.ui.fragment.OrderSummaryFragment;

public interface OrderSummaryListener {
    void onOrderSummaryUpdated(OrderSummaryFragment source);
}
