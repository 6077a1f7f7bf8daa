/*
 * Serializable pair of string fields: a success value and a message.
 */
package com.normero.ants.task.detail;

import java.io.Serializable;

public class TaskExistBean implements Serializable {
    public String success;
    public String message;
}
