/*
 * A serializable code/label pair; ConfigModel holds a list of these in chat.
 */
package com.normero.ants.home.model;

import java.io.Serializable;

public class IMConfigModel implements Serializable {
    public String code;
    public String label;
}
