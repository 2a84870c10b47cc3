/*
 * Pairs a banner with one Int image value and has no JSON key mapping.
 */
package com.misabex.app.model

data class BannerModel(
    val image: Int
)
