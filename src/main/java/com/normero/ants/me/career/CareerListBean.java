/*
 * Serializable holder for one parent career direction from the list call: its code, name, image
 * and child directions. CareerModule flattens a list of these into grid items. It uses the parent
 * name as the title of the first child item and skips parents that have no children.
 */
package com.normero.ants.me.career;

import com.normero.ants.me.model.CareerDirectionsBean;

import java.io.Serializable;
import java.util.List;

public class CareerListBean implements Serializable{

    private String parent_career_direction_code;
    private String parent_direction_name;
    private String img;

    private List<CareerDirectionsBean> career_directions;

    public String getParent_career_direction_code() {
        return parent_career_direction_code;
    }

    public void setParent_career_direction_code(String parent_career_direction_code) {
        this.parent_career_direction_code = parent_career_direction_code;
    }

    public String getParent_direction_name() {
        return parent_direction_name;
    }

    public void setParent_direction_name(String parent_direction_name) {
        this.parent_direction_name = parent_direction_name;
    }

    public String getImg() {
        return img;
    }

    public void setImg(String img) {
        this.img = img;
    }

    public List<CareerDirectionsBean> getCareer_directions() {
        return career_directions;
    }

    public void setCareer_directions(List<CareerDirectionsBean> career_directions) {
        this.career_directions = career_directions;
    }
}
