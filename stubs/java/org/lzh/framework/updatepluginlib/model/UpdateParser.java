// Stand-in for the update plugin: turns the check's answer into an Update.
package org.lzh.framework.updatepluginlib.model;

public interface UpdateParser {

    Update parse(String response);
}
