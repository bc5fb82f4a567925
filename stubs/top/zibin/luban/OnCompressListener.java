// Stand-in for the Luban image-compression library (top.zibin.luban, not served): the callbacks
// of one compression, delivered on the main thread.
package top.zibin.luban;

import java.io.File;

public interface OnCompressListener {
    void onStart();

    void onSuccess(File file);

    void onError(Throwable e);
}
