/*
 * JSON body for the announcement list POST: page number and page size.
 */
package com.normero.ants.im.notice;

import java.io.Serializable;

public class NoticeRequestModel implements Serializable {
    public int page;
    public int size;
}
