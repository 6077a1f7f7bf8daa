/*
 * Holds one task skill as a name and a score, both strings that start null.
 */
package com.normero.lib.task.entity;

import java.io.Serializable;

public class TaskSkillInfoModel implements Serializable {

    private String skill_name;
    /**
     * The score is a string as received, so ranking "90" against "100" needs numeric parsing
     * first.
     */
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
