/*
 * Describes one task as a bean of string fields plus a few nested objects: its record,
 * institution, steps, attachment and skill list. Counts, money amounts, times and flags are all
 * kept as strings, exactly as set, and the setters do no parsing or validation. onCopy overwrites
 * every field of this instance with another instance's values, so code that holds this reference
 * sees the other's state without the reference being replaced. Implementing IListBean and
 * Serializable lets it act as a list item type and be serialized together with the objects it
 * references.
 */
package com.normero.lib.task.entity;

import com.normero.mvp.lib.api.IApiConfig;
import com.normero.mvp.lib.base.listview.IListBean;

import java.io.Serializable;
import java.util.List;

import rx.Observable;

public class BaseTaskInfoModel implements IListBean, Serializable {
    /**
     * TaskRecordBean carries only an id. This field stays null until it is set or copied.
     */
    private TaskRecordBean task_record;

    /**
     * browse_sum and browse_true_sum are both strings, so checking progress against the cap, for
     * example "37" against "100", needs numeric parsing first. Compared as strings, "9" sorts
     * after "10".
     */
    private String browse_sum;// 浏览上限人数
    private String browse_true_sum;// 已浏览人数
    private String commission;// 中标佣金
    private String content;// 内容
    private String cutoff_time;// 截止时间
    private String description;// 描述
    private String end_time;// 任务结束时间
    private String finish_num;// 申请任务人数/participant
    private String id;// 任务id  *提交信息时用
    private String institution_id;// 机构id
    /**
     * InstitutionInfoModel holds only org_name. onCopy shares this same instance rather than
     * copying it.
     */
    private InstitutionInfoModel institution_response;// 机构信息
    private String is_hot;// 是否为热门任务
    private String is_recommend;// 是否为推荐任务(装修任务)
    private String program;// 任务执行规则  app每天一次/ PC一天一次
    private String remarks;// 备注
    private String settlement_type;// 结算类型 1佣金结算 2 浏览赚提单  ** （task_list接口需要使用）
    private String start_time;// 任务开始时间
    private String task_constraints;// 任务限制 针对地区，性别别等限制
    private String task_json;// 系统信息
    private String task_name;// 任务名称
    private String task_num;// 任务编号
    private String task_time;// 执行者安排任务时间
    private String task_type;// 任务类型 **（task_list接口需要使用）
    /**
     * Like commission, the total is a raw string, so summing or comparing amounts means converting
     * both values first.
     */
    private String total_money;// 总金额
    /**
     * The value is stored unsplit. Splitting "a.jpg,b.jpg" on the comma gives two entries, and a
     * value with no comma gives one.
     */
    private String url;// 任务链接 可能为多图，多图以，为分隔符 *提交信息时传递
    private String user_id;// 用户id


    private String wsh_num;// （拼团任务）
    private String proxy_audit_flag; //省拼字段

    private String delivery_name; //代发平台
    private String  flag_name; //任务属性

    private String flag;
    private String link;
    private String show_link;

    private String share_sum;// 好友分享上限人数（浏览帖子）
    private String share_true_num;// 已分享好友人数（浏览帖子）
    private String show_image;// 推荐图片（浏览帖子）
    /**
     * There is no empty-list default, so this is null until set and callers should check for null
     * before iterating.
     */
    private List<StepInfoModel> step_list;
    private TaskAttachInfoModel task_ext;
    /**
     * Each entry holds a skill name and a score, both strings.
     */
    private List<TaskSkillInfoModel> task_skill_list;
    /**
     * TaskListRequestInfoModel has a filter field with the same name, documented there with the
     * codes 0, 1 and 2.
     */
    private String record_flag;//复种标记（存续复种规则，默认传递0，存续复种的时候传递1,曾续复种的是时候传递复种的积分值）

    public TaskRecordBean getTask_record() {
        return task_record;
    }

    public void setTask_record(TaskRecordBean task_record) {
        this.task_record = task_record;
    }

    @Override
    public <D extends Serializable> Observable getPageAt(int pageAt, D data, IApiConfig apiConfig) {
        return null;
    }

    /**
     * obj must be non-null, or the first getter throws NullPointerException. Sharing the strings
     * is harmless because they are immutable, but the nested objects and both lists are assigned
     * by reference. After this call, adding a step to one model's step_list also adds it to the
     * other's.
     */
    public void onCopy(BaseTaskInfoModel obj) {
        setBrowse_sum(obj.getBrowse_sum());
        setBrowse_true_sum(obj.getBrowse_true_sum());
        setCommission(obj.getCommission());
        setContent(obj.getContent());
        setCutoff_time(obj.getCutoff_time());
        setDescription(obj.getDescription());
        setEnd_time(obj.getEnd_time());
        setFinish_num(obj.getFinish_num());
        setFlag(obj.getFlag());
        setId(obj.getId());
        setInstitution_id(obj.getInstitution_id());
        setInstitution_response(obj.getInstitution_response());
        setIs_hot(obj.getIs_hot());
        setIs_recommend(obj.getIs_recommend());
        setProgram(obj.getProgram());
        setRemarks(obj.getRemarks());
        setSettlement_type(obj.getSettlement_type());
        setShare_sum(obj.getShare_sum());
        setShare_true_num(obj.getShare_true_num());
        setShow_image(obj.getShow_image());
        setStart_time(obj.getStart_time());
        setStep_list(obj.getStep_list());
        setTask_constraints(obj.getTask_constraints());
        setTask_ext(obj.getTask_ext());
        setTask_json(obj.getTask_json());
        setTask_name(obj.getTask_name());
        setTask_num(obj.getTask_num());
        setTask_skill_list(obj.getTask_skill_list());
        setTask_time(obj.getTask_time());
        setTask_type(obj.getTask_type());
        setTask_constraints(obj.getTask_constraints());
        setTotal_money(obj.getTotal_money());
        setUrl(obj.getUrl());
        setUser_id(obj.getUser_id());
        setWsh_num(obj.getWsh_num());
        setProxy_audit_flag(obj.getProxy_audit_flag());
        setLink(obj.getLink());
        setShow_link(obj.getShow_link());
        setDelivery_name(obj.getDelivery_name());
        setFlag_name(obj.getFlag_name());
        setRecord_flag(obj.getRecord_flag());
        setTask_record(obj.getTask_record());
    }

    public String getBrowse_sum() {
        return browse_sum;
    }

    /**
     * Setters store the argument as given, including null or an empty string. No field has an
     * initial value, so every getter returns null until its field is set or copied.
     */
    public void setBrowse_sum(String browse_sum) {
        this.browse_sum = browse_sum;
    }

    public String getBrowse_true_sum() {
        return browse_true_sum;
    }

    public void setBrowse_true_sum(String browse_true_sum) {
        this.browse_true_sum = browse_true_sum;
    }

    public String getCommission() {
        return commission;
    }

    public void setCommission(String commission) {
        this.commission = commission;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getCutoff_time() {
        return cutoff_time;
    }

    public void setCutoff_time(String cutoff_time) {
        this.cutoff_time = cutoff_time;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getEnd_time() {
        return end_time;
    }

    public void setEnd_time(String end_time) {
        this.end_time = end_time;
    }

    public String getFinish_num() {
        return finish_num;
    }

    public void setFinish_num(String finish_num) {
        this.finish_num = finish_num;
    }

    public String getFlag() {
        return flag;
    }

    public void setFlag(String flag) {
        this.flag = flag;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getInstitution_id() {
        return institution_id;
    }

    public void setInstitution_id(String institution_id) {
        this.institution_id = institution_id;
    }

    public InstitutionInfoModel getInstitution_response() {
        return institution_response;
    }

    public void setInstitution_response(InstitutionInfoModel institution_response) {
        this.institution_response = institution_response;
    }

    public String getIs_hot() {
        return is_hot;
    }

    public void setIs_hot(String is_hot) {
        this.is_hot = is_hot;
    }

    public String getIs_recommend() {
        return is_recommend;
    }

    public void setIs_recommend(String is_recommend) {
        this.is_recommend = is_recommend;
    }

    public String getProgram() {
        return program;
    }

    public void setProgram(String program) {
        this.program = program;
    }

    public String getRemarks() {
        return remarks;
    }

    public void setRemarks(String remarks) {
        this.remarks = remarks;
    }

    public String getSettlement_type() {
        return settlement_type;
    }

    public void setSettlement_type(String settlement_type) {
        this.settlement_type = settlement_type;
    }

    public String getShare_sum() {
        return share_sum;
    }

    public void setShare_sum(String share_sum) {
        this.share_sum = share_sum;
    }

    public String getShare_true_num() {
        return share_true_num;
    }

    public void setShare_true_num(String share_true_num) {
        this.share_true_num = share_true_num;
    }

    public String getShow_image() {
        return show_image;
    }

    public void setShow_image(String show_image) {
        this.show_image = show_image;
    }

    public String getStart_time() {
        return start_time;
    }

    public void setStart_time(String start_time) {
        this.start_time = start_time;
    }

    /**
     * Returns the stored list itself, not a copy, so a caller that changes the list also changes
     * this model.
     */
    public List<StepInfoModel> getStep_list() {
        return step_list;
    }

    /**
     * Keeps the caller's list instance, so later changes the caller makes to that list show
     * through getStep_list.
     */
    public void setStep_list(List<StepInfoModel> step_list) {
        this.step_list = step_list;
    }

    public String getTask_constraints() {
        return task_constraints;
    }

    public void setTask_constraints(String task_constraints) {
        this.task_constraints = task_constraints;
    }

    public TaskAttachInfoModel getTask_ext() {
        return task_ext;
    }

    public void setTask_ext(TaskAttachInfoModel task_ext) {
        this.task_ext = task_ext;
    }

    public String getTask_json() {
        return task_json;
    }

    /**
     * Kept as a raw string; this bean never parses it as JSON.
     */
    public void setTask_json(String task_json) {
        this.task_json = task_json;
    }

    public String getTask_name() {
        return task_name;
    }

    public void setTask_name(String task_name) {
        this.task_name = task_name;
    }

    public String getTask_num() {
        return task_num;
    }

    public void setTask_num(String task_num) {
        this.task_num = task_num;
    }

    /**
     * Returns the stored list itself, so changes to it change this model and any model that
     * received the same list through onCopy.
     */
    public List<TaskSkillInfoModel> getTask_skill_list() {
        return task_skill_list;
    }

    public void setTask_skill_list(List<TaskSkillInfoModel> task_skill_list) {
        this.task_skill_list = task_skill_list;
    }

    public String getTask_time() {
        return task_time;
    }

    public void setTask_time(String task_time) {
        this.task_time = task_time;
    }

    public String getTask_type() {
        return task_type;
    }

    public void setTask_type(String task_type) {
        this.task_type = task_type;
    }

    public String getTotal_money() {
        return total_money;
    }

    public void setTotal_money(String total_money) {
        this.total_money = total_money;
    }

    public String getUrl() {
        return url;
    }

    /**
     * Keeps the comma-joined string exactly as given, with no splitting or checking of the
     * entries.
     */
    public void setUrl(String url) {
        this.url = url;
    }

    public String getUser_id() {
        return user_id;
    }

    public void setUser_id(String user_id) {
        this.user_id = user_id;
    }

    public String getWsh_num() {
        return wsh_num;
    }

    public void setWsh_num(String wsh_num) {
        this.wsh_num = wsh_num;
    }

    public String getDelivery_name() {
        return delivery_name;
    }

    public void setDelivery_name(String delivery_name) {
        this.delivery_name = delivery_name;
    }

    public String getFlag_name() {
        return flag_name;
    }

    public void setFlag_name(String flag_name) {
        this.flag_name = flag_name;
    }

    public String getLink() {
        return link;
    }

    public void setLink(String link) {
        this.link = link;
    }

    public String getProxy_audit_flag() {
        return proxy_audit_flag;
    }

    public void setProxy_audit_flag(String proxy_audit_flag) {
        this.proxy_audit_flag = proxy_audit_flag;
    }

    public String getRecord_flag() {
        return record_flag;
    }

    public void setRecord_flag(String record_flag) {
        this.record_flag = record_flag;
    }

    public String getShow_link() {
        return show_link;
    }

    public void setShow_link(String show_link) {
        this.show_link = show_link;
    }
}
