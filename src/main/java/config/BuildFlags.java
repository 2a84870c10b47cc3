package config;

/**
 * Build settings read at run time. isProductionApp is false for builds that talk to a test
 * server; the drawer then shows " - UAT" after the version.
 */
public final class BuildFlags {
    public static final boolean isProductionApp = false;

    private BuildFlags() {
    }
}
