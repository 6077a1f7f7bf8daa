/*
 * String values naming the kinds of IM message the app distinguishes: new tasks, teacher and
 * parent invitations and their replies, announcements, one-to-one classes, seen-me notices, resume
 * state changes, feedback images, pending matters and general system messages. Each value is the
 * literal text itself, so editing one changes the string carried by messages, not only the Java
 * name.
 */
package com.normero.ants.im;

public class IMAntsConstant {

    public static final String ATTRIBUTE_NEW_TASK_STRING = "NEW_TASK";/**< 接点任务 */
    /**
     * 老师邀请求职者IM消息类型
     */
    public static final String ATTRIBUTE_TEACHER_INVITE_STRING = "TEACHER_INVITE";/**< 老师邀请任务 */

    /**
     * 家长邀请老师IM消息类型
     */
    public static final String ATTRIBUTE_PARENTS_INVITE_STRING = "PARENT_INVITE";/**< 家长邀请老师 */

    /**
     * 公告IM消息类型
     */
    public static final String ATTRIBUTE_GONG_GAO_STRING = "GONGGAO";/**< 公告 */

    public static final String ATTRIBUTE_CLASS_ROOM_STRING = "CLASS_ROOM";/**< 一对一 */
    /**
     * 已查看IM消息类型
     */
    public static final String ATTRIBUTE_SEENME_STRING = "SEENME";
    /**
     * 改变简历的状态IM消息类型
     */
    public static final String ATTRIBUTE_RESUME_STATE_STRING = "RESUME_STATE";

    public static final String ATTRIBUTE_FEEDBACK_STRING = "FEEDBACK_IMAGE";/**< 反馈 */
    /**
     * 待办事宜IM消息类型
     */
    public static final String ATTRIBUTE_PENDING_MATTERS_STRING = "PENDING_MATTERS";/**< 待办事宜 */

    /**
     * 老师/雇主邀请回复 IM消息类型
     */
    public static final String ATTRIBUTE_INVITATION_ANSWER_STRING = "INVITATION_ANSWER";/**< 老师/雇主邀请回复 */

    /**
     * 一般系统IM消息类型
     */
    public static final String ATTRIBUTE_NORMAL_SYSTEM_STRING = "SYSTEM_MESSAGE";/**< 一般系统 */
}
