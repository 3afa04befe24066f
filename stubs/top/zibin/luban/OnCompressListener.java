// Stand-in for Luban (top.zibin.luban.OnCompressListener): progress of one compression.
package top.zibin.luban;

import java.io.File;

public interface OnCompressListener {

    void onStart();

    void onSuccess(File file);

    void onError(Throwable e);
}
