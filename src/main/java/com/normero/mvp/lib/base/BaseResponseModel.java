package com.normero.mvp.lib.base;

import java.io.Serializable;

/**
 * Reply of an action: success when http_code is "200", else message tells why.
 */
public class BaseResponseModel implements Serializable {
    public String http_code;
    public String message;
}
