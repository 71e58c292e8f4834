/*
 * Maps file names to paths in the app-specific external files directory, and copies the content
 * behind a Uri into such a file through the application's ContentResolver. getFile builds a
 * target, copy streams into it, and delete removes it if present.
 */
package com.quarovex.yaapteka.repository;

import android.app.Application;
import android.net.Uri;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

import kotlin.jvm.internal.Intrinsics;

public final class FilesRepository {
    
    private final Application application;

    public final File getFile(String name) {
        Intrinsics.checkNotNullParameter(name, "name");
        // A null type selects the root of the external files directory. The returned File is only
        // a path and is not created here.
        return new File(application.getExternalFilesDir((String)null), name);
    }

    /**
     * Null or missing files are ignored, and the boolean result of delete is not checked.
     */
    public final void delete(File file) {
        if (file != null) {
            if (file.exists()) {
                file.delete();
            }
        }
    }

    public final void copy(Uri uri, File dst) {
        Intrinsics.checkNotNullParameter(uri, "uri");
        Intrinsics.checkNotNullParameter(dst, "dst");
        InputStream input = null;
        FileOutputStream out = null;

        try {
            input = application.getContentResolver().openInputStream(uri);
            // dst is opened, and truncated, even when openInputStream returns null, so that case
            // leaves an empty file.
            out = new FileOutputStream(dst);
            if (input != null) {
                // Copies in 1024-byte chunks until read returns -1 at end of stream; for example,
                // a 2500-byte source takes reads of 1024, 1024 and 452 bytes.
                byte[] buf = new byte[1024];

                int len;
                while ((len = input.read(buf)) > 0) {
                    out.write(buf, 0, len);
                }
            }
        } catch (IOException e) {
            // IOExceptions are printed and dst is deleted, so a partial dst is never taken for a
            // completed copy.
            e.printStackTrace();
            dst.delete();
        } finally {
            // Both streams are closed in finally whatever the outcome. Close failures are
            // swallowed, so a failing input close cannot keep the output from closing.
            if (input != null) {
                try {
                    input.close();
                } catch (IOException e) {
                }
            }

            if (out != null) {
                try {
                    out.close();
                } catch (IOException e) {
                }
            }

        }

    }

    public final Application getApplication() {
        return this.application;
    }

    public FilesRepository(Application application) {
        Intrinsics.checkNotNullParameter(application, "application");
        this.application = application;
    }
}
