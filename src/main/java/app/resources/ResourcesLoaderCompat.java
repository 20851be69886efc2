/*
 * Wraps one platform call per static method for SDK extension version lookup and for creating
 * resource loaders, table-backed providers and memory-backed file descriptors; none of them keeps
 * state.
 */
package app.resources;

import android.content.res.loader.ResourcesLoader;
import android.content.res.loader.ResourcesProvider;
import android.os.ParcelFileDescriptor;
import android.os.ext.SdkExtensions;
import android.system.ErrnoException;
import android.system.Os;

import java.io.FileDescriptor;
import java.io.IOException;

public abstract class ResourcesLoaderCompat {

    public static int getRExtensionVersion() {
        return SdkExtensions.getExtensionVersion(30);
    }

    public static ResourcesLoader newResourcesLoader() {
        return new ResourcesLoader();
    }

    public static ResourcesProvider loadResourcesProvider(final ParcelFileDescriptor payload) throws IOException {
        // Passing null as the second argument loads the resource table without an assets provider.
        return ResourcesProvider.loadFromTable(payload, null);
    }

    public static FileDescriptor createMemfd() throws ErrnoException {
        // Flags of 0 request no close-on-exec and no sealing.
        return Os.memfd_create("temp.arsc", 0);
    }

    public static void noOp() {}
}
