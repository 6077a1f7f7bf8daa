/*
 * Request for a sign-in action, carrying a data id and an attendance address.
 */
package com.normero.lib.task.entity;

import java.io.Serializable;

public class SignRequestInfoModel implements Serializable {

    /**
     * Both fields start as "", so the getters return null only if a setter was given null.
     */
    private String data_id = "";
    private String attendance_address = "";

    public String getData_id() {
        return data_id;
    }

    public void setData_id(String data_id) {
        this.data_id = data_id;
    }

    public String getAttendance_address() {
        return attendance_address;
    }

    public void setAttendance_address(String attendance_address) {
        this.attendance_address = attendance_address;
    }
}
