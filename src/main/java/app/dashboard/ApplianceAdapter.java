package app.dashboard;

import com.misabex.app.model.local.ApplianceDashboardItem;

import java.util.List;

/**
 * The home screen's appliance strip under the name ListenerDispatcher gives it; the adapter is
 * ApplianceDashboardAdapter.
 */
public final class ApplianceAdapter extends ApplianceDashboardAdapter {

    public ApplianceAdapter(List<ApplianceDashboardItem> items, ApplianceSelectListener listener) {
        super(items, listener);
    }
}
