package com.normero.lib.task.entity;

import java.io.Serializable;

/**
 * The log entry of a sign-in record. Nothing in the app reads its members.
 */
public class LogInfoModel implements Serializable {
}
