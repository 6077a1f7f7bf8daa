package com.normero.lib.task.entity;

import java.io.Serializable;

/**
 * The user of a sign-in record. Nothing in the app reads its members.
 */
public class UserInfoModel implements Serializable {
}
