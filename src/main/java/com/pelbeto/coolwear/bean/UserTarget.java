/*
 * Holds a user's step, calorie, duration, distance and sleep goals as Serializable int fields.
 * Each field is reachable directly or through a getter and setter that store the value unchanged.
 */
package com.pelbeto.coolwear.bean;

import java.io.Serializable;

/**
 * <pre>用户运动/睡眠目标</pre>
 */

public class UserTarget implements Serializable {
    /**
     * Every goal is 0 until it is set, and no setter rejects zero or negative values, so callers
     * must treat 0 as unset or check ranges themselves.
     */
    public int goalStep;
    public int goalCalorie;
    public int goalDuration;
    public int goalDistance;
    public int goalSleep;

    public int getGoalCalorie() {
        return goalCalorie;
    }

    public int getGoalDistance() {
        return goalDistance;
    }

    public int getGoalDuration() {
        return goalDuration;
    }

    public int getGoalSleep() {
        return goalSleep;
    }

    public int getGoalStep() {
        return goalStep;
    }

    public void setGoalCalorie(int goalCalorie) {
        this.goalCalorie = goalCalorie;
    }

    public void setGoalDistance(int goalDistance) {
        this.goalDistance = goalDistance;
    }

    public void setGoalDuration(int goalDuration) {
        this.goalDuration = goalDuration;
    }

    public void setGoalSleep(int goalSleep) {
        this.goalSleep = goalSleep;
    }

    public void setGoalStep(int goalStep) {
        this.goalStep = goalStep;
    }
}
