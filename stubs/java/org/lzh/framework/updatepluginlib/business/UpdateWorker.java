// Stand-in for the update plugin: fetches the update information; the app supplies check().
package org.lzh.framework.updatepluginlib.business;

import org.lzh.framework.updatepluginlib.model.CheckEntity;

public abstract class UpdateWorker {

    /** @return the body of the answer */
    protected abstract String check(CheckEntity entity) throws Exception;

    public final String run(CheckEntity entity) throws Exception {
        return check(entity);
    }
}
