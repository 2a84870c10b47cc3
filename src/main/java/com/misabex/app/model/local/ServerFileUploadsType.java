/*
 * Holds the "appliance" upload-type string; the private constructor leaves INSTANCE as the only
 * object.
 */
package com.misabex.app.model.local;

public final class ServerFileUploadsType {
    public final static String APPLIANCE = "appliance";
    public static final ServerFileUploadsType INSTANCE = new ServerFileUploadsType();

    private ServerFileUploadsType() {}
}
