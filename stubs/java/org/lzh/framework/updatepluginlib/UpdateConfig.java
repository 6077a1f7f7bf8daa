// Stand-in for the update plugin: the app-wide check URL, parser and worker.
package org.lzh.framework.updatepluginlib;

import org.lzh.framework.updatepluginlib.business.UpdateWorker;
import org.lzh.framework.updatepluginlib.model.UpdateParser;

public class UpdateConfig {
    private static final UpdateConfig sConfig = new UpdateConfig();

    private String mUrl;
    private UpdateParser mJsonParser;
    private UpdateWorker mCheckWorker;

    public static UpdateConfig getConfig() {
        return sConfig;
    }

    public UpdateConfig url(String url) {
        mUrl = url;
        return this;
    }

    public UpdateConfig jsonParser(UpdateParser jsonParser) {
        mJsonParser = jsonParser;
        return this;
    }

    public UpdateConfig checkWorker(UpdateWorker checkWorker) {
        mCheckWorker = checkWorker;
        return this;
    }

    public String getUrl() {
        return mUrl;
    }

    public UpdateParser getJsonParser() {
        return mJsonParser;
    }

    public UpdateWorker getCheckWorker() {
        return mCheckWorker;
    }
}
