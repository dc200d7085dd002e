/*
 * Holds a switch-card button's clickability, text color and background, defaulting to clickable
 * with black text.
 */
package com.talmefen.app.home.viewmodel

import com.talmefen.app.R
import com.talmefen.app.utils.ResourceUtil

data class SwitchCardButtonUiState(
    val clickable: Boolean = true,
    val textColor: Int = ResourceUtil.getColor(R.color.black_text_color),
    val backgroundRes: Int = R.drawable.bg_switch_button
)
