/*
 * Opens asset files and reports results to a FileLoaderCallback on a given executor. The
 * constructor picks a header byte array from FullScreenAction by SDK level. openStream returns
 * null when an asset cannot be opened through a file descriptor, and tells the callback when the
 * failure mentions compression. notifyCallback posts a NotifyTask to the executor.
 */
package app.storage;

import android.content.res.AssetManager;
import android.os.Build;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.Serializable;
import java.util.concurrent.Executor;

@SuppressWarnings("unused")
public final class AssetFileLoader {

    public final Executor callbackExecutor;
    public final FileLoaderCallback callback;
    public final String fileName;
    public final File file;
    public RewardAdCallback[] chunks;
    public byte[] buffer;
    public final byte[] header;
    public boolean loaded = false;

    public AssetFileLoader(AssetManager assets, Executor callbackExecutor, FileLoaderCallback callback, String fileName, File file) {
        this.callbackExecutor = callbackExecutor;
        this.callback = callback;
        this.fileName = fileName;
        this.file = file;

        int sdk = Build.VERSION.SDK_INT;
        // S and later share one header, while O, O_MR1 and P through R each map to their own
        // array. Any other level, such as below O, leaves header null.
        header = sdk >= Build.VERSION_CODES.S ? FullScreenAction.versionS :
                switch (sdk) {
                    case Build.VERSION_CODES.O -> FullScreenAction.versionO;
                    case Build.VERSION_CODES.O_MR1 -> FullScreenAction.versionOMr1;
                    case Build.VERSION_CODES.P, Build.VERSION_CODES.Q, Build.VERSION_CODES.R -> FullScreenAction.versionP;
                    default -> null;
                };
    }


    public final FileInputStream openStream(AssetManager assets, String name) throws IOException
    {
        FileInputStream stream;
        try {
            // AssetManager.openFd works only for assets stored uncompressed in the package;
            // compressed ones throw FileNotFoundException.
            stream = assets.openFd(name).createInputStream();
        } catch (FileNotFoundException ignored) {
            var str = ignored.getMessage();

            if(str != null && str.contains("compressed"))
                callback.onCompressedAsset();

            stream = null;
        }

        // Returns null on a missing or compressed asset, so callers must check.
        return stream;
    }

    public final void notifyCallback(final int code, final Serializable data) {
        // The callback runs on callbackExecutor, not on the caller's thread.
        callbackExecutor.execute(new NotifyTask(this, code, data, 0));
    }
}
