/*
 * Serializable wrapper that carries a list of career direction entries in its public
 * career_directions field.
 */
package com.normero.ants.me.model;

import java.io.Serializable;
import java.util.ArrayList;

public class RequestCareerDirectionsBean implements Serializable {
    public ArrayList<CareerDirectionsBean> career_directions;
}
