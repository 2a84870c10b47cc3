/*
 * Pairs an appliance with a header flag, a name and an optional icon.
 */
package com.misabex.app.model.local

import com.misabex.app.model.Appliance

data class ApplianceDashboardItem(
    val appliance: Appliance,
    val header: Boolean = false,
    val name : String = "",
    val icon : Int? = null
)
