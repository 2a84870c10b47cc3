/*
 * Three ordered stages shown in the refer-and-earn progress timeline.
 */
package com.misabex.app.model.local;

public enum ReferAndEarnStep {
    STEP_1, STEP_2, STEP_3
}
