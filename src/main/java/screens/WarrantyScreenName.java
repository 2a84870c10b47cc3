package screens;

/** Screens of the warranty step that report a screen view. */
public enum WarrantyScreenName {
    WARRANTY_STATUS("warranty_status"),
    IN_WARRANTY("in_warranty");

    public final String screenName;

    WarrantyScreenName(String screenName) {
        this.screenName = screenName;
    }
}
