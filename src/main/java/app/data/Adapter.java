/*
 * Bundles several small callbacks into one class: the int kind fixed at construction picks the
 * branch in apply, accept and read, and the static instances pin those values. apply reads a
 * database cursor, read parses JSON through ReportJsonParser, and accept forwards values to
 * fragment handlers, while getInstallerPackage and isTrue ignore kind. Each method casts its
 * Object argument to the type it expects, so a wrong argument fails with ClassCastException.
 */
package app.data;

import android.content.Context;
import android.database.Cursor;
import android.util.JsonReader;

import com.google.firebase.FirebaseCommonRegistrar;
import com.quarovex.yaapteka.ui.confirm_code.ConfirmCodeFragment;
import com.quarovex.yaapteka.ui.items.ItemsFragment;
import com.quarovex.yaapteka.ui.order_check.OrderCheckFragment;
import com.quarovex.yaapteka.valueobject.OrderCheckStore;

import functions.ValueCallback;
import functions.ValueCheck;

import info.InfoComponent;

import reports.ReportJsonParser;

import storage.SyncRepository;

import java.io.IOException;
import java.util.ArrayList;

/** Several small callbacks in one class; {@code kind} selects which behaviour a method has. */
public final class Adapter implements SyncRepository.CursorFunction, InfoComponent.Extractor,
        ReportJsonParser.ObjectReader, ValueCheck, ValueCallback {
    public static final Adapter FIRST_LONG_READER = new Adapter(1);
    public static final Adapter BLOB_CONCAT_READER = new Adapter(2);
    public static final Adapter INSTALLER_PACKAGE = new Adapter(3);
    public static final Adapter JSON_REPORT = new Adapter(4);
    public static final Adapter CONFIRM_CODE = new Adapter(5);
    public static final Adapter ORDER_CHECK = new Adapter(6);
    public static final Adapter ITEMS_FILTER = new Adapter(7);
    public static final Adapter SPECIFIC_JSON = new Adapter(8);
    /**
     * Set once in the constructor; a value that a method does not switch on falls into that
     * method's default branch.
     */
    public final int kind;

    public Adapter(int i10) {
        this.kind = i10;
    }

    @Override
    public Object apply(Object obj) {
        switch (this.kind) {
            case 1: {
                Cursor cursor = (Cursor) obj;
                // Kind 1 returns column 0 of the first row as a long, or 0 when the cursor has no
                // rows.
                return cursor.moveToNext() ? cursor.getLong(0) : 0L;
            }
            // Every kind other than 1 lands here. It takes two passes: first it collects the blobs
            // and sums their lengths, then it copies each blob at a running offset. Blobs of 3 and
            // 5 bytes give an 8-byte array with the second blob starting at index 3, and no rows
            // give an empty array.
            default: {
                // Concatenates the blobs of all rows into one array.
                Cursor cursor = (Cursor) obj;
                ArrayList<byte[]> chunks = new ArrayList<>();
                int total = 0;
                while (cursor.moveToNext()) {
                    byte[] blob = cursor.getBlob(0);
                    chunks.add(blob);
                    total += blob.length;
                }
                byte[] bytes = new byte[total];
                int offset = 0;
                for (int i = 0; i < chunks.size(); i++) {
                    byte[] chunk = chunks.get(i);
                    System.arraycopy(chunk, 0, bytes, offset, chunk.length);
                    offset += chunk.length;
                }
                return bytes;
            }
        }
    }

    @Override
    public String getInstallerPackage(Object obj) {
        Context context = (Context) obj;
        String installerPackageName = context.getPackageManager().getInstallerPackageName(context.getPackageName());
        // When the package manager reports no installer, an empty string is returned instead of
        // null.
        if (installerPackageName != null) {
            return FirebaseCommonRegistrar.a(installerPackageName);
        }
        return "";
    }

    @Override
    public boolean isTrue(Object obj) {
        return ConfirmCodeFragment.isFlagSet((Boolean) obj);
    }

    @Override
    public void accept(Object obj) {
        switch (this.kind) {
            // Only kind 7 reaches ItemsFragment; every other kind, not just 6, is treated as an
            // order-check store.
            case 7:
                ItemsFragment.onFlagChanged((Boolean) obj);
                return;
            default:
                OrderCheckFragment.onStoreSelected((OrderCheckStore) obj);
                return;
        }
    }

    @Override
    public Object read(JsonReader jsonReader) throws IOException {
        switch (this.kind) {
            // Kind 4 reads a whole record; all other kinds read a single value.
            case 4:
                return ReportJsonParser.readRecord(jsonReader);
            default:
                return ReportJsonParser.readValue(jsonReader);
        }
    }
}
