/*
 * Single hook that HiltPackageSheetBase calls once on its component at first attach.
 */
package app.address;

public interface SheetInjector {
    void inject();
}
