// Stand-in for the EMAS/Taobao update SDK (com.taobao.update), which Maven Central does not serve.
// There is no update server behind it, so no update is ever found.
package com.taobao.update.datasource;

public class UpdateDataSource {
    private static final UpdateDataSource instance = new UpdateDataSource();

    public static UpdateDataSource getInstance() {
        return instance;
    }

    public void startUpdate(boolean background) {
    }

    public void startManualUpdate(boolean background) {
    }
}
