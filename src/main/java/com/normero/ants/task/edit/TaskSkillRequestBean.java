package com.normero.ants.task.edit;

import java.io.Serializable;

/**
 * One skill reward of a task record (skill_list): the skill's name and the score it earned.
 */
public class TaskSkillRequestBean implements Serializable {

    private String skill_name;
    private String skill_score;

    public String getSkill_name() {
        return skill_name;
    }

    public void setSkill_name(String skill_name) {
        this.skill_name = skill_name;
    }

    public String getSkill_score() {
        return skill_score;
    }

    public void setSkill_score(String skill_score) {
        this.skill_score = skill_score;
    }
}
