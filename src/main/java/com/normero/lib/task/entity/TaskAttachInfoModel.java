package com.normero.lib.task.entity;

import java.io.Serializable;

/**
 * Extra data of a task (task_ext). Nothing in the app reads its members.
 */
public class TaskAttachInfoModel implements Serializable {
}
