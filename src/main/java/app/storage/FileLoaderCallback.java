/*
 * onResult delivers a result code with serializable data; onCompressedAsset reports an asset that
 * could not be opened as stored uncompressed.
 */
package app.storage;

import java.io.Serializable;

public interface FileLoaderCallback {

    void onResult(int resultCode, Serializable data);
    void onCompressedAsset();

}
