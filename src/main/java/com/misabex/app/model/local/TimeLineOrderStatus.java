/*
 * Three progress states for an order timeline entry, parceled by name.
 */
package com.misabex.app.model.local;

public enum TimeLineOrderStatus {
    INACTIVE, ACTIVE, COMPLETED
}
