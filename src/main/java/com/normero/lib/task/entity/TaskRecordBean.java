/*
 * Task record holding only an id, which is null until assigned.
 */
package com.normero.lib.task.entity;

import java.io.Serializable;

/**
 * 任务记录
 */
public class TaskRecordBean implements Serializable{
    public String id;
}
