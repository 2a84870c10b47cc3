package com.misabex.app.ui.appliances;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.provider.OpenableColumns;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

import java.io.ByteArrayInputStream;
import java.util.HashMap;
import java.util.Map;

/** The documents a user picks in the system picker: a provider that serves content Uris with a
 *  display name and the file's bytes, as a documents provider does. */
public class PickedDocuments extends ContentProvider {
    static final String AUTHORITY = "com.misabex.test.documents";
    private static final Map<String, byte[]> FILES = new HashMap<>();

    /** A document the picker still lists but that can no longer be read (moved or deleted). */
    static Uri gone(String name) {
        register();
        return Uri.parse("content://" + AUTHORITY + "/document/" + Uri.encode(name));
    }

    private static void register() {
        if (org.robolectric.shadows.ShadowContentResolver.getProvider(Uri.parse("content://" + AUTHORITY)) == null) {
            Robolectric.setupContentProvider(PickedDocuments.class, AUTHORITY);
        }
    }

    /** Registers the provider for the current test and offers a document under the name. */
    static Uri offer(String name, byte[] bytes) {
        register();
        FILES.put(name, bytes);
        Uri uri = Uri.parse("content://" + AUTHORITY + "/document/" + Uri.encode(name));
        // The document's bytes as the resolver streams them (a provider's file descriptors need
        // JDK internals that the test JVM keeps closed).
        Shadows.shadowOf(RuntimeEnvironment.getApplication().getContentResolver())
            .registerInputStreamSupplier(uri, () -> new ByteArrayInputStream(bytes));
        return uri;
    }

    @Override
    public boolean onCreate() {
        return true;
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] args, String sortOrder) {
        byte[] bytes = FILES.get(uri.getLastPathSegment());
        if (bytes == null) return null;
        MatrixCursor c = new MatrixCursor(new String[]{OpenableColumns.DISPLAY_NAME, OpenableColumns.SIZE});
        c.addRow(new Object[]{uri.getLastPathSegment(), bytes.length});
        return c;
    }

    @Override
    public String getType(Uri uri) {
        return uri.getLastPathSegment().endsWith(".pdf") ? "application/pdf" : "image/jpeg";
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        return null;
    }

    @Override
    public int delete(Uri uri, String selection, String[] args) {
        return 0;
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] args) {
        return 0;
    }
}
